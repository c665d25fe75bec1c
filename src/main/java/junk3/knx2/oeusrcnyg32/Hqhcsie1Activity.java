/*
 * An Android screen that shows its layout and then requests a summary string from a static helper,
 * discarding it. Each of the five helpers returns one fixed value and reads none of its
 * parameters.
 */
package junk3.knx2.oeusrcnyg32;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Hqhcsie1Activity extends Activity {

  public static final boolean isEmpty(double value){
        return false;
    }

  public static final double computeRate(int count){
        return 0.030622852067423545;
    }

  public static final boolean isPending(long millis, double value, String text){
        return false;
    }

  public static final long getWindow(String text){
        return -3201029195047792575L;
    }

  public static final String getSummary(long start, boolean first, boolean second, long end){
        return "febpbu";
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_knx2_oeusrcnyg32_activity_hqhcsie1);
    // The start and end times are not compared or checked.
    getSummary(1945031432478998589L, true, false, 830928167875803122L);
  }

}
