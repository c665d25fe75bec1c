/*
 * An activity that inflates its layout and afterwards calls measureDelta, which returns one fixed
 * float for any flag and string, so the call leaves the screen unchanged.
 */
package junk3.eftbv3.xjcwxpqas39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Taedqrvmn7Activity extends Activity {
    public static float measureDelta(boolean base, String event) {
        return 0.44406956f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_eftbv3_xjcwxpqas39_activity_taedqrvmn7);
        measureDelta(false, "tnaebwno");
    }
}
