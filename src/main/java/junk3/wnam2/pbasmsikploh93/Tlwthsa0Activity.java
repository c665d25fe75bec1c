/*
 * Shows a single layout. getLineSpacing returns a fixed float, and onCreate calls it once,
 * ignoring the value, before setting the content view.
 */
package junk3.wnam2.pbasmsikploh93;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tlwthsa0Activity extends Activity {
    public static float getLineSpacing() {
        return 0.23118454F;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLineSpacing();
        setContentView(R.layout.junk3_wnam2_pbasmsikploh93_activity_tlwthsa0);
    }
}
