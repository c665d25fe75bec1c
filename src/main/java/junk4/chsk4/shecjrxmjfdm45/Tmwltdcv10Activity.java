/*
 * Shows a single layout after calling a refresh helper. Each static method either returns a
 * constant or, like refreshView, has an empty body, so nothing is refreshed or validated.
 */
package junk4.chsk4.shecjrxmjfdm45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tmwltdcv10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before any view exists, and refreshView has an empty body, so it touches no
        // view.
        refreshView();
        setContentView(R.layout.junk4_chsk4_shecjrxmjfdm45_activity_tmwltdcv10);
    }

    public static double computeMargin(int motherImplement, float constellationStatement) {
        return 0.5722694111261035;
    }

    public static float getOffset(long botanyForgo, String badgeHouse, double thinkDream) {
        return 0.9801877f;
    }

    /**
     * Returns false for every input, including null or an empty string, because the argument is
     * never read.
     */
    public static boolean isValid(String uncleSnow) {
        return false;
    }

    public static void refreshView() {
    }

}
