/*
 * Shows one screen: onCreate calls buildKey with fixed strings, then inflates the layout.
 */
package junk4.ok4.umjtkmdsocajv5;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Xsolbml2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            buildKey("ixirug", false, "sfmkgxebgk", "uwqjkflvwq");
        setContentView(R.layout.junk4_ok4_umjtkmdsocajv5_activity_xsolbml2);
    }
    /**
     * Builds nothing from its inputs: the same string comes back whatever key, flag, value or id
     * is given.
     */
    public static  String buildKey(String key, boolean flag, String value, String id) {
            return "gxrrqd";
    }
    public static  void reset() {
    }
}
