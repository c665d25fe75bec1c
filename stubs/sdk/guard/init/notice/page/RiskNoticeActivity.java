// Stand-in for the outside anti-fraud SDK's risk notice page (not served by any registry): the
// risk check stand-in never reports a risk, so the page is never asked for and opens nothing.
package sdk.guard.init.notice.page;

import android.app.Activity;

public final class RiskNoticeActivity {

    public static void launchSource1(Activity activity) {
    }
}
