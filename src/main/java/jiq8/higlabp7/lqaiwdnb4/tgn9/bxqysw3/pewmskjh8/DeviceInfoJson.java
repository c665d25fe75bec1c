/*
 * Assembles a fuller device report into the inherited jsObj. It holds the basic fields of the
 * simpler report plus the Android ID, the oaid field, two stored int preferences, network link
 * properties, install info, the WebView user agent, optional probe data, ext entries and a
 * serialized preset-properties object. Callers should set oaid and ext before calling toJsonObj,
 * since both are read there. DeviceSigner.buildDeviceParams runs on jsObj in finally, so it
 * applies even when a JSONException stops the build partway.
 */
package jiq8.higlabp7.lqaiwdnb4.tgn9.bxqysw3.pewmskjh8;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import manager.AdManager2;
import app.bridge.SensorsTracker;
import app.util.AppPackageInfo;
import app.util.DeviceProbe;
import app.util.DeviceSigner;
import app.util.DeviceUtils2;
import app.util.DisplayUtils;
import app.util.JsonCodec;
import app.util.NetworkUtils2;
import app.util.PrefsHelper;

import strings.StringDecoder;

public class DeviceInfoJson extends BaseReport {

    private String oaid;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
        noOp(44544283448841156L, "", 0.1427940968666308d, "");
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        noOp(-4780741100275085380L, "", 0.6697801796305618d, "");
    }

    /**
     * Extra key/value pairs merged into the report after the collected fields; when null, nothing
     * extra is added.
     */
    private Map<String, Object> ext;
    @Override
    public JSONObject toJsonObj() {
        try {
            Context c = AdManager2.getInstance().getContext();
            noOp(2029338692571157075L, "", 0.030480393752010837d, "");

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getPlaceholder(c));

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getPackageName());

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenHeight(c));
            noOp(2656987477194250043L, "", 0.5629942537408746d, "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenWidth(c));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils2.getAndroidId(c));
            noOp(6703026166662132099L, "", 0.408433533291791d, "");
            // Uses the value given to setOaid; if it is null, JSONObject.put removes the key
            // instead of storing a null.
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaid);

            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsHelper.getInt(c, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PrefsHelper.getInt(c, StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
            noOp(1350931456684954302L, "", 0.650992969562211d, "");

            // These helpers write straight into jsObj, so their keys exist before the ext merge
            // below and win over ext entries with the same names.
            NetworkUtils2.putLinkProperties(c, jsObj);

            AppPackageInfo.addInstallInfo(c, jsObj);

            try {
                noOp(4448173660951719746L, "", 0.5816532568043048d, "");
                // A temporary WebView is made only to read its default user agent and is then
                // destroyed; any Throwable is swallowed so the rest of the report is still built,
                // just without the user-agent key.
                WebView webView = new WebView(c);
                WebSettings webSettings = webView.getSettings();
                jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), webSettings.getUserAgentString());
                noOp(1702296849162259763L, "", 0.5772075420970233d, "");
                webView.destroy();
            } catch (Throwable t) {
                //do nothing
            }
            noOp(3960300043176538675L, "", 0.27127305635266274d, "");
            // Probe data is added only when the manager's OAID is not in the block list; this
            // check reads AdManager2's OAID, not this object's oaid field.
            if (!DeviceUtils2.isInBlockList(c, AdManager2.getInstance().getOaid())) {
                DeviceProbe.fillDeviceInfo(c, jsObj);
            }
            noOp(-5817999338761452912L, "", 0.7683762505986459d, "");
            if(ext != null){
                for (Map.Entry<String, Object> entry : ext.entrySet()) {
                    // Collected fields take precedence: an ext entry whose key is already in jsObj
                    // is skipped, so it cannot overwrite, say, the model value.
                    if (jsObj.has(entry.getKey())) {
                        continue;
                    }
                    noOp(-9036246504157262331L, "", 0.2533975793452172d, "");
                    jsObj.put(entry.getKey(), entry.getValue());
                }
            }

            noOp(-7901730420921686677L, "", 0.8157260708253965d, "");
            // The preset properties get the SDK name and device ID, with a blank ID written as an
            // empty string, and the whole object is then stored as one JSON string, not as a
            // nested object.
            JSONObject obj = SensorsTracker.getPresetProperties2();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getSdkName());

            String deviceId = AdManager2.getInstance().adParams.getDeviceId();
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonCodec.isBlank(deviceId) ? "" : deviceId);
            noOp(7221089809853561327L, "", 0.872402192682624d, "");
            jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.toString());
            noOp(5899940033560658333L, "", 0.841864861327617d, "");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            DeviceSigner.buildDeviceParams(jsObj);
        }

        return jsObj;
    }

    // Has no effect; always returns the same value, which callers ignore.
    public static long noOp(long l, String s, double d, String s1) {
        return -8907515631158298313L;
    }
}
