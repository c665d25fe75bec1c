/*
 * An Android screen whose three static helpers have empty bodies; onCreate calls one of them
 * before setting its layout.
 */
package junk3.jqsaoq5.edkxxvppi2;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mvrdmj10Activity extends Activity {

  public static final void storeValue(String key, String value){}

  public static final void scheduleTask(float factor, long millis, boolean flag){}

  public static final void recordEntry(String text, long millis){}

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This call has no effect, so its place before setContentView does not matter.
    recordEntry("hkhvsmoc", 3563025620082301773L);
    setContentView(R.layout.junk3_jqsaoq5_edkxxvppi2_activity_mvrdmj10);
  }

}
