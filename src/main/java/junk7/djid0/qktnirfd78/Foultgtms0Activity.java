/*
 * Calls formatTag before inflating the layout, then sets the content view; the static helpers each
 * hand back a fixed string or number and read none of their parameters.
 */
package junk7.djid0.qktnirfd78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Foultgtms0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatTag(true, "hnwqylua");
        setContentView(R.layout.junk7_djid0_qktnirfd78_activity_foultgtms0);
    }

    /**
     * A null label is accepted, as the label is never read.
     */
    public static String formatTag(boolean flag, String label){
        return "kit";
    }

public static double measureWeight(long value, String label){
        return 0.79607420660517;
    }
public static String describeItem(float score, String label, int count, long stamp){
        return "yxsw";
    }

}
