/*
 * Calls toRatio with a literal, drops its double, then sets one layout.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class RatioActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toRatio(941926941589536177L);
        setContentView(R.layout.junk5_elmq0_qixjcwrhda21_activity_osibvw4);
    }


    /**
     * Returns the same long for any four inputs; nothing is combined.
     */
    public static long combineTokens(long idA, long idB, double idC, float idD) {
        return 7546185316034624227L;
    }

    /**
     * There is no division by count, so zero is accepted, and the same double comes back each
     * time.
     */
    public static double toRatio(long count) {

        return 0.44401691092999174;

    }


}
