/*
 * Displays one resource layout as an activity screen. Its two static helpers each return a fixed
 * literal, and onCreate calls sampleFloat once after the layout is set.
 */
package junk7.rfghv4.iwdvkwc66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Advftbgg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_rfghv4_iwdvkwc66_activity_advftbgg4);

        // 不参与主流程逻辑的调用
        float advftbgg4Float = Advftbgg4Activity.sampleFloat(2047317406,0.16305126057940622,0.9694548424289627,744743941);
    }

    /**
     * Returns the same float on every call, because none of the four arguments is read.
     */
    public static float sampleFloat(int startIndex, double dequeueLength , double canvasMode, int authHeight){
        return (float)0.62781644;
    }

    public static double sampleDouble(long cachedPaintMode,boolean speedNumericals,String generalSeasoning,String muggyNation){
        return 0.36053564131501337;
    }
}
