/*
 * Shows a fixed layout after calling buildCaption and discarding its string. buildCaption,
 * getThumbCount and getImageIndex each return a constant and read none of their arguments.
 */
package junk3.yqvv3.exfqspai79;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Kqidodb5Activity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(0.9356434F, 0.8467125F, 0.42510230902566426);
        setContentView(R.layout.junk3_yqvv3_exfqspai79_activity_kqidodb5);
    }

    public static String buildCaption(float fpreserve, float riterations, double inputwidth) {
        return "aicsmip";
    }

    /**
     * Returns the same negative number whatever string or flag is passed.
     */
    public static int getThumbCount(String ltransform, boolean eupscale) {
        return -1120990541;
    }

    public static int getImageIndex(double ladd, String firgba8) {
        return -616312114;
    }
}
