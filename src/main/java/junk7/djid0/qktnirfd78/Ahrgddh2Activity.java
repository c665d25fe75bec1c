/*
 * Shows this activity's layout, then calls computeScaleFactor once; each of the four static
 * helpers returns a fixed literal no matter what arguments it gets.
 */
package junk7.djid0.qktnirfd78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ahrgddh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_djid0_qktnirfd78_activity_ahrgddh2);
        // Runs after setContentView, so the layout already exists when this call happens.
        computeScaleFactor(true, 1724907541, false);
    }

    public static float computeScaleFactor(boolean flag, int index, boolean muted){
        return 0.017288387f;
    }

public static int computeCode(double score, long timestamp){
        return -418150699;
    }
public static String lookupLabel(int index){
        return "fqrhmrc";
    }
public static int computeOffset(int count, boolean flag, int offset){
        return -1437426716;
    }

}
