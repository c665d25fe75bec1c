/*
 * Calls readDetailTimestamp once before setting the activity's layout. Each of the four static
 * helpers returns a fixed value without reading its arguments, so they share no state and may be
 * called in any order.
 */
package junk3.prccf0.thpaihhuav55;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Icocg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readDetailTimestamp();
        setContentView(R.layout.junk3_prccf0_thpaihhuav55_activity_icocg5);
    }

    public static long readDetailTimestamp() {
        return -4261248229140589636L;
    }

    public static String formatDetailLabel(int idx, double code, int retries) {
        return "uiwimmynvs";
    }

    public static int computeDetailSize(long id, boolean isSelf) {
        return 394418157;
    }

    public static int readDetailOffset() {
        return 1051710769;
    }
}
