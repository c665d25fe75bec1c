/*
 * An Android screen that runs an empty static warm-up step and then shows its layout; the other
 * helpers return fixed constants whatever is passed.
 */
package junk3.jqsaoq5.edkxxvppi2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Htabrlm9Activity extends Activity {

  public static final void warmUp(){}

  public static final String getTitle(boolean flag, double value){
        return "bsc";
    }

  public static final double computeScale(double first, double second, long millis, boolean flag){
        return 0.5109100698489534;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This call does nothing, so moving it after the layout would change nothing.
    warmUp();
    setContentView(R.layout.junk3_jqsaoq5_edkxxvppi2_activity_htabrlm9);  }

}
