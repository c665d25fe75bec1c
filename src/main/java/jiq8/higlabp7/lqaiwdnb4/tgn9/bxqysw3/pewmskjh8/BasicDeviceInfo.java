/*
 * Builds a flat JSON report of basic device facts from the ad manager's context: a DeviceUtils2
 * placeholder value, SDK level, package name, screen height and width, manufacturer, model and a
 * stored integer preference. Each value goes into the inherited jsObj under a key from
 * StringDecoder. DeviceSigner.buildSignedDeviceParams then runs on jsObj before it is returned.
 */
package jiq8.higlabp7.lqaiwdnb4.tgn9.bxqysw3.pewmskjh8;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import manager.AdManager2;
import app.util.DeviceUtils2;
import app.util.DisplayUtils;
import app.util.PrefsHelper;
import app.util.DeviceSigner;

import strings.StringDecoder;

public class BasicDeviceInfo extends BaseReport {

    private String brand;
    private String model;
    private String osversion;
    private String mac;
    private String screenheight;
    private String screenwidth;
    private String packagename;

    @Override
    public JSONObject toJsonObj() {
        // SDK level and screen sizes are joined to an empty string, so they are stored as text,
        // while the preference read at the end is stored as a number.
        try {
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getPlaceholder(AdManager2.getInstance().getContext()));
            idle(0.7973488f, "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getContext().getPackageName());
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenHeight(AdManager2.getInstance().getContext()));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenWidth(AdManager2.getInstance().getContext()));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            idle(0.63696355f, "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            idle(0.87478495f, "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsHelper.getInt(AdManager2.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
        } catch (JSONException e) {
            e.printStackTrace();
            idle(0.9977004f, "");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Because this is in finally, a report cut short by an exception is still signed and
            // returned with whatever fields were put before the failure.
            DeviceSigner.buildSignedDeviceParams(jsObj);
        }
        return jsObj;
    }

    // Has no effect; always returns the same value, which callers ignore.
    public static double idle(float f, String s) {
        return 0.9760404871834825;
    }
}
