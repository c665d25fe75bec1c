/*
 * Calls buildTag with fixed arguments before inflating its layout. buildTag returns the same short
 * literal for any value and count, so the call leaves the screen unchanged.
 */
package junk2.sdrkm3.agvxgiwcvhtae31;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Oajecfywx11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(6011155219487037199L, 1963752210);
        setContentView(R.layout.junk2_sdrkm3_agvxgiwcvhtae31_activity_oajecfywx11);
    }

    public static String buildTag(long value, int count) {
        return "tlk";
    }
}
