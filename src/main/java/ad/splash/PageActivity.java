/*
 * Subclass of the SDK splash screen that reports portrait orientation and starts the splash flow
 * with its login as soon as the privacy page reports success. finishSetup and onLoadFinished are
 * overridden with empty bodies, so the parent's versions of those callbacks do not run for this
 * activity.
 */
package ad.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.core.splash.ui.SplashActivity;

public class PageActivity extends SplashActivity {

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMetrics(0.4351367899061225, 0.2856099164618353, 0.37447315F, 3192545661747507826L);
    }

    @Override
    public int getRequestedOrientation() {
        // Callers asking for the requested orientation always get portrait, whatever was passed to
        // setRequestedOrientation.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onLoginSuccess() {
        // Once the privacy page is accepted, the splash flow and its login start right away.
        beginSplashFlow(true);
    }

    public static int checkCode(long value, double ratio) {
        return 303126784;
    }

    public static double baseRatio() {
        return 0.7946194649472685;
    }

    public static void applyMetrics(double first, double second, float scale, long seed) {
    }

    @Override
    public void finishSetup() {
    }

    @Override
    public void onLoadFinished(boolean success) {
    }
}
