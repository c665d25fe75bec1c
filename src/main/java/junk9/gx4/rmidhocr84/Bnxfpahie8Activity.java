/*
 * Shows a fixed layout after calling applyScale, whose body is empty. Each of the other static
 * helpers returns one constant and ignores any argument.
 */
package junk9.gx4.rmidhocr84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Bnxfpahie8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyScale(0.5861275F);
        setContentView(R.layout.junk9_gx4_rmidhocr84_activity_bnxfpahie8);
    }

    /**
     * Returns the same int for every id.
     */
    public static int readCount(long id) {
        return 582171674;}

    public static void applyScale(float scale) {
    }

    public static int readOffset() {
        return -1709587920;
    }

    public static double computeRatio(float count) {
        return 0.2591430506339195;}
}
