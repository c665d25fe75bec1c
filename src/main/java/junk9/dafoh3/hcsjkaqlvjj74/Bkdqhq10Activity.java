/*
 * An Android screen that inflates its layout and then calls a static open-state query. The five
 * static methods keep no state, and each returns a constant whatever it is passed.
 */
package junk9.dafoh3.hcsjkaqlvjj74;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Bkdqhq10Activity extends Activity {

	/**
	 * Initializes activity.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_dafoh3_hcsjkaqlvjj74_activity_bkdqhq10);
		isCalendarOpen();
		
	}

    public static long calendarEpoch(int count, boolean enabled){
        return 5119772463457944660l;
    }
    public static int calendarWeek(double ratio){
        return -1896487128;
    }
    public static String calendarLabel(){
        return "fwn";
    }
    /**
     * Returns false for any arguments, and null text is never dereferenced.
     */
    public static boolean isCalendarLocked(long timestamp, int count, String text, double ratio){
        return false;
    }
    public static boolean isCalendarOpen(){
        return false;
    }
}
