/*
 * Wraps an SSLSocketFactory built from a default TLS context and limits every socket it creates to
 * TLS 1.1 and 1.2. Each createSocket overload hands its arguments to the delegate and passes the
 * new socket through enableTls. Cipher-suite queries go straight to the delegate.
 */
package app.databinding;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsSocketFactory extends SSLSocketFactory {

    private SSLSocketFactory delegate;

    public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers, trust managers and random source make the context use the platform
        // defaults for each.
        context.init(null, null, null);
        delegate = context.getSocketFactory();
    }

    @Override public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override public Socket createSocket() throws IOException {
        // The socket is still unconnected here, so the protocol limit is in place before any
        // handshake.
        return enableTls(delegate.createSocket());
    }

    @Override public Socket createSocket(Socket s, String host, int port,
            boolean autoClose) throws IOException {
        // Layers TLS over an existing socket s, such as a proxy tunnel; autoClose decides whether
        // closing the TLS socket also closes s.
        return enableTls(delegate.createSocket(s, host, port, autoClose));
    }

    @Override public Socket createSocket(String host, int port)
            throws IOException, UnknownHostException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override public Socket createSocket(String host, int port,
            InetAddress localHost, int localPort) throws IOException,
            UnknownHostException {
        return enableTls(delegate.createSocket(host, port, localHost,
                localPort));
    }

    @Override public Socket createSocket(InetAddress host, int port)
            throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override public Socket createSocket(InetAddress address, int port,
            InetAddress localAddress, int localPort) throws IOException {
        return enableTls(delegate.createSocket(address, port, localAddress,
                localPort));
    }

    private Socket enableTls(Socket socket) {
        // Non-SSL sockets are returned unchanged. setEnabledProtocols throws
        // IllegalArgumentException if the provider does not support a listed protocol, and that
        // exception reaches the createSocket caller.
        if ((socket != null)
                && (socket instanceof SSLSocket)) {
            ((SSLSocket)socket).setEnabledProtocols(new String[] {
                "TLSv1.1", "TLSv1.2" });
        }
        return socket;
    }
}
