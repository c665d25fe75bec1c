/*
 * An Android screen that runs a static readiness check, ignores its answer, and shows its layout;
 * both helpers return constants.
 */
package junk3.jqsaoq5.edkxxvppi2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wdntv4Activity extends Activity {

  public static final boolean isReady(long millis, String text, int count){
        return true;
    }

  public static final String getFooter(int count, double value){
        return "laivit";
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This yields true for these arguments and for any others.
    isReady(-6427106524212523303L, "ldomrsvo", -1913829622);
    setContentView(R.layout.junk3_jqsaoq5_edkxxvppi2_activity_wdntv4);  }

}
