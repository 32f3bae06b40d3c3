package app.probe;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Runnable that resolves a host name, so that its addresses are looked up ahead of the requests.
 */
public class HostResolver implements Runnable {
	public static final String TAG = LogUtil.tagOf(HostResolver.class);

	public final String host;

	public HostResolver(String host) {
		this.host = host;
	}

	@Override
	public void run() {
		try {
			InetAddress.getAllByName(host);
		} catch (UnknownHostException e) {
			LogUtil.logWarning(TAG, e.toString());
		}
	}
}
