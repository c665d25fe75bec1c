/*
 * Displays one layout after calling a delay helper with an empty body. Even the negative delay
 * passed here causes no wait and no error.
 */
package junk7.ikwp2.uupoelixysgt102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dbpexkui11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelayMillis(-2247208357275642840L);
        setContentView(R.layout.junk7_ikwp2_uupoelixysgt102_activity_dbpexkui11);
    }

    public static void applyDelayMillis(long delay) {}

}
