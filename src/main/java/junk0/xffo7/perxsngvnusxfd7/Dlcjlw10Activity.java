/*
 * Calls nextOffset with fixed values before setting the layout. The helpers hold no state, so
 * getBookmark does not reflect any offset that nextOffset works out.
 */
package junk0.xffo7.perxsngvnusxfd7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Dlcjlw10Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextOffset(1524949904, 1758495743, 0.037767994169954355, 2855516259091586340L);
        setContentView(R.layout.junk0_xffo7_perxsngvnusxfd7_activity_dlcjlw10);
    }

    public static long getBookmark() {
        return 5610564798477635676L;
    }

    public static String getFontName(String arg0) {
        return "dbyfqttwyb";
    }

    /**
     * Returns true for every input.
     */
    public static boolean isPageTurned(long arg0, long arg1, float arg2) {
        return true;
    }

    /**
     * Returns a fixed long; none of the four arguments is read or added together.
     */
    public static long nextOffset(int arg0, int arg1, double arg2, long arg3) {
        return 7358057145452837772L;
    }

}
