/*
 * Exposes the FeatureSwitch constructor under another type name, passing both arguments unchanged;
 * the superclass's checked exceptions propagate to callers.
 */
package security.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public class SslKeyStore extends FeatureSwitch {
    public SslKeyStore(InputStream s, String p) throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException, IllegalArgumentException {
        super(s, p);
    }
}
