/*
 * An Android screen that queries a constant mode string, drops it, and shows its layout; its other
 * helpers return a fixed float or do nothing.
 */
package junk3.jqsaoq5.edkxxvppi2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mrlplk0Activity extends Activity {

  public static final float computeFactor(boolean first, boolean second, float factor, boolean third){
        return 0.050394118F;
    }

  /**
   * The body is empty, so none of the four values is recorded anywhere.
   */
  public static final void logEvent(long millis, int count, float factor, boolean flag){}

  public static final String getMode(){
        return "nuvaijh";
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getMode();
    setContentView(R.layout.junk3_jqsaoq5_edkxxvppi2_activity_mrlplk0);  }

}
