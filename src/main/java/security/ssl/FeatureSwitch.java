/*
 * Loads a BKS key store from the given stream, initialises the platform's default
 * TrustManagerFactory with it, and hands all three trust checks to the X509TrustManager that the
 * factory produces. Once the load has been tried, the constructor closes the stream whether or not
 * the load succeeded.
 */
package security.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trusts the certificates of a BKS key store (the stream, opened with its password) and no others; a
 * key store that cannot be read is an IOException.
 */
public class FeatureSwitch implements X509TrustManager {

    private final X509TrustManager delegate;

    public FeatureSwitch(InputStream bks, String password) throws IOException, NoSuchAlgorithmException,
            IllegalArgumentException {
        // Null arguments fail at once, before any factory is created or the stream is read.
        if (bks == null || password == null) {
            throw new IllegalArgumentException("key store or password is null");
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        try {
            KeyStore keyStore = KeyStore.getInstance("BKS");
            keyStore.load(bks, password.toCharArray());
            factory.init(keyStore);
        } catch (KeyStoreException | CertificateException e) {
            throw new IOException("cannot read the key store", e);
        } finally {
            bks.close();
        }
        X509TrustManager found = null;
        // If the factory returns several X509TrustManagers, the last one is kept.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                found = (X509TrustManager) manager;
            }
        }
        // A factory that gives no X509 manager is reported as NoSuchAlgorithmException.
        if (found == null) {
            throw new NoSuchAlgorithmException("no X509TrustManager");
        }
        delegate = found;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
