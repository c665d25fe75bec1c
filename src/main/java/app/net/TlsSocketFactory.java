/*
 * Provides TLS sockets to HttpsURLConnection by wrapping the SSLSocketFactory of an SSLContext set
 * up in the constructor. Each createSocket overload delegates and then passes the socket through
 * enableTls12, which widens the enabled protocols on older Android versions. When no context can
 * be obtained or initialized, delegate stays null and initialized stays false, so callers must
 * check isInitialized() before installing the factory, as HttpConnection does.
 */
package app.net;

import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class TlsSocketFactory extends SSLSocketFactory {
    private SSLSocketFactory delegate;
    /**
     * Set to true only as the last step of a fully successful constructor.
     */
    private boolean initialized;

    public boolean isInitialized() {
        return this.initialized;
    }

    public TlsSocketFactory() {
        // Tries "TLS" first and falls back to "SSL"; if both lookups fail, the constructor returns
        // with the factory unusable.
        SSLContext sslContext;
        try {
            sslContext = SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            log.Logger.e("TlsSocketFactory", "SSLContext get TLS failed, try SSL:" + e);
            e.printStackTrace();
            sslContext = null;
        }
        if (sslContext == null) {
            try {
                sslContext = SSLContext.getInstance("SSL");
            } catch (NoSuchAlgorithmException e2) {
                log.Logger.e("TlsSocketFactory", "SSLContext get SSL failed");
                e2.printStackTrace();
            }
        }
        if (sslContext == null) {
            return;
        }
        try {
            // Null trust managers: the platform's default certificate validation is used.
            sslContext.init(null, null, null);
        } catch (KeyManagementException e3) {
            e3.printStackTrace();
            log.Logger.e("TlsSocketFactory", "SSLContext init failed");
            return;
        }
        // Reached only after init succeeded, so delegate is non-null whenever initialized is true.
        this.delegate = sslContext.getSocketFactory();
        this.initialized = true;
    }

    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // The layered form wraps an already-connected socket; autoClose decides whether closing
        // the TLS socket also closes the underlying one.
        return this.enableTls12(this.delegate.createSocket(socket, host, port, autoClose));
    }

    public String[] getDefaultCipherSuites() {
        // Cipher suites are those of the delegate; enableTls12 changes only the protocol list.
        return this.delegate.getDefaultCipherSuites();
    }

    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return this.enableTls12(this.delegate.createSocket(address, port, localAddress, localPort));
    }

    public Socket createSocket(String host, int port) throws IOException {
        return this.enableTls12(this.delegate.createSocket(host, port));
    }

    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return this.enableTls12(this.delegate.createSocket(host, port, localHost, localPort));
    }

    public Socket createSocket(InetAddress address, int port) throws IOException {
        return this.enableTls12(this.delegate.createSocket(address, port));
    }

    // Explicitly enables TLS 1.1 and 1.2 on API levels 17 to 20.
    private Socket enableTls12(Socket socket) {
        // Anything that is not an SSLSocket, or any newer or older API level, is returned
        // unchanged.
        if(Build.VERSION.SDK_INT > 0x10 && Build.VERSION.SDK_INT < 0x15 && socket != null && socket instanceof SSLSocket) {
            try {
                ((SSLSocket)socket).setEnabledProtocols(new String[]{"TLSv1.1", "TLSv1.2"});
            }
            catch(IllegalArgumentException e) {
                e.printStackTrace();
                log.Logger.i("TlsSocketFactory", "EnableTLSV12SocketFactory set v1.2 protocol failed");
            }
        }
        
        return socket;
    }

    public static class TrustAllManager implements X509TrustManager {
        public boolean isServerTrusted(X509Certificate[] certificates) {
            return true;
        }

        public boolean isClientTrusted(X509Certificate[] certificates) {
            return true;
        }

        @Override  // javax.net.ssl.X509TrustManager
        public void checkClientTrusted(X509Certificate[] certificates, String authType) {
        }

        @Override  // javax.net.ssl.X509TrustManager
        public void checkServerTrusted(X509Certificate[] certificates, String authType) {
        }

        @Override  // javax.net.ssl.X509TrustManager
        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }
    }
}
