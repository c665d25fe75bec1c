/*
 * On creation, tagColor runs with fixed arguments and its string is dropped before the layout is
 * inflated; each of the three helpers returns a constant of its own, independent of what is
 * passed.
 */
package junk1.tki4.gkobwpcayaanr13;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Yiehvr6Activity extends Activity {

    public static String tagColor(boolean selected, double hue, float alpha, boolean dark) {
        String claim = "olrymure";
        return claim;
    }

    public static double tagWeight(float size, double score, boolean pinned, int count) {
        double d = 0.5958907037128535;
        return d;
    }

    /**
     * Null name or suffix is accepted, since neither is read.
     */
    public static String tagTitle(float size, String name, float alpha, String suffix) {
        String tag_tag_tag_ = "eftnerdjv";
        return tag_tag_tag_;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagColor(false,0.059763338243855046,0.79485357F,false);
        setContentView(R.layout.junk1_tki4_gkobwpcayaanr13_activity_yiehvr6);
    }
}
