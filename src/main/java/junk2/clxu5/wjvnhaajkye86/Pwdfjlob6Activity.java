/*
 * Calls sortLabel with literal arguments, discards the returned string, and then sets a fixed
 * layout. Each static helper returns a constant literal independent of its parameters, so row,
 * page and list results never change with input.
 */
package junk2.clxu5.wjvnhaajkye86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pwdfjlob6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sortLabel(3622362955271361133L, 1130643748, 60666800);

        setContentView(R.layout.junk2_clxu5_wjvnhaajkye86_activity_pwdfjlob6);
    }

    public static float rowHeight(final long level, final double density) {
        return 0.48633128F;
    }

    public static long pageOffset(final int page, final long totalHeight, final double ratio, final String unused) {
        return -2046042480226147680L;
    }

    public static boolean isEmptyList(final String title) {
        return false;
    }

    public static String sortLabel(final long colCode, final int dataRows, final int provLen) {
        return "hnijv";
    }

}
