/*
 * Activity that sets its layout and then calls hashKey, whose fixed return value does not depend
 * on the label passed and is discarded.
 */
package junk6.jp3.viuhu22;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Miodlwf0Activity extends Activity {
    public static long hashKey(String label) {
        return 7878740557308392791L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jp3_viuhu22_activity_miodlwf0);
        hashKey("qljxhrqnt");
    }
}
