package app.probe;

import app.codec.StringDecoder;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * <p>A SSL socket factory wrapper that sets the enabled protocols on the sockets it creates.</p>
 */
public class TlsSocketFactory extends SSLSocketFactory {
	public static final String TAG = LogUtil.tagOf(TlsSocketFactory.class);

	public SSLSocketFactory delegate;

	/**
	 * Constructs the SSL socket factory wrapper around a freshly initialized context.
	 */
	public TlsSocketFactory() {
		SSLContext context;
		try {
			context = SSLContext.getInstance(StringDecoder.decode("", '{', '\u0001'));
			context.init(null, null, null);
			delegate = context.getSocketFactory();
		} catch (GeneralSecurityException e) {
			LogUtil.NoOpLog.warn(TAG, StringDecoder.decodeKeyed("", 'N', '\u00cb', '\u0001'));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String[] getDefaultCipherSuites() {
		return delegate.getDefaultCipherSuites();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String[] getSupportedCipherSuites() {
		return delegate.getSupportedCipherSuites();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
		return enableTls(delegate.createSocket(socket, host, port, autoClose));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Socket createSocket(String host, int port) throws IOException {
		return enableTls(delegate.createSocket(host, port));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
		return enableTls(delegate.createSocket(host, port, localHost, localPort));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		return enableTls(delegate.createSocket(host, port));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
		return enableTls(delegate.createSocket(address, port, localAddress, localPort));
	}

	public final Socket enableTls(Socket socket) {
		if (socket != null && (socket instanceof SSLSocket)) {
			try {
				((SSLSocket) socket).setEnabledProtocols(new String[] {StringDecoder.decodeKeyed("", 'e', '\u00fb', '\u0003')});
			} catch (IllegalArgumentException e) {
				LogUtil.NoOpLog.verbose(TAG, StringDecoder.decodeKeyed("", '\u00a2', '\u00ae', '\0'));
			}
		}
		return socket;
	}
}
