/*
 * Displays one layout-backed screen after calling setBounds, whose body is empty, so the call
 * before setContentView changes no state. isEmpty always returns false and makeStamp returns a
 * fixed long, whatever is passed in.
 */
package junk5.blank.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Blank1Activity extends Activity {
    public static boolean isEmpty(double value) {
        return false;
    }

    public static void setBounds(int low, int high) {
    }

    public static long makeStamp(float level, int seed) {
        return -3475797373251042663L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBounds(-1331365104, 484712721);
        setContentView(R.layout.junk5_vrpijd1_aysypplxdunjgr54_activity_xxuompq1);
    }
}
