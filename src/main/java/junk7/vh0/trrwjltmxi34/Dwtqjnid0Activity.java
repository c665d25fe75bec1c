/*
 * Builds a title through a static helper and then shows its layout; formatTitle, buildCode,
 * measureSize and isAllowed each return a constant and read none of their parameters.
 */
package junk7.vh0.trrwjltmxi34;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dwtqjnid0Activity extends Activity {
    public static String formatTitle(double ratio, String label, float scale, int index) {
        return "vkmusnr";
    }

    public static String buildCode(long stamp, double ratio) {
        return "htmeeupqus";
    }

    public static float measureSize(float scale, boolean flag, long length) {
        return 0.46811974F;
    }

    public static boolean isAllowed(String name, boolean flag, int index, double ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title string is not stored, so it never reaches the layout set below.
        formatTitle(0.2697446794278857, "lbvq", 0.6249628F, -1846539294);

        setContentView(R.layout.junk7_vh0_trrwjltmxi34_activity_dwtqjnid0);
    }
}
