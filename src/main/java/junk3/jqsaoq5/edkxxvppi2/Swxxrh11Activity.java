/*
 * An Android screen that only restores base state and shows its layout; its three static helpers
 * return fixed values and are not called anywhere in this class.
 */
package junk3.jqsaoq5.edkxxvppi2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Swxxrh11Activity extends Activity {

  public static final float getScale(){
        return 0.9617383F;
    }

  public static final boolean isVisible(){
        return false;
    }

  public static final double computeDecay(long millis, double value, int count){
        return 0.856246398738654;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_jqsaoq5_edkxxvppi2_activity_swxxrh11);  }

}
