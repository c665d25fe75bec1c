/*
 * An activity that inflates its layout in onCreate after calling isReady, which reports true for
 * any ratio.
 */
package junk3.eftbv3.xjcwxpqas39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rbsmj8Activity extends Activity {
    public static boolean isReady(float ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.30992687f);
        setContentView(R.layout.junk3_eftbv3_xjcwxpqas39_activity_rbsmj8);
    }
}
