/*
 * Checks the Google Pay and Samsung Pay helpers under Robolectric, where neither payment service
 * is installed. One test reads the JSON request that GooglePayConfig builds. The others drive
 * GooglePayReadinessChecker, GooglePayPaymentLoader and SamsungPayHelper, record each callback
 * into a list, and compare the whole list, so both the order and the count of callbacks are
 * pinned. Calls is the shared recorder for the Google Pay listeners: each callback becomes one
 * string.
 */
package googlepay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import androidx.activity.ComponentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;

import du.samsungpay.PaymentCallback;
import du.samsungpay.SamsungPayHelper;
import googlepay2.GooglePayConfig;
import notify.NotificationCallbacks;

/** Google Pay and Samsung Pay through the app's helpers: the request the app builds, and an unpaid phone. */
@RunWith(RobolectricTestRunner.class)
public class PhonePayTest {

    /** Records what the Google Pay helpers report. */
    static class Calls implements NotificationCallbacks {
        /**
         * Entries keep the order the callbacks fired in; tests compare the full list with equals,
         * so an extra, missing or reordered callback fails.
         */
        final List<String> seen = new ArrayList<>();

        /**
         * The message is trimmed so surrounding whitespace can't break the match; an entry reads
         * "notify <s> <m> <canAbort>".
         */
        @Override public void onNotify(String s, String m, boolean canAbort) { seen.add("notify " + s + " " + m.trim() + " " + canAbort); }
        /**
         * Only the arrival of an intent is recorded, not its contents.
         */
        @Override public void onIntentReady(PendingIntent i) { seen.add("intent"); }
        /**
         * Only the code is kept; the message text is not compared.
         */
        @Override public void onError(int code, String message) { seen.add("error " + code); }
        @Override public void onStateChanged(boolean isEnabled) { seen.add("enabled " + isEnabled); }
    }

    @Test
    public void thePaymentRequestCarriesThePriceInDirhamsAndTheGatewayMerchant() throws Exception {
        // The price goes in as a string and must come back verbatim ("25.50", not 25.5). The
        // second argument is expected both as the gateway and as the merchant name.
        JSONObject request = GooglePayConfig.INSTANCE.getPaymentDataRequest("25.50", "gateway", "merchant-7");

        JSONObject transaction = request.getJSONObject("transactionInfo");
        assertEquals("25.50", transaction.getString("totalPrice"));
        assertEquals("AED", transaction.getString("currencyCode"));
        assertEquals("AE", transaction.getString("countryCode"));
        JSONObject card = request.getJSONArray("allowedPaymentMethods").getJSONObject(0);
        assertEquals("CARD", card.getString("type"));
        // This compares the array's serialized text, so the order AMEX, MASTERCARD, VISA is pinned
        // as well as the set.
        assertEquals("[\"AMEX\",\"MASTERCARD\",\"VISA\"]", card.getJSONObject("parameters").getJSONArray("allowedCardNetworks").toString());
        JSONObject gateway = card.getJSONObject("tokenizationSpecification").getJSONObject("parameters");
        assertEquals("gateway", gateway.getString("gateway"));
        assertEquals("merchant-7", gateway.getString("gatewayMerchantId"));
        assertEquals("gateway", request.getJSONObject("merchantInfo").getString("merchantName"));
    }

    @Test
    public void withoutGooglePayOnThePhoneTheButtonIsOffAndAPaymentEndsInAnError() {
        // setup() takes the activity through create, start and resume before it is handed to the
        // helpers.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<Boolean> ready = new ArrayList<>();
        // ready::add records every readiness report; exactly one, false, is expected.
        new GooglePayReadinessChecker(activity, ready::add).refreshReadiness();
        Calls calls = new Calls();
        new GooglePayPaymentLoader(activity, calls).requestPayment("10.00");
        // Runs whatever the helpers queued on the paused main looper, so their callbacks land
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(false), ready);
        // The loader reports the button off, then error code 17, then the button on again, in
        // exactly that order.
        assertEquals(List.of("enabled false", "error 17", "enabled true"), calls.seen);
    }

    @Test
    public void aFinishedPaymentSheetHandsOnTheTokenAndItsBase64() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Calls calls = new Calls();
        GooglePayPaymentLoader loader = new GooglePayPaymentLoader(activity, calls);

        // Paid, set by the test alone: the result intent a payment sheet would return.
        loader.handleActivityResult(new Intent().putExtra("com.google.android.gms.wallet.PaymentData",
                "{\"paymentMethodData\":{\"tokenizationData\":{\"token\":\"tok\"},"
                        + "\"info\":{\"assuranceDetails\":{\"cardHolderAuthenticated\":true}}}}"));
        // Two malformed results follow: a payload with no tokenization data and an intent with no
        // extra at all. The expected list holds a single "error 0" after the notify, so between
        // them they add exactly one callback.
        loader.handleActivityResult(new Intent().putExtra("com.google.android.gms.wallet.PaymentData", "{}"));
        loader.handleActivityResult(new Intent());

        // The expected notify carries the raw token, then the token's UTF-8 bytes Base64-encoded
        // with no line breaks, then canAbort true.
        String base64 = Base64.encodeToString("tok".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        assertEquals(List.of("notify tok " + base64 + " true", "error 0"), calls.seen);
    }

    @Test
    public void withoutSamsungPayOnThePhoneItIsNotOfferedAndAPaymentFails() {
        List<Boolean> available = new ArrayList<>();
        List<Integer> failures = new ArrayList<>();
        // A success would add null to failures, so an unexpected success also fails the final
        // comparison.
        SamsungPayHelper helper = new SamsungPayHelper(RuntimeEnvironment.getApplication(), "service",
                new PaymentCallback() {
                    @Override public void onPaymentSucceeded(String credential, Bundle extra, String encoded) { failures.add(null); }
                    @Override public void onPaymentFailed(int errorCode, Bundle errorData) { failures.add(errorCode); }
                },
                available::add);
        // Called in the order init, readiness check, payment. With Samsung Pay absent,
        // availability is reported once as false and the payment fails with
        // PaymentManager.ERROR_NOT_READY.
        helper.initSdk();
        helper.checkSamsungPayReady();
        helper.requestPayment(10.0);

        assertEquals(List.of(false), available);
        assertEquals(List.of(PaymentManager.ERROR_NOT_READY), failures);
    }
}
