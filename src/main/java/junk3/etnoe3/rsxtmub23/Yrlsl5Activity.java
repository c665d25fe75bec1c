/*
 * An activity that calls hashText and then sets its layout. hashText returns the same int for any
 * pulse and text, so it computes no hash, and currentTicks returns a fixed long rather than
 * reading a clock.
 */
package junk3.etnoe3.rsxtmub23;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Yrlsl5Activity extends Activity {
    public static int hashText(double pulse, String event) {
        return -1168622720;
    }

    public static long currentTicks() {
        return 1997703067210289551L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashText(0.5637965625734652d, "cdwclugp");
        setContentView(R.layout.junk3_etnoe3_rsxtmub23_activity_yrlsl5);
    }
}
