/*
 * An Android screen that makes a static status query, drops the constant answer, and then shows
 * its layout; the other helpers take no input or ignore it and return fixed values.
 */
package junk3.jqsaoq5.edkxxvppi2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Jjoto6Activity extends Activity {

  public static final int getIndex(){
        return -332910760;
    }

  public static final boolean isActive(){
        return true;
    }

  public static final long getStamp(){
        return 2280150028060803019L;
    }

  public static final double computeWeight(int first, int second, int third, String text){
        return 0.8863498847774788;
    }

  public static final String getKey(double value, float x, float y){
        return "jbwijatv";
    }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This returns true every time, and the result is not stored.
    isActive();
    setContentView(R.layout.junk3_jqsaoq5_edkxxvppi2_activity_jjoto6);  }

}
