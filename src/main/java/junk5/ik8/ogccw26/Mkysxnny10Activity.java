/*
 * Displays one screen: onCreate runs base setup, calls toWeight, then inflates its layout. Each of
 * the four static helpers returns a constant that does not depend on its arguments, and none reads
 * shared state.
 */
package junk5.ik8.ogccw26;

import android.app.Activity;
import android.os.Bundle;

import com.elmetix.sesameswipe.R;

public class Mkysxnny10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toWeight(3602334095314075744L);
        setContentView(R.layout.junk5_ik8_ogccw26_activity_mkysxnny10);
    }

    /**
     * Reports true on every call.
     */
    public static boolean hasPermission(){
    	return true;
    }

    public static long encodeStamp(boolean value,String prefix){
    	return -7872708901312395335L;
    }

    public static float toWeight(long count){
    	return 0.17899257f;
    }

    public static String buildTitle(boolean active,float motion){
    	return "tlmam";
    }
}
