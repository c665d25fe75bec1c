// Stand-in for the vch.qqf base SDK: the image loader interface the app implements
// (ImageLoaderImpl) and installs with QfqImageUtil.init; QfqImageUtil hands its loads to it.
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

public interface QfqImageLoader {

    void load(ImageView view, int resourceId);

    void load(ImageView view, Drawable drawable);

    void load(ImageView view, String url, int width, int height, int radius, int placeholderId, int errorId);

    void load(Context context, int notificationId, Notification notification, RemoteViews remoteViews, int iconViewId, String url);

    void preload(Context context, String url, int width);
}
