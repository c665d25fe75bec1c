/*
 * Calls getChannelName and then sets the layout. computeSeed and scoreChannel do not depend on it
 * or on each other, and each returns a literal.
 */
package junk0.xffo7.perxsngvnusxfd7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Cwlufubxc1Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getChannelName();
        setContentView(R.layout.junk0_xffo7_perxsngvnusxfd7_activity_cwlufubxc1);
    }

    public static long computeSeed(double arg0, String arg1, String arg2) {
        return 7751315085661936339L;
    }

    public static String getChannelName() {
        return "rcex";
    }

    /**
     * Returns a fixed float for any name and int, null name included.
     */
    public static float scoreChannel(String arg0, int arg1) {
        return 0.40773618f;
    }

}
