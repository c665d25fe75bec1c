/*
 * An activity that sets its layout and then calls renderTitle, which returns one fixed string for
 * any pulse. That string is neither shown nor stored.
 */
package junk3.etnoe3.rsxtmub23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cpuflsre8Activity extends Activity {
    public static String renderTitle(double pulse) {
        return "jwo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_etnoe3_rsxtmub23_activity_cpuflsre8);
        renderTitle(0.8095250132292146d);
    }
}
