/*
 * Calls buildAlbumName before setting the layout. Each of the three static helpers returns a
 * literal and reads no arguments.
 */
package junk0.xffo7.perxsngvnusxfd7;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Aqppgiot2Activity extends Activity {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildAlbumName(6315545661385823161L, -5001624994371010912L, -4104765021075375462L);
        setContentView(R.layout.junk0_xffo7_perxsngvnusxfd7_activity_aqppgiot2);
    }

    public static boolean isVisible() {
        return false;
    }

    /**
     * Returns a fixed positive int for any input.
     */
    public static int countImages(float arg0, long arg1, boolean arg2) {
        return 727420039;
    }

    /**
     * Returns the same short string; the three longs are not combined into the name.
     */
    public static String buildAlbumName(long arg0, long arg1, long arg2) {
        return "oxe";
    }

}
