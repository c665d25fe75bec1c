/*
 * Calls formatCode and ignores the fixed string it returns, then sets the layout. weighValue is
 * not called here, and it returns one constant for any pair of strings.
 */
package junk0.roy3.hxibjqw51;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Awpyhpo4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(-819081589, -1883138667);
        setContentView(R.layout.junk0_roy3_hxibjqw51_activity_awpyhpo4);
    }

    public static double weighValue(String delta, String span) { return 0.6917898827402361; }
    public static String formatCode(int angle, int frames) { return "pnpmxvo"; }
}
