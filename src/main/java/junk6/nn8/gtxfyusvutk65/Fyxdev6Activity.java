/*
 * Shows a single screen from its layout after a call to measureLevel. measureLevel ignores its
 * code, flag, offset and count and returns one fixed double, so a null code or extreme numbers
 * cannot make it fail.
 */
package junk6.nn8.gtxfyusvutk65;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fyxdev6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureLevel("hhysetffc", true, 8361195600416177389L, 2126209747);
        setContentView(R.layout.junk6_nn8_gtxfyusvutk65_activity_fyxdev6);
    }

    public static double measureLevel(String code, boolean ready, long offset, int count) {
        return 0.9315257847639496d;
    }
}
