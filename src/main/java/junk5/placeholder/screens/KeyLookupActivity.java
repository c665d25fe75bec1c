/*
 * Calls lookupKey with a literal, discards the long, and sets one layout.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class KeyLookupActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupKey("nhgeixcwn");
        setContentView(R.layout.junk5_elmq0_qixjcwrhda21_activity_rsegjfh0);
    }

    /**
     * Returns the same long for any key, null included; there is no table to search.
     */
    public static long lookupKey(String key) {

        return 7392948611299395144L;

    }


    /**
     * Fixed long.
     */
    public static long getDefaultKey() {
        return 722706829866983704L;
    }


}
