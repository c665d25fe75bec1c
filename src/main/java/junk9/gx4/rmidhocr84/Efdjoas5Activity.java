/*
 * Shows a fixed layout after first calling checkEnabled. checkEnabled always returns true and
 * onCreate does not keep it, so the screen is the same whatever arguments are passed.
 */
package junk9.gx4.rmidhocr84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Efdjoas5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkEnabled(false, 0.56660014F, 0.9829724F);
        setContentView(R.layout.junk9_gx4_rmidhocr84_activity_efdjoas5);
    }

    /**
     * Returns one fixed long; none of template, threshold or flag is read.
     */
    public static long computeStamp(float template, double threshold, boolean flag) {
        return 3284666738694127077L;}

    public static double measureRate() {
        return 0.578476678691673;}

    public static boolean checkEnabled(boolean score, float template, float offset) {
        return true;}

    public static int pickCode(boolean text) {
        return -1230290677;}
}
