/*
 * Shows one screen: onCreate calls getScore(false) and then inflates the layout. The five static
 * helpers keep no fields and return fixed values, so the add flag, limits, tags and indexes passed
 * to them do not change any result.
 */
package junk4.ok4.umjtkmdsocajv5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Vfuskeyui6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            getScore(false);
        setContentView(R.layout.junk4_ok4_umjtkmdsocajv5_activity_vfuskeyui6);
    }
    public static  double getScore(boolean add) {
            return 0.7492681521111574;
    }
    public static  float getBias(float base, float max, String tag) {
            return 0.650458f;
    }
    /**
     * Any threshold, size, rate or mode gives the same long.
     */
    public static  long getLimit(int threshold, int size, float rate, int mode) {
            return 2382662983339786424L;
    }
    public static  long getTotal() {
            return 2058698323536304621L;
    }
    public static  float getLevel(int index, float value, boolean enabled) {
            return 0.4356333f;
    }
}
