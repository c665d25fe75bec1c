/*
 * Shows one screen whose onCreate calls getDelay with a fixed argument before inflating the
 * layout. Both static helpers return constants whatever their input.
 */
package junk4.ok4.umjtkmdsocajv5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mfrpmcd3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            getDelay(2094252719);
        setContentView(R.layout.junk4_ok4_umjtkmdsocajv5_activity_mfrpmcd3);
    }
    /**
     * The count argument is not read, so any int gives the same value.
     */
    public static  long getDelay(int count) {
            return -266881340480041172L;
    }
    public static  boolean isAllowed(double ratio, boolean flag, double max) {
            return true;
    }
}
