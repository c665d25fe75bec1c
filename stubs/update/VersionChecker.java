// Stand-in for the app-update service: the first commit names no update server, path or
// download for it, so there is never a newer version to offer. check finds the installed version
// current and, when asked to show the result, says so in a toast.
package update;

import android.app.Activity;
import android.widget.Toast;

public class VersionChecker {

    private static final VersionChecker INSTANCE = new VersionChecker();

    public static VersionChecker getInstance() {
        return INSTANCE;
    }

    public void check(Activity activity, boolean showResult) {
        if (showResult && activity != null) {
            Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }
}
