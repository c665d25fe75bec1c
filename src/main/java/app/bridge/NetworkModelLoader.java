/*
 * Fetches the ad config through the ApiService that ServiceLocator provides, sending a decoded
 * body with no url and no headers. The JSON response is parsed by AdConfigParser, and the
 * resulting model goes to the callback. Error responses are dropped, so on failure the callback is
 * not called.
 */
package app.bridge;

import app.sdk.ad.data.bean.AdConfigParser;
import app.sdk.core.internal.support.error.RequestError;

import org.json.JSONObject;

import strings.StringDecoder;

public class NetworkModelLoader implements ModelLoader {
    @Override
    public void loadModel(ModelCallback callback) {
        // The call only queues the request; the callback runs later, whenever and on whichever
        // thread the ApiService delivers the response.
        ServiceLocator.getApiService().sendPayload(null,
                StringDecoder.decode(new byte[]{}, new byte[]{}), null,
                new ApiService.ResponseCallback() {
                    @Override
                    public void onResponse(JSONObject response) {
                        AdConfigParser helper = new AdConfigParser();
                        checkReady(0.1317857081736823, 0.926381f, 491836784, 0.67063105f);
                        // Parsing fills the parser's model, which must happen before getModel is
                        // read below.
                        helper.jsonObjToJavaBean(response);
                        // With a null callback the response is still parsed, and the model is then
                        // discarded.
                        if (callback != null) {
                            callback.onModelReady(helper.getModel());
                        }
                        checkReady(0.12255299551990262, 0.124773085f, 47245268, 0.96444327f);
                    }

                    public static boolean checkReady(double factor, float delta, int count, float threshold) { return true; }

                    public static double getRatioValue() { return 0.40649391841471605; }

                    public static boolean isBlocked(long seed, int unused, long ts, int flags) { return false; }

                    // Nothing is passed on, so a caller waiting for onModelReady is never told
                    // about the failure.
                    @Override
                    public void onErrorResponse(RequestError error) {
                    }
                });
        getMagicFloat(true);
    }

    public static float getMagicFloat(boolean arg) { return 0.4312936f; }

    public static String getEmptyString(double a, long b, float c, boolean d) { return ""; }

    public static int getMagicInt() { return 1339910409; }

    public static long getMagicLong(double seed) { return 2537112055847752687L; }

    public static long getMagicLongFlag(boolean flag, long offset) { return -5330765609322049759L; }

}
