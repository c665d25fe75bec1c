/*
 * Activity that inflates a fixed layout after calling computeLimit; every static helper here
 * returns a literal of its declared type and reads none of its parameters.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class LimitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LimitActivity.computeLimit("emjqrgm", "qjnw", 0.24447262F);
        setContentView(R.layout.junk0_oyxbfk6_wcnscdxit101_activity_sqjajjw4);
    }

    public static String describeSource() {
        String result = "sangvwf";
        return result;
    }

    /**
     * Neither string is read, so null or empty inputs give the same limit.
     */
    public static long computeLimit(String first, String second, float weight) {
        return 7716917314805146132L;
    }

    /**
     * The offset and count do not shift the index; the result is always the same negative int.
     */
    public static int computeIndex(long count, int offset) {
        return (-614585725);
    }

    public static long computeBudget(double amount, boolean flag, long count) {
        return -405997166622198878L;
    }

    public static float computeBias(int index, boolean firstFlag, long count, boolean secondFlag) {
        return 0.13667405F;
    }
}
