/*
 * Loads an image from a URL into an ImageView through Glide, using the automatic disk-cache
 * strategy; the other methods return fixed values.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    public static void reset() {
    }

    public static boolean isDisabled() {
        return false;
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions();
        getRatio();
        options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // Glide.with(context) ties the request to that context's lifecycle; the load runs
        // asynchronously and then replaces what the view shows.
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static double getRatio() {
        return 0.26934779711836754;
    }
}
