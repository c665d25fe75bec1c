/*
 * Calls a scoring helper and then inflates its layout; each of the three static helpers returns
 * one constant no matter what it is passed.
 */
package junk7.uidlpy5.kmptgsvntqmyb25;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hxlcpnnk4Activity extends Activity {
    public static double computeWeight(String name, float weight, long timestamp, float ratio) {
        return 0.6276143749350285;
    }

    public static int computeOffset(long base, double scale, long limit, double ratio) {
        return -1120052373;
    }

    public static double computeScore(String name, float weight, int level, double threshold) {
        return 0.7228748506371963;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, but computeScore reads no view or instance state, so
        // swapping these two lines changes nothing.
        computeScore("bwtsodo", 0.95764005F, 2853337, 0.6089532824199805);
        setContentView(R.layout.junk7_uidlpy5_kmptgsvntqmyb25_activity_hxlcpnnk4);
    }
}
