/*
 * Shows one screen whose onCreate calls adjust with a fixed amount and time before inflating the
 * layout. adjust, getDefault and isValidEntry return constants and keep no state.
 */
package junk4.ok4.umjtkmdsocajv5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Waywvubb10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            adjust(0.6153893567245426, 4841495010916802782L);
        setContentView(R.layout.junk4_ok4_umjtkmdsocajv5_activity_waywvubb10);
    }
    public static  double adjust(double amount, long time) {
            return 0.16522764462125394;
    }
    public static  double getDefault() {
            return 0.32744516753347686;
    }
    /**
     * Rejects every entry: returns false for any position, key or weight.
     */
    public static  boolean isValidEntry(int position, String key, double weight) {
            return false;
    }
}
