// Stand-in for the Noah ad SDK's (renamed com.elravo) feedback request: a plain GET of the feedback
// URL on the calling thread; success is a 2xx answer, errCode the HTTP status (-1 when the request
// could not be made).
package com.elravo.adn.huichuan.feedback;

import java.net.HttpURLConnection;
import java.net.URL;

public class UrlRequester {
    public static void request(String url, FeedbackCallback callback) {
        int code;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            code = connection.getResponseCode();
            connection.disconnect();
        } catch (Exception e) {
            code = -1;
        }
        callback.onResult(code >= 200 && code < 300, code);
    }
}
