/*
 * Shows a fixed layout. isCollapsed always reports false, and onCreate calls it without using the
 * answer before setting the content view.
 */
package junk3.wnam2.pbasmsikploh93;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rwkgcig2Activity extends Activity {
    public static boolean isCollapsed() {
        return false;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCollapsed();
        setContentView(R.layout.junk3_wnam2_pbasmsikploh93_activity_rwkgcig2);
    }
}
