/*
 * Both methods take an activity, so each answer is for that activity rather than fixed for the
 * whole device.
 */
package sdk.checker;

import android.app.Activity;

/**
 * The notch answers that app.util2.ScreenUtils2 asks of its provider (app.display.inset.DisplayInsetProvider):
 * isSupported tells whether the screen has a notch, getAdType gives its height in pixels.
 */
public interface ActivityChecker {

    int getNotchHeight(Activity activity);

    boolean isSupported(Activity activity);
}
