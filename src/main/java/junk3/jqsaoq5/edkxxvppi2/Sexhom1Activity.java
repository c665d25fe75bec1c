/*
 * An Android screen that asks a static delay helper for a value, drops it, and shows its layout;
 * all four helpers return constants and ignore what they are passed.
 */
package junk3.jqsaoq5.edkxxvppi2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Sexhom1Activity extends Activity {

  public static final float getAlpha(){
        return 0.36037117F;
    }

  public static final int getPriority(boolean flag, String text, int count, double value){
        return 367079707;
    }

  public static final float computeMix(int count, double value, boolean flag, long millis){
        return 0.0009638071F;
    }

  public static final long getDelay(long millis){
        return 7455546442411573956L;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A negative input still gets the same positive constant back.
    getDelay(-7083287271314045454L);
    setContentView(R.layout.junk3_jqsaoq5_edkxxvppi2_activity_sexhom1);  }

}
