/*
 * An Android screen that sets its layout and then makes one static call; every helper ignores its
 * arguments and either returns a constant or does nothing.
 */
package junk3.jqsaoq5.edkxxvppi2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jubaerqbn5Activity extends Activity {

  public static final double computeAverage(boolean flag){
        return 0.4580935589778705;
    }

  public static final void reset(){}

  public static final String getName(double value){
        return "behjffn";
    }

  public static final long getOffsetMillis(String text){
        return -3787566826549163785L;
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk3_jqsaoq5_edkxxvppi2_activity_jubaerqbn5);
    // The boolean argument is not read, so passing false would give the same result.
    computeAverage(true);  }

}
