// Stand-in for the vivo ad SDK's screen helpers (not in the first commit) used by
// app.ads.dialog.AdDialog: dp to pixels, and the screen orientation (Configuration.ORIENTATION_*).
package common;

import android.content.Context;

public class ScreenUtils {
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
