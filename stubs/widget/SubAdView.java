// Stand-in for the vivo ad SDK's secondary ad view (not in the first commit) that
// app.ads.dialog.AdDialog opens for the chosen tip option: the ad service is not rebuilt, so it shows
// nothing and tells its listener it was dismissed when a mode is set.
package widget;

import android.content.Context;

import com.vivo.ad.model.b;

public class SubAdView {
    private Listener listener;

    public interface Listener {
        void onShow();

        void dismiss();
    }

    public SubAdView(Context context, b adModel, String posId) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setMode(int mode) {
        if (listener != null) {
            listener.dismiss();
        }
    }
}
