/*
 * Displays one resource layout as an activity screen. Its five static helpers each return a fixed
 * number or string, and onCreate calls scaleDouble once before setting the layout.
 */
package junk7.rfghv4.iwdvkwc66;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Sdbch1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 不参与主流程逻辑的调用
        final double number;
        // Java lets a blank final local be assigned once after its declaration, as here. A second
        // assignment would not compile.
        number = scaleDouble(-2435045135229888700L);

        setContentView(R.layout.junk7_rfghv4_iwdvkwc66_activity_sdbch1);
    }

    public static double scaleDouble(long longNativeSib){
        return 0.2791664472889417;
    }

    public static float gainFloat(){
        return (float)0.26638865;
    }
    public static float weightFloat(long taskLike6, String dairyEasing, double gluTortillaRosh, int southerly7Nip){
        return (float)0.19174707;
    }

    public static String nameString(){
        return "vylkso";
    }
    public static String labelString(String clinicNumeroXSoy, double divideDanger, float amazingDetrimentalW2, String numericalPepperSweetDroplet){
        return "aomloslg";
    }
}
