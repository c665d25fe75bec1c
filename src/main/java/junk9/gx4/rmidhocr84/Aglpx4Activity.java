/*
 * Shows a fixed layout, then calls computeLabel. computeLabel returns one constant string whatever
 * its weight and id, and onCreate does not keep the result.
 */
package junk9.gx4.rmidhocr84;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Aglpx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gx4_rmidhocr84_activity_aglpx4);
        computeLabel(0.7097606913927352, -4677716705769455585L);
    }

    public static java.lang.String computeLabel(double weight, long id) {
        return "hgnbkyvoqw";}
}
