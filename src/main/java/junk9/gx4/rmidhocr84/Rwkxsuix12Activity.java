/*
 * Shows a fixed layout after calling mapIndex, which returns the same int for any dimension,
 * negative or not.
 */
package junk9.gx4.rmidhocr84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rwkxsuix12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapIndex(-3479533);
        setContentView(R.layout.junk9_gx4_rmidhocr84_activity_rwkxsuix12);
    }

    public static int mapIndex(int dimension) {
        return 1844405813;}

    /**
     * Returns one constant float whether label is true or false.
     */
    public static float pickWeight(boolean label) {
        return 0.5213887F;}

    public static double readFactor() {
        return 0.42264193784179804;}
}
