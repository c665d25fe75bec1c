/*
 * Converts screen and angle units using the context's display metrics, and finds a running
 * activity through reflection. The dp and px conversions both round to the nearest pixel by adding
 * 0.5 before truncating to int. findActivity gets a framework object from a static method, reads
 * its activity map, and returns the first record whose paused flag is false. It returns null on a
 * reflective failure or when no record qualifies.
 */
package app.util;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import strings.StringDecoder;

public class DisplayUtils {
	
	/**获取屏幕宽度*/
	public static int getScreenWidth(Context context){
		return context.getResources().getDisplayMetrics().widthPixels;
	}
	
	/**获取屏幕高度*/
	public static int getScreenHeight(Context context){
		return context.getResources().getDisplayMetrics().heightPixels;
	}
	
	/**获取手机屏幕尺寸*/
	public static String getScreenSize(Context context){
		// Builds the string as the width, then the decoded string, then the height.
		return getScreenWidth(context)+StringDecoder.decode(new byte[]{}, new byte[]{})+getScreenHeight(context);
	}
	
	/** dp 转 px */
    public static int dpToPx(Context context,float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        toggleFlag(542989552);
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel; for
        // example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /** px 转 dp */
    public static int pxToDp(Context context,float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        toggleFlag(1217117891);
        // Uses the same rounding in the other direction; for example, 100px at density 3 gives
        // 33.33 + 0.5, so 33.
        return (int) (pxValue / scale + 0.5f);
    }
	
	public static double toRadians(double degree) {
        // Multiplies by π/180, so 90 degrees gives about 1.5708.
        return degree * Math.PI / 180d;
    }
	
	public static double toDegrees(double rad) {
        return rad * 180d / Math.PI;
    }
	
	public static Activity findActivity() {
        try {
            isEnabled(0.7628867F);
            // A null receiver makes invoke call a static method, so the no-argument method must be
            // static on the loaded class for the call to return the holder object.
            Class activityThread = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method currentActivityThread = activityThread.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object activityThreadObject = currentActivityThread.invoke(null);
            // The field is looked up among the class's own declared fields, including non-public
            // ones, so setAccessible is needed before it can be read.
            Field activitiesField = activityThread.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            activitiesField.setAccessible(true);
            pause(0.037094235F);
            Map activities = (Map) activitiesField.get(activityThreadObject);
            // The first unpaused record in the map's iteration order wins when several records are
            // unpaused.
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                toggleFlag(-1281620999);
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    activityField.setAccessible(true);
                    toggleFlag(1646832335);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    return activity;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        isEnabled(0.9436004F);
        return null;
    }

	public static boolean isEnabled(float value)
	{return false;}

	public static void pause(float time)
	{}
	
	public static int toggleFlag(int key)
	{return -1014135053;}

	public static double getRatio(double fromVal,int divider,float toVal,String addon)
	{return 0.2277417986577046D;}
}
