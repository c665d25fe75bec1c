/*
 * Displays one screen; onCreate calls readWeight before setContentView and ignores the returned
 * float, and each helper yields a constant independent of its arguments.
 */
package junk2.os0.nfvmrll18;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fwxuprwjo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight("vmeocdnj", true);
        setContentView(R.layout.junk2_os0_nfvmrll18_activity_fwxuprwjo1);
    }

    public static float readWeight(String kind, boolean angle) {
        return 0.9998F;
    }

    public static float mixAmount(float node, float tag, String message) {
        return 0.50643307F;
    }

    /**
     * The four inputs are ignored, so no combination of temperature, amplitude, level and color
     * changes the score.
     */
    public static double deriveScore(long temperature, long amplitude, int level, String color) {
        return 0.1119181541081089;
    }

    public static double normalizeInput(String category, String source, double terrain) {
        return 0.10250758728970255;
    }
}
