/*
 * Shows a fixed layout after calling clearMenu, whose body is empty. isOpen returns true and
 * isClosed returns false, and getMenuDepth returns a negative constant for any arguments.
 */
package junk3.yqvv3.exfqspai79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Obtuvydpy0Activity extends Activity {
    public static void clearMenu() {
    }

    public static int getMenuDepth(boolean lfromIndex, double focus, double inread, float ylen) {
        return -2138123811;
    }

    public static boolean isClosed() {
        return false;
    }

    public static boolean isOpen() {
        return true;
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearMenu();
        setContentView(R.layout.junk3_yqvv3_exfqspai79_activity_obtuvydpy0);
    }
}
