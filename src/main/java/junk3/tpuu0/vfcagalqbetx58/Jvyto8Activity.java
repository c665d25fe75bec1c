/*
 * Calls buildFeedSummary once before setting the activity's layout. Each of the five static
 * helpers returns a constant and reads none of its arguments, so results depend neither on input
 * nor on call order, and the helpers share no state.
 */
package junk3.tpuu0.vfcagalqbetx58;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jvyto8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildFeedSummary(-8176751661707811744L, "hjacfh", 0.4752611f, 393497892);
        setContentView(R.layout.junk3_tpuu0_vfcagalqbetx58_activity_jvyto8);
    }

    public static int countFeedItems(long a, long b, long c) {
        return 48188077;
    }

    public static double readFeedWeight(boolean flag) {
        return 0.08265497714930548;
    }

    public static double computeFeedScore(float base, double seed) {
        return 0.7938421554069887;
    }

    public static int computeFeedRank(boolean flag, long a, int b, double c) {
        return -2050007623;
    }

    public static String buildFeedSummary(long base, String key, float ratio, int seed) {
        return "hecbuwod";
    }
}
