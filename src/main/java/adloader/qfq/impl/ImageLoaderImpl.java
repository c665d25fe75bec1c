/*
 * Implements QfqImageLoader on top of Glide, covering a URL preload into cache, direct loads into
 * an ImageView from a resource id or a Drawable, a bitmap load into a notification's RemoteViews,
 * and a URL load whose size, rounding, placeholder and error image are set by the caller. The URL
 * paths build a RequestOptions chain step by step and reassign each returned value to the local
 * before applying it. The logEvent and trackStep calls return constants and have no side effects,
 * so they do not change any request.
 */
package adloader.qfq.impl;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.NotificationTarget;

import app.ads3.RoundedBitmapTransform;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {

    @Override
    public void preload(Context context, String url, int width) {
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        logEvent(false, 0.03741324F, "mqtg", "ogtsa");
        // Keeps the memory cache on and lets Glide's AUTOMATIC strategy choose what to store on
        // disk, so a later load of the same URL can be served from cache.
        options = options.skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop();
        // A width of zero or less sets no override, so the preload keeps Glide's default sizing.
        if (width > 0) {
            logEvent(false, 0.2517566F, "mbyxjipdy", "qxgkqqsw");
            // Gives a square target, so width 200 decodes at 200x200, and the earlier centerCrop
            // fills that square.
            options = options.override(width, width);
        }
        Glide.with(context)
                .load(url)
                .apply(options)
                .preload();
    }

    @Override
    public void load(ImageView view, int resourceId) {
        Glide.with(view)
                .load(resourceId)
                .into(view);
        trackStep("xisckb", false, 0.003109336F);
    }

    @Override
    public void load(ImageView view, Drawable drawable) {
        Glide.with(view)
                .load(drawable)
                .into(view);
        logEvent(false, 0.16277367F, "nrdpk", "wwjbydne");
    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int iconViewId, @NonNull String url) {
        // asBitmap is needed because NotificationTarget takes a Bitmap. Once the image is ready,
        // it sets the image on iconViewId in remoteViews and posts the notification again under
        // notificationId.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new NotificationTarget(context, iconViewId, remoteViews, notification, notificationId));
        trackStep("rqtm", true, 0.7263477F);
    }

    @Override
    public void load(ImageView view, String url, int overrideWidth, int overrideHeight, int roundedRadius, int placeholderId, int errorId) {
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        DiskCacheStrategy strategy = DiskCacheStrategy.AUTOMATIC;
        trackStep("plgglrr", true, 0.27879536F);
        options = options.diskCacheStrategy(strategy);
        int maxWidth = view.getMaxWidth();
        int maxHeight = view.getMaxHeight();
        // getMaxWidth and getMaxHeight return Integer.MAX_VALUE when no maximum is set, so only a
        // real, positive bound on both axes becomes an override.
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            trackStep("fhkdx", true, 0.50093883F);
            options = options.override(view.getMaxWidth(), view.getMaxHeight());
        }
        // Runs after the max-size override and replaces it. For example, a view with a 300x300
        // maximum and explicit 100x50 values loads at 100x50.
        if (overrideWidth > 0 && overrideHeight > 0) {
            options = options.override(overrideWidth, overrideHeight);
        }
        trackStep("ymeb", false, 0.48452336F);
        // A radius of zero or less means no rounding transform is added.
        if (roundedRadius > 0) {
            options = options.transform(new RoundedBitmapTransform(view.getContext(), roundedRadius));
        }
        // Zero stands for no resource id here, so no placeholder is set. The error branch below
        // uses the same rule.
        if (placeholderId != 0) {
            logEvent(false, 0.12914664F, "bqdunvqb", "hdvbaotfl");
            options = options.placeholder(placeholderId);
        }
        if (errorId != 0) {
            options = options.error(errorId);
        }
        trackStep("poikwjg", true, 0.92501944F);
        Glide.with(view)
                .load(url)
                .apply(options)
                .into(view);
    }
/**
 * Returns the same constant whatever its arguments are. trackStep below does the same.
 */
public static int logEvent(boolean enabled, float value, String metric, String category) {int event=-1858886666;return event;}

	public static int trackStep(String step, boolean success, float confidence) {int track=-1183401387;return track;}
}
