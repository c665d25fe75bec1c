/*
 * Shows one screen; onCreate passes a fixed name to setName, whose body is empty and stores
 * nothing, then inflates the layout.
 */
package junk4.ok4.umjtkmdsocajv5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wiqrqrj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setName("ocdfire");
        setContentView(R.layout.junk4_ok4_umjtkmdsocajv5_activity_wiqrqrj1);
    }
    public static  void setName(String name) {
    }
}
