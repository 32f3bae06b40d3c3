package app.probe;

import app.codec.StringDecoder;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Map;

/**
 * Runnable that sends a request with retries and hands the result to a callback.
 */
public class RequestTask implements Runnable {
	public static final String TAG = LogUtil.tagOf(RequestTask.class);

	public final PinnedHttpClient connection;
	public final com.dalsalio.TrustDefender.RL.d_2.a_2 method;
	public final byte[] body;
	public final com.dalsalio.TrustDefender.RL.d_2.b_2 callback;
	public final String url;
	public final int maxRetries;

	/**
	 * @param client the client to use for sending the request.
	 * @param method the HTTP method to use for the request
	 * @param headers optional custom headers to add to the request
	 * @param body optional body data to attach to the request.  May be null.
	 * @param callback optional callback for handling the result of the request.  May be null.
	 */
	public RequestTask(final PinnedHttpClient client, final com.dalsalio.TrustDefender.RL.d_2.a_2 method,
			final String url,
			final Map<String, String> headers,
			final byte[] body, final int maxRetries,
			final com.dalsalio.TrustDefender.RL.d_2.b_2 callback) {
		this.connection = client;
		if (headers != null && !headers.isEmpty()) {
			client.addHeaders(headers);
		}
		this.method = method;
		this.body = body;
		this.callback = callback;
		this.url = url;
		this.maxRetries = maxRetries > 0 ? maxRetries : 0;
	}

	@Override
	public void run() {
		com.dalsalio.TrustDefender.RL.d_2.c_2 status = connection.getStatus();
		for (int attempts = 0; attempts <= maxRetries; attempts++) {
			if (status.c()) {
				break;
			}
			if (status.a() == -6 || status.a() == -5) {
				break;
			}
			performRequest(attempts != 0);
			status = connection.getStatus();
			if (!status.c()) {
				LogUtil.logWarning(TAG, StringDecoder.decodeKeyed("", '\u00ae', 'a', '\u0002') + status.a()
								+ StringDecoder.decode("", '8', '\0') + url);
			}
		}
		try {
			if (callback != null) {
				InputStream inputStream = null;
				if (status.a() == HttpURLConnection.HTTP_OK) {
					inputStream = connection.getInputStream();
				}
				callback.a(status, inputStream);
			}
		} catch (IOException e) {
			LogUtil.logError(TAG, StringDecoder.decode("", '|', '\u0004') + status.toString()
							+ StringDecoder.decodeKeyed("", '=', '\u0004', '\0')
							+ connection.getHost());
		} finally {
			connection.disconnect();
		}
	}

	/**
	 * Performs a single request and logs its outcome and duration.
	 */
	public final void performRequest(boolean persistentConnections) {
		final long start = System.nanoTime();
		LogUtil.NoOpLog.trace(TAG, StringDecoder.decodeKeyed("", '7', '\u0006', '\u0001') + url,
				StringDecoder.decode("", (char) (persistentConnections ? 254 : 218), '\u0004'));
		int status = -1;
		if (method == com.dalsalio.TrustDefender.RL.d_2.a_2.GET) {
			status = connection.fetch(url);
		} else if (method == com.dalsalio.TrustDefender.RL.d_2.a_2.POST) {
			status = connection.post(url, body);
		}
		final long finish = (System.nanoTime() - start)/1000000; // convert to ms.
		if (status < 0) {
			LogUtil.logWarning(TAG, StringDecoder.decode("", '\u00be', '\u0003') + url
					+ StringDecoder.decodeKeyed("", '\u00b4', '\u000e', '\u0003') + connection.getStatus().toString()
					+ StringDecoder.decode("", '\u0019', '\u0002')
					+ finish + StringDecoder.decodeKeyed("", '\u00ab', 'u', '\u0001'));
		} else {
			LogUtil.NoOpLog.info(TAG, StringDecoder.decodeKeyed("", '\u0018', 'c', '\u0002')
					+ connection.getUrl() + StringDecoder.decodeKeyed("", '\u00e7', '\u000f', '\u0002')
					+ finish + StringDecoder.decodeKeyed("", 'C', '\f', '\u0003'));
		}
	}
}
