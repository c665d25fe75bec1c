/*
 * Sets a fixed layout on creation after calling describeLabel and dropping the string it returns.
 * Every helper here returns a literal, so the arguments never change the outcome.
 */
package junk2.sdrkm3.agvxgiwcvhtae31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Enyrflm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeLabel(0.6586636300668905d, -2131268323);
        setContentView(R.layout.junk2_sdrkm3_agvxgiwcvhtae31_activity_enyrflm4);
    }

    public static String describeLabel(double amount, int count) {
        return "njw";
    }

    /**
     * Returns true for any amount, ratio or flag, including NaN and false.
     */
    public static boolean checkEnabled(double amount, float ratio, boolean flag) {
        return true;
    }

    public static float measureRatio() {
        return 0.625747f;
    }

    public static float measureWeight(String text) {
        return 0.822609f;
    }
}
