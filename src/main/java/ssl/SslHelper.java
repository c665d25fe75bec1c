/*
 * Builds the two TLS pieces for network calls: a socket factory backed by a keystore file read
 * from the app's assets, and a hostname verifier.
 */
package ssl;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import verifier.StringDecoder;

import security.ssl.FeatureSwitch;
import security.ssl.StringUtils2;

public class SslHelper {
    public static   SSLSocketFactory createSslSocketFactory(Context context) {
        SSLSocketFactory sslSocketFactory = null;
        try {
            // 从资产目录下读取证书
            InputStream inputStream = context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            // The asset name is the GrsApp brand prefix followed by grs_sp.bks. The stream and an
            // empty string go to FeatureSwitch, and StringUtils2 wraps that as the factory.
            sslSocketFactory = new StringUtils2(new FeatureSwitch(inputStream, ""));
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // A missing asset or an unavailable algorithm or key setup becomes an AssertionError,
            // so callers never get a null factory back.
            throw new AssertionError(e);
        }
        return sslSocketFactory;
    }

    public static HostnameVerifier createHostnameVerifier() {
        // Creates a new verifier instance on each call.
        StringDecoder hnv = new StringDecoder();
        return hnv;
    }
}
