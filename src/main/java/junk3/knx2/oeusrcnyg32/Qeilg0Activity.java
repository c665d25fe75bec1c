/*
 * An Android screen that makes a static ordinal lookup before setting its layout; its three
 * helpers return fixed values that do not depend on any argument.
 */
package junk3.knx2.oeusrcnyg32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Qeilg0Activity extends Activity {

  public static final boolean isSupported(boolean flag, int count, float factor){
        return false;
    }

  public static final int getOrdinal(String text, long millis, float factor, double value){
        return -1783487762;
    }

  public static final double computeYield(long millis, float factor, boolean flag){
        return 0.6096796300447818;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This returns the same negative constant for these inputs as for any others.
    getOrdinal("iww", -7391408114089792650L, 0.66333723F, 0.3527742138084684);
    setContentView(R.layout.junk3_knx2_oeusrcnyg32_activity_qeilg0);  }

}
