package network;

import android.os.Build;
import android.text.TextUtils;

import lanmetec.duapp.datamodels.datautils.DuLogs;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import app.session.SessionPreferences;

import app.util2.AppConstants2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the authorization header and the common request headers to every request.
 * <p>
 * Requests marked with the "Access" header get the bearer token of the current user,
 * or of the main customer when the "Main" header is "true"; all other requests get the
 * basic authorization key. The "Access" and "Main" marker headers are removed before sending.
 * <p>
 * Customer headers sent when available:
 * account_code - account code of the current user.
 * customer_segment - customer type of the current user.
 * msisdn_all, rateplan_all - selected account's msisdn and rate plan.
 * rateplan_contract, contract_type - selected contract's rate plan and type.
 */

public class AuthHeaderInterceptor implements Interceptor {

	public static final String LOG_TAG = AuthHeaderInterceptor.class.getSimpleName();
	public SessionPreferences session;

	public AuthHeaderInterceptor(SessionPreferences session) {
		this.session = session;
	}

	public final String transactionIdHeader = "transaction-id";
	public final String deviceHeader = "device";
	public final String appVersionHeader = "app-version";
	public final String platformHeader = "platform";
	public final String channelHeader = "channel";
	public final String timestampHeader = "timestamp";
	public final String customerCodeHeader = "customerCode";
	public final String accountCodeHeader = "account_code";
	public final String customerSegmentHeader = "customer_segment";
	public final String transactionHeader = "transaction";
	public final String rateplanAllHeader = "rateplan_all";
	public final String msisdnAllHeader = "msisdn_all";
	public final String rateplanContractHeader = "rateplan_contract";
	public final String contractTypeHeader = "contract_type";
	public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS", Locale.ENGLISH);

	/**
	 * Method used for getting the device model.
	 */
	public static String getDeviceModel() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		// Avoids repeating the maker. With maker "X", model "X 10" gives "X 10" and model "Y"
		// gives "X Y".
		if (model.startsWith(manufacturer)) {
			return model;
		} else {
			return manufacturer + " " + model;
		}
	}

	/**
	 * Adds the headers describing the current user and the selected account, when they are set.
	 *
	 * @param builder request builder
	 */
	public final void addCustomerRequestHeaders(Request.Builder builder) {

		String accountCode = session.getCurrentUserCode();
		// The segment is looked up only when a current user code is set. Otherwise it stays empty
		// and its header is skipped.
		String customerSegment = session.getCurrentUserCode().length() > 0 ? session.getUserTypeDisplay() : "";
		String msisdnAll = session.getSelectedAccountMsisdn();
		String rateplanAll = session.getSelectedAccountRatePlan();
		String rateplanContract = session.getSelectedContractRatePlan();
		String contractType = session.getSelectedContractType();

		// Each header is added only when its value is non-empty, so missing session data leaves
		// the header out rather than sending a blank value.
		if (!TextUtils.isEmpty(accountCode)) {
			builder.addHeader(accountCodeHeader, accountCode);
		}
		if (!TextUtils.isEmpty(customerSegment)) {
			builder.addHeader(customerSegmentHeader, customerSegment);
		}
		if (!TextUtils.isEmpty(msisdnAll)) {
			builder.addHeader(msisdnAllHeader, msisdnAll);
		}
		if (!TextUtils.isEmpty(rateplanAll)) {
			builder.addHeader(rateplanAllHeader, rateplanAll);
		}
		if (!TextUtils.isEmpty(rateplanContract)) {
			builder.addHeader(rateplanContractHeader, rateplanContract);
		}
		if (!TextUtils.isEmpty(contractType)) {
			builder.addHeader(contractTypeHeader, contractType);
		}
	}


	public final Request.Builder addCommonRequestHeaders(Request.Builder builder) {
		// A UUID string has 36 characters with hyphens, and the first 32 are kept. For example,
		// 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567-e89b-12d3-a456-42661417.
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
		addCustomerRequestHeaders(builder);

		return builder;
	}


	@Override
	public Response intercept(Chain chain) throws IOException {

		Request.Builder builder = chain.request().newBuilder();
		// The Access marker chooses between a bearer token and the basic key.
		boolean needAccessToken = "true".equals(chain.request().headers().get("Access"));
		String headerMain = chain.request().headers().get("Main");
		// A missing Main header counts as false.
		boolean useCustomerCode = headerMain != null ? chain.request().headers().get("Main").equals("true") : false;

		// GET requests ask the server to bypass its cache, except for URLs containing
		// "inzoneareas".
		if (chain.request().method().equalsIgnoreCase("GET") && !chain.request().url().toString().contains("inzoneareas")) {
			builder.addHeader("bypass-cache", "true");
		}

		String accessToken;

		if (needAccessToken) {
			if (useCustomerCode) {
				// With Main set to true, the main customer's token is used instead of the current
				// user's.
				accessToken = session.getAccessToken(session.getMainCustomerCode());
			} else {
				accessToken = session.getAccessToken();
			}
			DuLogs.v(LOG_TAG, "Current User: " + session.getCurrentUserCode());
			DuLogs.v(LOG_TAG, "Main Customer Code: " + session.getMainCustomerCode());
			DuLogs.v(LOG_TAG, "Access Token Used: <redacted>");


			builder.addHeader("authorization", "Bearer " + accessToken);
		} else {
			builder.addHeader("authorization", AppConstants2.basicAuthKey);
		}

		// These headers use addHeader, so a header of the same name already on the request is kept
		// alongside the new one.
		builder = addCommonRequestHeaders(builder);
		// Marker headers are only used by this interceptor
		builder.removeHeader("Access");

		// Main is removed only when it was present.
		if (headerMain != null) {
			builder.removeHeader("Main");
		}
		Request request = builder.build();

		DuLogs.v(LOG_TAG, "Auth Header used is: <redacted>");

		return chain.proceed(request);
	}

}
