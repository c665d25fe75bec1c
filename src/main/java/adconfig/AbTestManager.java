/*
 * Every call sends its own request; nothing is cached, and the listener is called from whichever
 * of QfqHttpRequest's two outcome callbacks fires.
 */
package adconfig;

import org.json.JSONObject;

import app.checkin2.ApiUrls;
import app.network.QfqHttpRequest;
import app.util3.ResponseListener;

/**
 * The A/B test parameters of one test type from the app's config (Home/GetAppConfig with the
 * type); the listener gets the answer's model ({type, parameters}), or null when the request fails.
 */
public class AbTestManager {

    public void fetchData(int type, ResponseListener listener) {
        QfqHttpRequest.create(ApiUrls.getApiV2Url(), "Home/GetAppConfig")
                .putParam("type", type)
                .send(new QfqHttpRequest.Callback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        // The super call lets the base Callback do its own handling first; only
                        // then does the listener get the model.
                        super.onSuccess(model);
                        listener.onResponse(model);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // The error message is not passed on; the listener sees only null.
                        listener.onResponse(null);
                    }
                });
    }
}
