/*
 * Hands every hostname check to HttpsURLConnection's default verifier, fetched on each call, so it
 * accepts and rejects exactly the hosts that verifier does at that moment.
 */
package verifier;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Checks that the server's certificate names the host, as the platform's default verifier does.
 */
public class StringDecoder implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
