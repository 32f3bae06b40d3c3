/*
 * Makes one connection attempt to its host and port when run, writes the optional content, and
 * then closes the socket. Any I/O failure is logged as a warning and not rethrown.
 */
package app.probe;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Runnable that opens a socket to host:port within the timeout, sends the content and closes it.
 */
public class SocketProbe implements Runnable {
	public static final String TAG = LogUtil.tagOf(SocketProbe.class);

	public final String host;
	public final int port;
	public final String content;
	public final int timeoutMs;

	public SocketProbe(String host, int port, String content, int timeoutMs) {
		this.host = host;
		this.port = port;
		this.content = content;
		this.timeoutMs = timeoutMs;
	}

	@Override
	public void run() {
		// try-with-resources closes the socket whether the connect and write succeed or fail.
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(host, port), timeoutMs);
			socket.setSoTimeout(timeoutMs);
			if (content != null) {
				OutputStream out = socket.getOutputStream();
				// getBytes uses the platform default charset. A null content makes the probe a
				// bare connect.
				out.write(content.getBytes());
				out.flush();
			}
		} catch (IOException e) {
			LogUtil.logWarning(TAG, e.toString());
		}
	}
}
