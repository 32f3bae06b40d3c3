/*
 * Lets a request run, inspects the response, and on an expired-token signal refreshes the tokens
 * over a separate HttpsURLConnection before retrying the request once through the chain. intercept
 * asks shouldRefreshToken, which throws TokenException on 401 and otherwise decides from a 403 or
 * the WWW-Authenticate header. refreshToken then picks a refresh token from the session and posts
 * it through openRefreshConnection or openQuickAccessRefreshConnection. It writes the new tokens
 * back to the same SessionPreferences instance, which holds all token state read and written
 * across these steps. The refresh connection and the retried request both receive the common
 * headers built here.
 */
package network;

import android.os.Build;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.users.RefreshTokenResponse;
import lanmetec.duapp.splash.utils.errors.TokenException;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

import app.session.SessionPreferences;

import app.util2.AppConstants2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Checks the responses of the API calls. When the response shows an expired access token,
 * the token is refreshed and the request is sent again.
 */

public class TokenRefreshInterceptor implements Interceptor {

	public static final String LOG_TAG = TokenRefreshInterceptor.class.getSimpleName();
	public SessionPreferences session;

	public TokenRefreshInterceptor(SessionPreferences session) {
		this.session = session;
	}

	public final String transactionIdHeader = "transaction-id";
	public final String deviceHeader = "device";
	public final String appVersionHeader = "app-version";
	public final String platformHeader = "platform";
	public final String channelHeader = "channel";
	public final String timestampHeader = "timestamp";
	public final String accountCodeHeader = "account_code";
	public final String customerSegmentHeader = "customer_segment";
	public final String transactionHeader = "transaction";
	public final String rateplanAllHeader = "rateplan_all";
	public final String msisdnAllHeader = "msisdn_all";
	public final String rateplanContractHeader = "rateplan_contract";
	public final String contractTypeHeader = "contract_type";
	/**
	 * SimpleDateFormat is not thread-safe and interceptors can run on several threads at once, so
	 * every use below locks on this instance.
	 */
	public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS", Locale.ENGLISH);

	/**
	 * @return Device Name
	 */
	public static String getDeviceModel() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		// Avoids repeating the maker when the model already starts with it: maker Maker with model
		// Maker X1 gives Maker X1, while model X1 also gives Maker X1. The check is
		// case-sensitive.
		if (model.startsWith(manufacturer)) {
			return model;
		} else {
			return manufacturer + " " + model;
		}
	}


	/**
	 * Sets the headers describing the current user and the selected account, skipping any null or
	 * empty value; setRequestProperty replaces an earlier value of the same name rather than
	 * adding a second one.
	 */
	public final void addCustomerConnectionHeaders(HttpURLConnection connection) {

		String accountCode = session.getCurrentUserCode();
		// The segment is sent only when a current user code is set; an empty code leaves the
		// segment empty, so its header is skipped below.
		String customerSegment = session.getCurrentUserCode().length() > 0 ? session.getUserTypeDisplay() : "";
		String msisdnAll = session.getSelectedAccountMsisdn();
		String rateplanAll = session.getSelectedAccountRatePlan();
		String rateplanContract = session.getSelectedContractRatePlan();
		String contractType = session.getSelectedContractType();

		if (!TextUtils.isEmpty(accountCode)) {
			connection.setRequestProperty(accountCodeHeader, accountCode);
		}
		if (!TextUtils.isEmpty(customerSegment)) {
			connection.setRequestProperty(customerSegmentHeader, customerSegment);
		}
		if (!TextUtils.isEmpty(msisdnAll)) {
			connection.setRequestProperty(msisdnAllHeader, msisdnAll);
		}
		if (!TextUtils.isEmpty(rateplanAll)) {
			connection.setRequestProperty(rateplanAllHeader, rateplanAll);
		}
		if (!TextUtils.isEmpty(rateplanContract)) {
			connection.setRequestProperty(rateplanContractHeader, rateplanContract);
		}
		if (!TextUtils.isEmpty(contractType)) {
			connection.setRequestProperty(contractTypeHeader, contractType);
		}
	}

	/**
	 * Opens the connection for the refresh token call.
	 */
	public final URLConnection openRefreshConnection(URL requestURL) throws IOException {
		URLConnection temp;
		// The connection is wrapped by Firebase Performance instrumentation and then cast to
		// HttpsURLConnection, so the URL must use https.
		HttpsURLConnection conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(requestURL.openConnection());
		conn.setDoInput(true);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		conn.setRequestProperty("Authorization", AppConstants2.basicAuthKey);
		// All request properties are set here, before refreshToken opens the output stream,
		// because properties can no longer change once the connection is made.
		temp = addCommonConnectionHeaders(conn);
		temp.setUseCaches(false);
		// Required for the getOutputStream call in refreshToken that writes the request body.
		temp.setDoOutput(true);
		return temp;
	}


	/**
	 * Opens the connection for the quick access refresh token call.
	 */
	public final URLConnection openQuickAccessRefreshConnection(URL requestURL, String accessToken) throws IOException {
		HttpsURLConnection conn;
		URLConnection temp;
		conn = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(requestURL.openConnection());
		conn.setDoInput(true);
		conn.setRequestMethod("POST");
		conn.setRequestProperty("Content-Type", "application/json");
		conn.setRequestProperty("Authorization", AppConstants2.basicAuthKey);
		// The quick access variant carries the refresh token in a refreshToken header and sends a
		// JSON body instead of form fields.
		conn.setRequestProperty("refreshToken", accessToken);
		temp = addCommonConnectionHeaders(conn);
		temp.setUseCaches(false);
		temp.setDoOutput(true);
		return temp;
	}

	/**
	 * Checks whether the response requires a token refresh. A 401 response ends the session.
	 */
	public final boolean shouldRefreshToken(Request request, Response response) throws IOException {

		// A 401 is not retried: the response is closed before throwing so its connection is
		// released, and the TokenException propagates out of intercept to the caller.
		if (response.code() == 401) {
			response.close();
			throw new TokenException("du-login-error");
		}

		// Any 403 triggers a refresh, except on a URL ending in /invalidate-token, where the
		// decision falls through to the WWW-Authenticate check below.
		if (response.code() == 403 && !request.url().toString().endsWith("/invalidate-token")) {
			return true;
		}
		List<String> headers = response.headers().values("WWW-Authenticate");
		if (headers == null || headers.size() == 0) {
			return false;
		}
		// All WWW-Authenticate values are joined with commas and searched, so the marker may sit
		// in any of them: values [Bearer realm=x, Bearer error=invalid_access_token] give true.
		StringBuilder text = new StringBuilder();
		for (String header :
				headers) {
			text.append(header);
			text.append(",");
		}
		return text.toString().contains("invalid_access_token");
	}


	/**
	 * Refreshes the tokens and saves them in the session.
	 *
	 * @param isQuickAccess whether the quick access refresh call is used
	 * @return true when the tokens were refreshed
	 * @throws IOException when the refresh call fails
	 */
	public boolean refreshToken(boolean isQuickAccess) throws IOException {

		URLConnection urlConnection;
		StringBuilder postParameters;

		/**
		 * Get the refresh token which is needed to obtain the new access token
		 * 1- Use current user refresh token for preparing the refresh token request.
		 * 2- Check if its empty then use the main customer refresh token
		 */

		DuLogs.v(LOG_TAG, "-----Initiate Refresh Token");

		postParameters = new StringBuilder("");
		boolean usingMainCustomerTransactionTokens = false;
		// The current user's refresh token is tried first, with the main customer's as the
		// fallback when it is null or empty. The flag set alongside is only used in log output.
		String bearerAuth = session.getRefreshAccessToken();

		DuLogs.v(LOG_TAG, "-----Refresh Token Current User: <redacted>");
		DuLogs.v(LOG_TAG, "-----Using Main Customer Tokens: " + usingMainCustomerTransactionTokens);

		if (TextUtils.isEmpty(bearerAuth)) {
			bearerAuth = session.getRefreshAccessToken(session.getMainCustomerCode());
			DuLogs.v(LOG_TAG, "-----Refresh Token Main User: <redacted>");
			usingMainCustomerTransactionTokens = true;
			DuLogs.v(LOG_TAG, "-----Using Main Customer Tokens: " + true);
		}

		/**
		 * Check the refresh token required is for quick access customers
		 */
		if (isQuickAccess) {

			// The body holds only the session's quick access UUID; if putting it fails, the
			// exception is reported and the body is sent as {}.
			JSONObject object = new JSONObject();
			try {
				object.put("UUID", session.getQuickUuid());
			} catch (Exception ex) {
				DuLogs.reportException(ex);
			}
			postParameters.append(object.toString());
			urlConnection = openQuickAccessRefreshConnection(new URL(AppConstants2.baseUrl + "v1/quickaccess/refresh"), bearerAuth);
		} else {
			// The standard body is form-encoded, for example
			// grant_type=refresh_token&refresh_token=abc for the token abc.
			postParameters.append("grant_type=refresh_token");
			postParameters.append("&refresh_token=" + bearerAuth);
			urlConnection = openRefreshConnection(new URL(AppConstants2.baseUrl + "v1/oauth/refresh-access-token"));
		}

		DuLogs.v(LOG_TAG, "-----Refresh Token Call URL: " + urlConnection.getURL());
		DuLogs.v(LOG_TAG, "-----Refresh Token Call Params(Refresh Token): <redacted>");
		DuLogs.v(LOG_TAG, "-----Refresh Token Call Header Access Token: <redacted>");


		// Opening the output stream starts the request, so the open helpers must already have set
		// every header. writeBytes sends only the low byte of each char, which matches the string
		// only for single-byte characters.
		DataOutputStream printout = new DataOutputStream(urlConnection.getOutputStream());
		printout.writeBytes(postParameters.toString());
		printout.flush();
		printout.close();
		// getResponseCode waits for the server's reply; the cast holds because both open helpers
		// return an HttpsURLConnection.
		int httpResponse = ((HttpURLConnection) urlConnection).getResponseCode();

		DuLogs.v(LOG_TAG, "-----RefreshToken Response URL: " + urlConnection.getURL());
		DuLogs.v(LOG_TAG, "-----RefreshToken Response Code: " + httpResponse);


		// Any code other than 200 disconnects and throws TokenException, so intercept never
		// retries after a failed refresh and the error reaches the caller.
		if (httpResponse != HttpURLConnection.HTTP_OK) {
			DuLogs.v(LOG_TAG, "-----Refresh Token Call Failed. Response Code: " + httpResponse + ", Response Message: " + ((HttpURLConnection) urlConnection).getResponseMessage());
			((HttpURLConnection) urlConnection).disconnect();
			throw new TokenException("du-login-error");
		}

		/**
		 * Extracting the string from the response.
		 */
		DuLogs.v(LOG_TAG, "-----RefreshToken Response 200 " + urlConnection.getURL());
		BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
		String line;
		StringBuffer jsonString = new StringBuffer();
		// Lines are joined without separators; the JSON still parses because line breaks in a JSON
		// document are only whitespace.
		while ((line = br.readLine()) != null) {
			jsonString.append(line);
		}
		br.close();
		Gson gson = new Gson();

		RefreshTokenResponse refreshTokenResponse = gson.fromJson(jsonString.toString(), RefreshTokenResponse.class);

		DuLogs.v(LOG_TAG, "-----RefreshTokenResponse - New Access Token is: <redacted>");
		DuLogs.v(LOG_TAG, "-----RefreshTokenResponse - New Refresh Access Token is: <redacted>");
		DuLogs.v(LOG_TAG, "-----Using Main Customer Tokens: " + usingMainCustomerTransactionTokens);

		// Quick access tokens are stored for the current user. Standard tokens are stored under
		// the customer code returned in the response, which need not be the user whose refresh
		// token was sent.
		if (isQuickAccess) {
			DuLogs.v(LOG_TAG, "-----Saving token for Current Customer - " + session.getCurrentUserCode());
			session.setRefreshAccessTokenForUser(refreshTokenResponse.getRefreshToken());
			session.setAccessToken(refreshTokenResponse.getAccessToken());
		} else {
			String customerCode = refreshTokenResponse.getCustomerCode();
			DuLogs.v(LOG_TAG, "-----Saving token to Customer - " + customerCode);
			session.setRefreshAccessTokenFor(customerCode, refreshTokenResponse.getRefreshToken());
			session.setAccessTokenForUser(customerCode, refreshTokenResponse.getAccessToken());
		}
		DuLogs.v(LOG_TAG, "-----Refresh Token Success and saved in Session Storage.");
		// Every path that does not throw ends here, so a completed refresh always reports true.
		return true;
	}

	public final HttpsURLConnection addCommonConnectionHeaders(HttpsURLConnection connection) {
		// UUID.toString gives 36 characters with hyphens, and the first 32 are kept, hyphens
		// included: 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567-e89b-12d3-a456-42661417.
		String transactionId = UUID.randomUUID().toString().substring(0, 32);
		String appVersion = String.valueOf(902);
		String deviceName = getDeviceModel();
		String timestamp;
		synchronized (dateFormat) {
			timestamp = dateFormat.format(new Date());
		}
		connection.setRequestProperty(transactionIdHeader, transactionId);
		connection.setRequestProperty(deviceHeader, deviceName);
		connection.setRequestProperty(appVersionHeader, appVersion);
		connection.setRequestProperty(platformHeader, "android");
		connection.setRequestProperty(channelHeader, "Du-App");
		connection.setRequestProperty(timestampHeader, timestamp);
		// Only this connection variant adds the customer headers; addCommonRequestHeaders below
		// adds the common ones alone.
		addCustomerConnectionHeaders(connection);

		return connection;
	}


	/**
	 * Builds the headers for the retried request; addHeader appends a value rather than replacing
	 * one with the same name.
	 */
	public final Request.Builder addCommonRequestHeaders(Request.Builder builder) {
		String transactionId = UUID.randomUUID().toString().substring(0, 32);
		String appVersion = String.valueOf(902);
		String deviceName = getDeviceModel();
		String timestamp;
		synchronized (dateFormat) {
			timestamp = dateFormat.format(new Date());
		}

		builder.addHeader(transactionIdHeader, transactionId);
		builder.addHeader(deviceHeader, deviceName);
		builder.addHeader(appVersionHeader, appVersion);
		builder.addHeader(platformHeader, "android");
		builder.addHeader(channelHeader, "Du-App");
		builder.addHeader(timestampHeader, timestamp);

		return builder;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {

		Request request = chain.request();
		// The request always goes through once first, and the token check is made only on its
		// response.
		Response response = chain.proceed(request);

		/**
		 * Check if the response requires a token refresh
		 */
		if (shouldRefreshToken(request, response)) {
			DuLogs.v(LOG_TAG, "-----Need to Refresh Token is true");
			if (refreshToken(session.isQuickAccess())) {
				/**
				 * Rebuilding the request and processing it.
				 */
				Request.Builder builder = request.newBuilder();
				// The retry is built from the original request, with the Access marker value
				// copied and a fresh set of common headers, including a new transaction id and
				// timestamp.
				builder.addHeader("Access", request.headers() != null ? request.headers().get("Access") : "false");
				builder = addCommonRequestHeaders(builder);
				// The first response is closed before the second proceed call so its body and
				// connection are released.
				response.close();
				request = builder.build();
				// There is only one retry: the second response is returned as it is, even if it
				// again signals an expired token.
				response = chain.proceed(request);
			}
		}
		return response;
	}
}
