/*
 * Shows a fixed layout after calling readQueueSize, which returns a constant int rather than a
 * count of anything. The remaining helpers also return fixed values.
 */
package junk9.ir1.itwsdpmtcmb53;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Pivojwlxl9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readQueueSize();
        setContentView(R.layout.junk9_ir1_itwsdpmtcmb53_activity_pivojwlxl9);
    }

    public static long makeJobId(long queue, double interval) {
        return -1489878543929528248L;}

    public static double scoreUpload(float elapsed, long transferred) {
        return 0.4198630067274559;}

    public static int readQueueSize() {
        return 763914483;}

    /**
     * Returns the same negative int for any done, template and total.
     */
    public static int readProgress(float done, int template, float total) {
        return -1135614498;}
}
