/*
 * Inflates one layout and then calls a save helper. That helper and one other have empty bodies,
 * and the two getters return constants, so nothing is written or kept between calls.
 */
package junk4.chsk4.shecjrxmjfdm45;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hyxfsucrb9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_chsk4_shecjrxmjfdm45_activity_hyxfsucrb9);
        // Called after the layout is set; because saveEntry's body is empty, the four literal
        // arguments are not stored anywhere.
        saveEntry("hhu", "cfk", 60697355, 0.5025201f);
    }


    public static void prepareData() {
    }

    public static float getAlpha() {
        return 0.1386705f;
    }

    /**
     * No parameter is read and nothing is persisted, so null strings or any numbers are harmless
     * here.
     */
    public static void saveEntry(String uncleSnow, String thinkDream, int constellationTire, float beyondOvercome) {
    }

    public static String getLabelText() {
        return "mfqkrpwe";
    }

}
