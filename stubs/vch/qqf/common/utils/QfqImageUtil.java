// Stand-in for the vch.qqf base SDK: hands image loads to the QfqImageLoader the app installs with
// init(); the four numbers are width, height, placeholder and error drawable (0 = none).
package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

public class QfqImageUtil {

    private static QfqImageLoader loader;

    public static void init(QfqImageLoader imageLoader) {
        loader = imageLoader;
    }

    public static void load(ImageView view, String url) {
        load(view, url, 0, 0, 0, 0);
    }

    public static void load(ImageView view, String url, int width, int height, int placeholderId, int errorId) {
        QfqImageLoader current = loader;
        if (current != null && view != null) {
            current.load(view, url, width, height, 0, placeholderId, errorId);
        }
    }
}
