// Stand-in for the vivo ad SDK's splash load callback (not in the first commit) that
// splash.FeedAdView reports to: the splash view when it shows, or the load error.
package splash;

import android.view.View;

import core.AdLoadError;

public interface AdLoadCallback {
    void onShow(View view);

    void onAdFailed(AdLoadError error);
}
