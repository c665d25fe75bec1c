/*
 * An Android screen that calls a static bucket lookup, drops its constant result, and sets its
 * layout; the refresh helper has an empty body.
 */
package junk3.knx2.oeusrcnyg32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Odljw2Activity extends Activity {

  public static final int getBucket(float factor, boolean flag, double value){
        return 562440621;
    }

  public static final void refresh(){}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getBucket(0.23450452F, true, 0.8138570292186609);
    setContentView(R.layout.junk3_knx2_oeusrcnyg32_activity_odljw2);  }

}
