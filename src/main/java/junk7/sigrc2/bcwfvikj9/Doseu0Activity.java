/*
 * Displays one resource layout as an activity screen. Of its four static helpers, two return fixed
 * numbers and two have empty bodies, and onCreate calls storeVoid before setting the layout.
 */
package junk7.sigrc2.bcwfvikj9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Doseu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 不参与主流程逻辑的调用
        storeVoid("rlwewl",-2245625161734736713L,"cbdkdlfko");

        setContentView(R.layout.junk7_sigrc2_bcwfvikj9_activity_doseu0);
    }

    public static long seedLong(long imperativeNumericalHotPepper,String setInputX6,boolean mashVisibleBacon,long rhymeGirlCymbal6) {
        return 1897648177788713064L;
    }

    public static int sizeInt(long parakeetDimensionalWet0,long potatoLoftyForefront,double lettucePottedGrits,float buttableNumEarnings) {
        return 580076057;
    }

    /**
     * Does nothing with its arguments, so null strings are accepted and the call in onCreate
     * changes no state.
     */
    public static void storeVoid(String amuseTrunkNumericalE1,long messyBagelA0,String easeDreamyThrobT2) {

    }

    public static void emitVoid(double greatestHalt,String letuy3L,boolean marvelinger5) {

    }
}
