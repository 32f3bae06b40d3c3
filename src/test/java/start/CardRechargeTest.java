package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import backend.Backend;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.card.CardActivity;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.payment.card.CardActivityNew;
import lanmetec.duapp.splash.views.payment.card.cardweb.MelvoZaActivity;
import lanmetec.duapp.splash.views.payment.securepay.PaymentWebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import payment.success.PaymentSuccessFragment;

/**
 * Recharge by card from the home: an amount, the saved card, its CVV, then the gateway's pages in
 * the payment's web view (the device check, the bank's check) and the recharge is paid: the success
 * screen shows and the balance has grown by the amount.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(shadows = StartApp.HostWebView.class)
public class CardRechargeTest {
    @Test
    public void theSavedCardPaysTheAmountAfterTheBanksCheck() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.savedCards.add(Map.of("cardType", "VISA", "pan", "4111111111111111", "expMonth", "12", "expYear", "30",
                    "cardholderName", "Test Customer"));
            DashActivity home = rechargedByCard(backend);
            View root = home.getWindow().getDecorView();
            String reference = backend.account.cardPayments.keySet().iterator().next();
            assertNotNull(StartApp.withText(root, "Recharge successful"));
            // the payment's time as a date, not the raw text
            String time = AutoPaymentTest.shown(home, PaymentSuccessFragment.class).binding.dateText.getText().toString();
            assertTrue(time, time.matches("\\d{2} \\w{3}, \\d{4} \\d{2}:\\d{2} [AP]M"));
            assertEquals(75.0, backend.account.balance, 0.001);
            assertEquals("AUTHORIZED", backend.account.cardPayments.get(reference).get("status"));
            assertEquals("card", backend.account.recharges.get(0).get("method"));
        }
    }

    /**
     * With the configuration naming the MASTERCARD gateway, the saved card's form is CardActivity, whose Pay opens the web checkout
     * (PaymentWebActivity); the checkout pays the payment the gateway opened and returns to the app: the success screen shows.
     */
    @Test
    public void theMastercardGatewaysCheckoutPaysTheAmount() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.paymentNetwork = "MASTERCARD";
            backend.account.savedCards.add(Map.of("cardType", "VISA", "pan", "4111111111111111", "expMonth", "12", "expYear", "30",
                    "cardholderName", "Test Customer"));
            DashActivity home = bySavedCard(backend);
            Activity card = cvvSubmitted(home, CardActivity.class);
            StartApp.waitFor(() -> card.isFinishing());
            shadowOf(home).receiveResult(card.getIntent(), shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
            // the activities the home started before (the card form's) come first
            Intent[] web = {null};
            StartApp.waitFor(() -> {
                for (ShadowActivity.IntentForResult next; (next = shadowOf(home).getNextStartedActivityForResult()) != null; ) {
                    if (next.intent.getComponent() != null && PaymentWebActivity.class.getName().equals(next.intent.getComponent().getClassName())) web[0] = next.intent;
                }
                return web[0] != null;
            });
            PaymentWebActivity checkout = Robolectric.buildActivity(PaymentWebActivity.class, web[0]).setup().get();
            StartApp.HostWebView page = Shadow.extract(checkout.binding.webView);
            browse(backend, checkout.binding.webView, page.getLastLoadedUrl(), page.posted);
            StartApp.waitFor(() -> checkout.isFinishing());
            shadowOf(home).receiveResult(checkout.getIntent(), shadowOf(checkout).getResultCode(), shadowOf(checkout).getResultIntent());
            StartApp.waitFor(() -> StartApp.withText(home.getWindow().getDecorView(), "Recharge successful") != null);
            assertNotNull(StartApp.withText(home.getWindow().getDecorView(), "Recharge successful"));
            assertEquals(75.0, backend.account.balance, 0.001);
            assertEquals("AUTHORIZED", backend.account.cardPayments.values().iterator().next().get("status"));
            assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("POST /v2/payments/migsurl") && r.contains("\"customerCode\":\"1.2003004\"")));
        }
    }

    /** Recharges AED 25 from the home by the saved card, through the gateway's pages: the home, once it shows the recharge's success. */
    static DashActivity rechargedByCard(Backend backend) throws Exception {
        DashActivity home = bySavedCard(backend);
        paidBySavedCard(backend, home);
        StartApp.waitFor(() -> StartApp.withText(home.getWindow().getDecorView(), "Recharge successful") != null);
        return home;
    }

    /** AED 25 to recharge from the home, by the saved card: the home, which starts the card's form. */
    private static DashActivity bySavedCard(Backend backend) throws Exception {
        DashActivity home = VoucherRechargeTest.toRecharge(backend);
        View root = home.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.etAmnt)).setText("25");
        root.findViewById(R.id.rechargeNowBtn).performClick();
        StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.top_button).performClick();
        return home;
    }

    /** The saved card's form that from started for its result: its CVV, the gateway's pages, and the card's result handed back to from. */
    static void paidBySavedCard(Backend backend, Activity from) throws Exception {
        Activity card = cvvSubmitted(from, CardActivityNew.class);
        // the gateway's pages, which the web view's browser goes through
        WebView page = gateway(card);
        Activity web = (Activity) page.getContext();
        browse(backend, page, shadowOf(page).getLastLoadedUrl(), null);
        StartApp.waitFor(() -> backend.account.cardPayments.values().stream().anyMatch(p -> "PENDING_AUTHENTICATION".equals(p.get("status"))));
        String reference = backend.account.cardPayments.keySet().iterator().next();
        browse(backend, page, backend.url() + "payments/gateway/stepup", "JWT=stepup-" + reference);
        StartApp.waitFor(() -> web.isFinishing());
        // the results come back: the web view's to the card screen, the card screen's to from
        shadowOf(card).receiveResult(web.getIntent(), shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        StartApp.waitFor(() -> card.isFinishing());
        shadowOf(from).receiveResult(card.getIntent(), shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());
    }

    /** The card form of that class which from started for its result, its CVV typed and submitted. */
    private static Activity cvvSubmitted(Activity from, Class<? extends Activity> form) throws Exception {
        StartApp.waitFor(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        Intent toCard = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(form.getName(), toCard.getComponent().getClassName());
        Activity card = Robolectric.buildActivity(form, toCard).setup().get();
        StartApp.waitFor(() -> true);
        ((EditText) card.findViewById(R.id.confirmInput)).setText("123");
        StartApp.waitFor(() -> true);
        card.findViewById(R.id.submitButton).performClick();
        return card;
    }

    /** The card form's payment goes to the gateway's web view (MelvoZaActivity): its page, once loaded. */
    static WebView gateway(Activity card) throws Exception {
        StartApp.waitFor(() -> shadowOf(card).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult toWeb = shadowOf(card).getNextStartedActivityForResult();
        assertEquals(MelvoZaActivity.class.getName(), toWeb.intent.getComponent().getClassName());
        Activity web = Robolectric.buildActivity(MelvoZaActivity.class, toWeb.intent).setup().get();
        WebView page = web.findViewById(R.id.main_webview);
        // the device profiling, which reaches no server here, gives up after its timeout
        for (int i = 0; i < 3 && shadowOf(page).getLastLoadedUrl() == null; i++) {
            StartApp.waitFor(() -> shadowOf(page).getLastLoadedUrl() != null);
        }
        return page;
    }

    /**
     * The web view's browser (Robolectric's loads no page): fetches the address (a POST when a body
     * is given), follows the page's refresh to the next address and reports that page finished. The
     * app reads its base URL once a test process, so the page is fetched from this test's server.
     */
    static void browse(Backend backend, WebView page, String url, String post) throws Exception {
        String path = url.substring(url.indexOf('/', url.indexOf("//") + 2) + 1);
        HttpURLConnection http = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        if (post != null) {
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(post.getBytes(StandardCharsets.UTF_8));
            }
        }
        String html;
        try (InputStream in = http.getInputStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher next = Pattern.compile("url=([^\"]+)\"").matcher(html);
        String shown = next.find() ? next.group(1) : url;
        shadowOf(page).getWebViewClient().onPageStarted(page, shown, null);
        shadowOf(page).getWebViewClient().onPageFinished(page, shown);
        StartApp.waitFor(() -> false);
    }
}

