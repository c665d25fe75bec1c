// Stand-in for the vivo ad SDK's view id helper (not in the first commit) used by
// app.ads.dialog.AdDialog: a fresh view id.
package common;

import android.view.View;

public class IdUtils {
    public static int generateId() {
        return View.generateViewId();
    }
}
