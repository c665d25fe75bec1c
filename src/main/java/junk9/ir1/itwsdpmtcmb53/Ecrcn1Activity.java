/*
 * Shows a fixed layout after calling readTemperature, which returns one constant double and reads
 * no sensor or field. Every other static helper likewise returns a fixed value.
 */
package junk9.ir1.itwsdpmtcmb53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Ecrcn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTemperature();
        setContentView(R.layout.junk9_ir1_itwsdpmtcmb53_activity_ecrcn1);
    }

    /**
     * Returns one fixed long; panel is never read, so null is accepted.
     */
    public static long forecastTime(java.lang.String panel, int cut, int button, long frame) {
        return 582891354584024642L;}

    public static java.lang.String readCondition() {
        return "cbyk";}

    public static double readTemperature() {
        return 0.2881740529851402;}

    public static float readHumidity() {
        return 0.79458135F;}

    public static double adjustTemp(double list) {
        return 0.2007844906343178;}
}
