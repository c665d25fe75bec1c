/*
 * Displays one resource layout as an activity screen. onCreate assigns the result of offsetLong, a
 * fixed long, before setting the layout, and baseLong returns another fixed long.
 */
package junk7.sigrc2.bcwfvikj9;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Latwnj7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 不参与主流程逻辑的调用
        final long l;
        l = offsetLong(false,-7247557957273815823L,-7025895730799841441L);
        setContentView(R.layout.junk7_sigrc2_bcwfvikj9_activity_latwnj7);
    }

    /**
     * The result does not depend on any argument.
     */
    public static long offsetLong(boolean bundleCustomer,long rateCoincidence8,long bloodTight) {
         return -8247303623390321761L;
    }

    public static long baseLong(){
        return -1618591252731848112L;
    }
}
