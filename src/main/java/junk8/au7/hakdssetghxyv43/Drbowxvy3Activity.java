/*
 * Inflates its layout in onCreate and then calls buildLabel; the class's other static helpers are
 * either a no-op or plain constant returns, and none of them share state.
 */
package junk8.au7.hakdssetghxyv43;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Drbowxvy3Activity extends Activity {
    
        /**
         * Does nothing with the value or the note.
         */
        public static void notifyUpdate(double value, String note) { return; }
    
        public static float readScale() {
        return 0.89036256F;
    }
    
        /**
         * Returns the same string for every input and seed.
         */
        public static String buildLabel(String input, long seed) {
        return "gvelrdw";
    }
    
        public static String formatCode(int val, double ratio, long stamp) {
        return "feyns";
    }
    
        /**
         * The result never depends on name, retries, base or step.
         */
        public static long calcTimeout(String name, int retries, long base, int step) {
        return 6493532656361442477L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk8_au7_hakdssetghxyv43_activity_drbowxvy3);
                buildLabel("ptlwrnuye", 8802179776114697093L);
    }
}
