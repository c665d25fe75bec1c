// Stand-in for the vivo ad SDK's view helpers (not in the first commit) that app.ads.dialog.AdDialog
// reports the ad's place on screen with: a view's position on screen and its size.
package common;

import android.view.View;

public class ViewUtils {
    public static int[] getLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    public static int[] getSize(View view) {
        return new int[]{view.getWidth(), view.getHeight()};
    }
}
