// Stand-in for the vivo ad SDK's splash view listener (not in the first commit) that
// splash.AbstractSplashAd implements: skip, countdown end, exposure, and the slide, wipe, tap,
// shake and button clicks on the splash view.
package listener;

import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.a_2;

public interface ActivityStarter {
    void onAdPrepare();

    void onAdBufferReady();

    void onAdShow();

    void onSlide(int width, double direction, View view, int absX, int absY, int absDownX, int absDownY);

    void onAdRender(b adData, int absX, int absY, int absDownX, int absDownY, boolean adway);

    void onAdBind(b adData, int absX, int absY, int absDownX, int absDownY, boolean adway, a_2.b effect);

    void onShake(double acceleration, double angle);

    void onAdDisplay(b adData, int x, int y, int downX, int downY, boolean adway, boolean sdk, a_2.b effect);
}
