/*
 * On creation, starIndex runs on fixed inputs and its int is dropped before the layout is
 * inflated; both helpers return constants.
 */
package junk1.tki4.gkobwpcayaanr13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pwhusbwpq8Activity extends Activity {

    public static float averageRating() {
        float result = 0.070681095F;
        return result;
    }

    /**
     * Any itemId and rating, even out-of-range ones, give the same index.
     */
    public static int starIndex(String itemId, int rating) {
        int value = 1597115706;
        return value;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        starIndex("itmooip",359535031);
        setContentView(R.layout.junk1_tki4_gkobwpcayaanr13_activity_pwhusbwpq8);
    }
}
