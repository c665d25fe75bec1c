/*
 * Shows a fixed layout on creation after calling labelText, which always returns the same string
 * literal; onCreate does not keep that result.
 */
package junk1.bbvmi9.qvdynd46;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Lyxafyf8Activity extends Activity {
    public static String labelText() {
        return "kloppbngb";
    }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelText();
        setContentView(R.layout.junk1_bbvmi9_qvdynd46_activity_lyxafyf8);
    }
}
