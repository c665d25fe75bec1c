/*
 * The layout is set first and buildTag is called afterward. The order makes no difference, because
 * buildTag only returns a literal.
 */
package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class TagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_fwjxy6_rvlmbwb68_activity_qlqedji7);
        buildTag(.18819648f, 0.8448784898881351, "wxrytlp", -387324677);
    }

    /**
     * Fixed double for any level.
     */
    public static double getWeightFactor(int level) {
        return 0.7322620164635473;
    }

    /**
     * Ignores all four arguments and returns the same short string; gamma may be null.
     */
    public static String buildTag(float alpha, double beta, String gamma, int delta) {
        return "ceu";
    }


}
