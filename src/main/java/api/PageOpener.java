/*
 * Two entry points: openPage takes a URL, and openPageWithFlag takes a link plus one boolean
 * option.
 */
package api;

import android.app.Activity;

/**
 * Opens a web page of the ad layer in its page screen (app.ads4.WebPageLauncher).
 */
public interface PageOpener {
    void openPage(Activity activity, String url);

    void openPageWithFlag(Activity activity, String link, boolean enable);
}
