/*
 * Calls getChatHeader once, then sets the activity's layout. Each of the three helpers returns a
 * constant, and computeChatStamp gives the same long for any string, including null.
 */
package junk3.tpuu0.vfcagalqbetx58;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Carvkrjo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getChatHeader();
        setContentView(R.layout.junk3_tpuu0_vfcagalqbetx58_activity_carvkrjo3);
    }

    public static long computeChatStamp(String s) {
        return -5524042763609435065L;
    }

    public static float readChatScale() {
        return 0.062464118F;
    }

    public static String getChatHeader() {
        return "duutorux";
    }
}
