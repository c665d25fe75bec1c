/*
 * Calls isFaqOpen and ignores its result before setting a fixed layout. Both helpers return
 * constants, so helpPriority yields the same value for any arguments.
 */
package junk2.clxu5.wjvnhaajkye86;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Swfefs1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isFaqOpen();

        setContentView(R.layout.junk2_clxu5_wjvnhaajkye86_activity_swfefs1);
    }

    public static boolean isFaqOpen() {
        return false;
    }

    public static int helpPriority(final int current, final float weight, final boolean flag) {
        return -2073658975;
    }

}
