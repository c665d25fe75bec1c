/*
 * Shows one screen whose onCreate calls setLevel before inflating the layout. The static helpers
 * keep no state, and their results do not depend on their arguments.
 */
package junk4.ok4.umjtkmdsocajv5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Fdgyfcu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setLevel(0.26119196f);
        setContentView(R.layout.junk4_ok4_umjtkmdsocajv5_activity_fdgyfcu5);
    }
    public static  float computeScale(float base, int count, float rate) {
            return 0.66370195f;
    }
    /**
     * The body is empty, so the weight passed from onCreate has no effect.
     */
    public static  void setLevel(float weight) {
    }
}
