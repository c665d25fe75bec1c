/*
 * Builds a TLS SSLContext whose only trust manager is the given one, then passes every
 * cipher-suite query and createSocket overload straight to that context's socket factory. Servers
 * whose certificates that manager rejects fail the handshake.
 */
package security.ssl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * A TLS socket factory that trusts only what the given trust manager (FeatureSwitch) trusts.
 */
public class StringUtils2 extends SSLSocketFactory {

    private final SSLSocketFactory delegate;

    public StringUtils2(FeatureSwitch trustManager) throws NoSuchAlgorithmException, KeyManagementException {
        // "TLS" lets the provider negotiate the protocol version with the server.
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is presented; a null SecureRandom selects
        // the default source.
        context.init(null, new TrustManager[]{trustManager}, null);
        delegate = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket, for example one opened through a proxy;
        // autoClose decides whether closing the TLS socket also closes the underlying one.
        return delegate.createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }
}
