/*
 * Calls dispatchEvent on creation, then sets one layout; no listeners are involved.
 */
package junk5.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class EventActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchEvent(0.7619832320535471, .94378483f, -1773986677748689388L);
        setContentView(R.layout.junk5_elmq0_qixjcwrhda21_activity_pmxcdkgj5);
    }

    /**
     * Empty body, so no event is delivered or recorded; the three arguments are only accepted.
     */
    public static void dispatchEvent(double eventId, float eventData, long eventTimestamp) {
    }


}
