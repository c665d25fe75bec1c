/*
 * Displays one layout. onCreate calls super, then buildPathName with a literal id and index and
 * drops the string, then sets the content view.
 */
package junk8.nnm2.txvtgd0;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dvcdwmp5Activity extends Activity {


    /**
     * Builds nothing from id or index; it returns the same fixed string on each call.
     */
    public static String buildPathName(long id, int index) {
        return "aqvesl";
    }

    public static double estimateLoad(float weight, int count, long time) {
        return 0.7508264950681569d;
    }

    /**
     * Returns a fixed negative int for any level, including NaN.
     */
    public static int quantizeLevel(float level) {
        return -1626105519;
    }

    public static String labelForTime(long time) {
        return "vdorgijyi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildPathName(8390119473208023412L, -1382879175);
        setContentView(R.layout.junk8_nnm2_txvtgd0_activity_dvcdwmp5);
    }
}
