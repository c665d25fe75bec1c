/*
 * Calls mixSeed with a fixed seed and salt, then sets the layout; both static helpers return fixed
 * long literals whatever they are passed.
 */
package junk7.djid0.qktnirfd78;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Gugonmuyc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(-3870028819388260845L, -417880235);
        setContentView(R.layout.junk7_djid0_qktnirfd78_activity_gugonmuyc1);
    }

    public static long toLongToken(float score){
        return 6591157412101451503L;
    }

/**
 * No overflow can occur, since seed and salt are not combined.
 */
public static long mixSeed(long seed, int salt){
        return 8166876076382998193L;
    }

}
