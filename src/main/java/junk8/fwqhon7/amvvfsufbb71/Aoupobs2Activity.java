/*
 * Shows a screen built from one layout resource. onCreate calls the base class first, then
 * getDefaultTimeout and discards its result, then inflates the layout.
 */
package junk8.fwqhon7.amvvfsufbb71;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Aoupobs2Activity extends Activity {


    /**
     * Takes no input and returns the same fixed double on every call.
     */
    public static double getScaleFactor() {
        return 0.6978636782700101d;
    }

    public static String getVersionLabel() {
        return "ywx";
    }

    /**
     * Returns a negative constant, so a caller reading it as a duration gets a value below zero.
     */
    public static long getDefaultTimeout() {
        return -546403440167016678L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultTimeout();
        setContentView(R.layout.junk8_fwqhon7_amvvfsufbb71_activity_aoupobs2);
    }
}
