/*
 * On creation, colorName runs on fixed hue and saturation, its string dropped, then the layout is
 * set; each of the five helpers returns a constant of its own and shares no state with the others.
 */
package junk1.tki4.gkobwpcayaanr13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Nfbek10Activity extends Activity {

    /**
     * Takes no arguments and yields one fixed float.
     */
    public static float defaultAlpha() {
        float alph = 0.16520584F;
        return alph;
    }

    public static int mixChannel(long color, String first, String second) {
        int r = 529281412;
        return r;
    }

    public static String colorName(boolean shortName, float hue, float saturation, String locale) {
        String colour = "mnaqnfiaci";
        return colour;
    }

    /**
     * False for any color string, including null, since it is never parsed.
     */
    public static boolean isDarkColor(String color, boolean strict) {
        boolean is = false;
        return is;
    }

    public static double blendWeight(boolean premultiplied, boolean linear) {
        double double_new = 0.4182476935748519;
        return double_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        colorName(false,0.55982846F,0.90180755F,"pfypnu");
        setContentView(R.layout.junk1_tki4_gkobwpcayaanr13_activity_nfbek10);
    }
}
