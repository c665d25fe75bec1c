/*
 * An Android screen that shows its layout; its static helpers return fixed values or do nothing,
 * whatever arguments they get.
 */
package junk3.jqsaoq5.edkxxvppi2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Igmmwvw2Activity extends Activity {

  public static final boolean shouldRetry(double value, float factor, long first, long second){
        return false;
    }

  public static final int getCount(boolean flag, String text, double value, float factor){
        return 233198228;
    }

  public static final void applyOffset(float x, float y){}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_jqsaoq5_edkxxvppi2_activity_igmmwvw2);
    // This call always yields false, and the result is not kept, so it cannot affect the screen.
    shouldRetry(0.9172973708235636, 0.63297F, 3224011387040202484L, 1164261815915731988L);
  }

}
