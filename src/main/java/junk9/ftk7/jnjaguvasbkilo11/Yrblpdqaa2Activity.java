/*
 * An Android screen that calls readCaption and then inflates its layout. sumSpan, countRows and
 * startStamp each return one fixed number, so sumSpan adds nothing and countRows counts nothing,
 * whatever arguments they receive.
 */
package junk9.ftk7.jnjaguvasbkilo11;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Yrblpdqaa2Activity extends Activity {
    public static long sumSpan(float ratio, boolean ready, int duration) {
        return 5599566703790925643L;
    }

    public static String readCaption() {
        return "trvmyu";
    }

    public static int countRows(long delay, int threshold, long level, float count) {
        return 186913517;
    }

    public static long startStamp() {
        return -6189317811974102402L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCaption();
        setContentView(R.layout.junk9_ftk7_jnjaguvasbkilo11_activity_yrblpdqaa2);
    }
}
