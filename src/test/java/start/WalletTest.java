package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import app.prepaid.recharge.PrepaidRechargeFragment;
import backend.Backend;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.payment.walletwebview.WalletWebViewActivity;
import lanmetec.duapp.splash.views.payment.walletwebview.fragment.WebViewType;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import wallet.WalletWebViewFragment;

/**
 * Recharge by Google Pay from the home: the wallet's token is paid through the wallet's web view
 * (the gateway's device check and the bank's check) onto the balance, or at once when the wallet
 * authenticated the cardholder; a token already used is refused and the wallet screen closes unpaid.
 * No Google Pay stands on this phone: the finished payment sheet's result is set by the tests alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class WalletTest {
    @Test
    public void googlePayRechargesThroughTheBanksCheckInTheWalletsWebView() throws Exception {
        try (Backend backend = new Backend()) {
            DashActivity home = VoucherRechargeTest.toRecharge(backend);
            ShadowActivity.IntentForResult toWallet = paidByGooglePay(home, false);
            Activity wallet = Robolectric.buildActivity(WalletWebViewActivity.class, toWallet.intent).setup().get();
            WebView page = wallet.findViewById(R.id.main_webview);
            // the device profiling, which reaches no server here, gives up after its timeout
            for (int i = 0; i < 3 && shadowOf(page).getLastLoadedUrl() == null; i++) {
                StartApp.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
            }
            CardRechargeTest.browse(backend, page, shadowOf(page).getLastLoadedUrl(), null);
            WalletWebViewFragment screen = (WalletWebViewFragment) ((WalletWebViewActivity) wallet).getSupportFragmentManager().getFragments().get(0);
            StartApp.waitFor(() -> screen.getWebViewType() == WebViewType.BANK_WEBVIEW);
            String reference = backend.account.cardPayments.keySet().iterator().next();
            CardRechargeTest.browse(backend, page, backend.url() + "payments/gateway/stepup", "JWT=stepup-" + reference);
            StartApp.waitFor(wallet::isFinishing);
            shadowOf(home).receiveResult(toWallet.intent, shadowOf(wallet).getResultCode(), shadowOf(wallet).getResultIntent());
            View root = home.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(root, "Recharge successful") != null);
            assertEquals(75.0, backend.account.balance, 0.001);
            Map<String, Object> payment = backend.account.cardPayments.get(reference);
            assertEquals("AUTHORIZED", payment.get("status"));
            assertEquals("googlePayment", payment.get("flow"));
            assertEquals(backend.account.msisdn, payment.get("msisdn"));
        }
    }

    @Test
    public void anAuthenticatedCardholderPaysAtOnceAndTheSameTokenIsRefusedAfter() throws Exception {
        try (Backend backend = new Backend()) {
            DashActivity home = VoucherRechargeTest.toRecharge(backend);
            ShadowActivity.IntentForResult toWallet = paidByGooglePay(home, true);
            Activity wallet = Robolectric.buildActivity(WalletWebViewActivity.class, toWallet.intent).setup().get();
            for (int i = 0; i < 3 && !wallet.isFinishing(); i++) StartApp.waitFor(wallet::isFinishing);
            assertNull(shadowOf((WebView) wallet.findViewById(R.id.main_webview)).getLastLoadedUrl());
            assertEquals(Activity.RESULT_OK, shadowOf(wallet).getResultCode());
            assertEquals(75.0, backend.account.balance, 0.001);
            // the same payment data again: the gateway refuses its used token and the screen closes with no result
            Activity again = Robolectric.buildActivity(WalletWebViewActivity.class, toWallet.intent).setup().get();
            for (int i = 0; i < 3 && !again.isFinishing(); i++) StartApp.waitFor(again::isFinishing);
            assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
            assertEquals(75.0, backend.account.balance, 0.001);
            assertEquals(1, backend.account.cardPayments.size());
        }
    }

    /**
     * AED 25 from the recharge screen by Google Pay: its button in the payment sheet, then the finished sheet's
     * result (the cardholder authenticated by the wallet or not), and the wallet screen the app starts for it.
     */
    private static ShadowActivity.IntentForResult paidByGooglePay(DashActivity home, boolean authenticated) throws Exception {
        View root = home.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.etAmnt)).setText("25");
        root.findViewById(R.id.rechargeNowBtn).performClick();
        StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.googlePayButton).performClick();
        PrepaidRechargeFragment recharge = (PrepaidRechargeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PrepaidRechargeFragment).findFirst().get();
        // a Google Pay token (the wallet's JSON payment token) in the finished sheet's payment data
        String token = new JSONObject().put("protocolVersion", "ECv2").put("signature", "MEQCIH")
                .put("signedMessage", new JSONObject().put("encryptedMessage", "m1").toString()).toString();
        recharge.resultHandler.handleActivityResult(new Intent().putExtra("com.google.android.gms.wallet.PaymentData",
                new JSONObject().put("paymentMethodData", new JSONObject().put("tokenizationData", new JSONObject().put("token", token))
                        .put("info", new JSONObject().put("assuranceDetails", new JSONObject().put("cardHolderAuthenticated", authenticated))))
                        .toString()));
        StartApp.waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toWallet = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(WalletWebViewActivity.class.getName(), toWallet.intent.getComponent().getClassName());
        return toWallet;
    }
}
