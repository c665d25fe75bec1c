/*
 * Shows a fixed layout, then calls formatHeader. formatHeader returns a constant string regardless
 * of template and width, so running it after the layout changes nothing on screen.
 */
package junk9.gx4.rmidhocr84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gwursk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gx4_rmidhocr84_activity_gwursk1);
        formatHeader(0.44081914F, 0.42638683F);
    }

    public static java.lang.String formatHeader(float template, float width) {
        return "dqenqocvem";}
}
