/*
 * Activity whose onCreate sets the layout and then calls composeMessage, whose string result is
 * not kept.
 */
package junk8.wsoqnk0.yqngtb61;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Veboio3Activity extends Activity {

    /**
     * Empty body with no parameters.
     */
    public static void refreshView() {
    }

    public static String composeMessage(final String value, final long flag, int label, int length) {
        return "etjdyemkc";
    }

    /**
     * Returns true on every call, with no state checked.
     */
    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wsoqnk0_yqngtb61_activity_veboio3);
        composeMessage("gmjvrgaj", -5218274019242636326L, -458449319, -699844081);
    }
}
