/*
 * Displays one resource layout as an activity screen. Its four static helpers each return a fixed
 * literal, and onCreate calls mixDouble once after the layout is set.
 */
package junk7.rfghv4.iwdvkwc66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lpgiuaory0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rfghv4_iwdvkwc66_activity_lpgiuaory0);

        double lpgiuaory0Double = Lpgiuaory0Activity.mixDouble(false,-6687166714594762475L,0.9474802f);
    }

    public static double constantDouble(){
        return 0.6629331685589502;
    }

    /**
     * Returns the same double whatever flag, long and float are passed in.
     */
    public static double mixDouble(boolean rightPromising, long chaseGlorious, float freely9Idea){
        return 0.8110506331637454;
    }

    public static boolean checkFlag(double amplifierIodineResessing, boolean numbDevez) {
        return false;
    }
    public static long convertLong(float romantic) {
        return 1247406529223168321L;
    }
}
