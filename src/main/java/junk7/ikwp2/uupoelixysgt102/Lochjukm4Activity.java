/*
 * Displays one layout, then builds header text after setContentView. The builder returns one
 * literal, and the message logger has an empty body, so nothing is written anywhere.
 */
package junk7.ikwp2.uupoelixysgt102;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lochjukm4Activity extends Activity {

    public static void logMessage(String message) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ikwp2_uupoelixysgt102_activity_lochjukm4);
        buildHeaderText();
    }

    public static String buildHeaderText() {
        return "sufkhcx";
    }

}
