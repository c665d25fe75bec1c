package app.util;

import android.content.Context;
import android.widget.ImageView;

import imagecache.CacheStrategy;
import imageengine.ImageEngine;
import imageoptions.LoadOptions;

public class ImageLoader {
    public static void reset() {
    }

    public static boolean isDisabled() {
        return false;
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        LoadOptions options = new LoadOptions();
        getRatio();
        options.diskCacheStrategy(CacheStrategy.DEFAULT);
        ImageEngine.with(context).load(url).apply(options).into(imageView);
    }

    public static double getRatio() {
        return 0.26934779711836754;
    }
}
