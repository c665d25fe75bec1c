// Stand-in for the AppLog of ByteDance's APM kit; the app uses only its network client, which
// really posts over HttpURLConnection.
package com.apm.applog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public final class AppLog {
    private static final NetClient NET_CLIENT = new NetClient();

    private AppLog() {
    }

    public static NetClient getNetClient() {
        return NET_CLIENT;
    }

    public static final class NetClient {
        /** Posts body to url with headers; returns the response body, or throws on an HTTP error. */
        public String post(String url, byte[] body, Map<String, String> headers) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                int code = connection.getResponseCode();
                if (code >= 400) {
                    throw new IOException("HTTP " + code);
                }
                ByteArrayOutputStream response = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    in.transferTo(response);
                }
                return response.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        }
    }
}
