/*
 * An Android screen that calls a static deadline helper, discards the result, and shows its
 * layout. All five helpers return constants, so matching two strings, for example, gives false
 * even when they are equal.
 */
package junk3.knx2.oeusrcnyg32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Wemocv4Activity extends Activity {

  public static final long getDeadline(float factor){
        return 4653205593557459585L;
    }

  public static final boolean isMatch(String first, int count, float factor, String second){
        return false;
    }

  public static final int getFlags(){
        return -946230017;
    }

  public static final String getAlias(String text, boolean flag, int first, int second){
        return "lqti";
    }

  public static final long getSerial(int count, String text){
        return -3714002648771849208L;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The factor passed here does not affect the returned time.
    getDeadline(0.8817482F);
    setContentView(R.layout.junk3_knx2_oeusrcnyg32_activity_wemocv4);  }

}
