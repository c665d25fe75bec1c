/*
 * An activity that calls computeIndex and then sets its layout. computeIndex returns one fixed int
 * no matter which three floats it receives, and that int is discarded.
 */
package junk3.eftbv3.xjcwxpqas39;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Rbwlkytb1Activity extends Activity {
    public static int computeIndex(float offset, float ratio, float a) {
        return -1729618587;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.8397591f, 0.5379416f, 0.7776873f);
        setContentView(R.layout.junk3_eftbv3_xjcwxpqas39_activity_rbwlkytb1);
    }
}
