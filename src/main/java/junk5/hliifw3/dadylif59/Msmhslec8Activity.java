/*
 * Displays one screen: onCreate runs base setup, passes a literal to logEntry, then inflates its
 * layout.
 */
package junk5.hliifw3.dadylif59;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Msmhslec8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEntry("yayxpc");
        setContentView(R.layout.junk5_hliifw3_dadylif59_activity_msmhslec8);
    }

    /**
     * Has an empty body, so the message is neither stored nor printed.
     */
    public static void logEntry(String value){

    }
}
