/*
 * Displays one layout-backed screen after calling sessionCount and dropping its value. offsetFor,
 * stampFor and sessionCount return fixed numbers, and isInRange returns false for every startVal
 * and endVal pair, including equal bounds.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Filler3Activity extends Activity {
    public static long offsetFor(int salt, float base) {
        return 1465394547819717230L;
    }

    public static boolean isInRange(float startVal, float endVal) {
        return false;
    }

    public static int sessionCount() {
        return -1772689129;
    }

    public static long stampFor(boolean flag) {
        return -3193270894276759474L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionCount();
        setContentView(R.layout.junk6_aisc3_uqistxu15_activity_rnurlmqjs3);
    }
}
