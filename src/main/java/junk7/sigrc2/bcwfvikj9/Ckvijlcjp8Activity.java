/*
 * Displays one resource layout as an activity screen after evaluating isEnabled, which returns
 * true for every int.
 */
package junk7.sigrc2.bcwfvikj9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ckvijlcjp8Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 不参与主流程逻辑的调用
        final boolean isTrue;
        // Assigns the blank final local exactly once.
        isTrue = isEnabled(-1027337754);

        setContentView(R.layout.junk7_sigrc2_bcwfvikj9_activity_ckvijlcjp8);
    }

    public static boolean isEnabled(int value){
        return true;
    }
}
