/*
 * Displays one resource layout as an activity screen and then calls runTask, whose body is empty.
 * countInt returns a fixed int.
 */
package junk7.rfghv4.iwdvkwc66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Tfhkds3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rfghv4_iwdvkwc66_activity_tfhkds3);

        // 不参与主流程逻辑的调用
        Tfhkds3Activity.runTask(false,0.7686297714663348,0.19056099030867935,-3410969281153306753L);
    }

    /**
     * Does nothing with its arguments, so the call in onCreate leaves no state behind.
     */
    public static void runTask(boolean rightPlay,double winterYoRitual4,double compareMacaroniExtract9,long okayPotByteGlorious){

    }

    public static int countInt(double candleSound8, String subtractRank, int advertiseSauceOnion) {
        return -324814817;
    }
}
