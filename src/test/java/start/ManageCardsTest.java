/*
 * Robolectric tests drive the saved-card screen against an in-process Backend. Each test reaches
 * the screen through savedCard, which logs in, taps the settings' "Pay bill" row and builds
 * ManageCardActivity from the intent that tap started. Cards are seeded into
 * backend.account.savedCards before that call, because savedCard waits for the loaded screen. The
 * tests then press buttons and dialogs and check two things: the InfoActivity or other intent the
 * screen started, and the lists the backend now holds. Card changing reuses CardRechargeTest's
 * gateway helpers to walk the payment pages.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import app.cardpayment2.CardAddedSuccessFragment;
import backend.Backend;

import java.util.Map;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.card.ManageCardActivity;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenActivity;
import lanmetec.duapp.splash.views.payment.card.CardActivityNew;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The saved card, opened from the settings' "Pay bill" row: the backend's default card shows, and deleting it leaves the customer's other card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ManageCardsTest {
    @Test
    public void theDefaultCardShowsAndIsDeleted() throws Exception {
        // try-with-resources closes the Backend when the test ends, whether the assertions pass or
        // throw.
        try (Backend backend = new Backend()) {
            // Both cards are seeded before the screen opens. The "12/30" check below shows that
            // the first card's expMonth/expYear is the card displayed.
            backend.account.savedCards.add(Map.of("cardType", "VISA", "pan", "4111111111112222", "expMonth", "12", "expYear", "30",
                    "cardholderName", "Test Customer"));
            backend.account.savedCards.add(Map.of("cardType", "MASTERCARD", "pan", "5555555555554444", "expMonth", "06", "expYear", "29",
                    "cardholderName", "Test Customer"));
            Activity cards = savedCard(backend);
            View root = cards.getWindow().getDecorView();
            assertNotNull(StartApp.withText(root, "12/30"));

            // negativeButton does not delete at once: it opens a confirmation dialog, which is
            // read next as the latest dialog.
            root.findViewById(R.id.negativeButton).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertNotNull(StartApp.withText(confirm.getWindow().getDecorView(), "Are you sure you want to delete this card?"));
            assertNotNull(StartApp.withText(confirm.getWindow().getDecorView(), "No"));
            assertNotNull(StartApp.withText(confirm.getWindow().getDecorView(), "Yes"));
            // Confirming starts the deletion, and the result screen arrives asynchronously, hence
            // the wait below before the intent is read.
            confirm.findViewById(R.id.ok_button).performClick();
            // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the
            // next line still returns it.
            StartApp.waitFor(() -> shadowOf(cards).peekNextStartedActivity() != null);
            Intent info = shadowOf(cards).getNextStartedActivity();
            assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
            assertEquals("Your card has been deleted.", ((ErrorInfo) info.getParcelableExtra(InfoActivity.INFO_DATA_KEY)).getMessage());
            // Only the second seeded card is left, so its pan now sits at index 0.
            assertEquals(1, backend.account.savedCards.size());
            assertEquals("5555555555554444", backend.account.savedCards.get(0).get("pan"));
        }
    }

    @Test
    public void aChangedCardIsCheckedByTheBankAndBecomesTheDefault() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.savedCards.add(Map.of("cardType", "VISA", "pan", "4111111111112222", "expMonth", "12", "expYear", "30",
                    "cardholderName", "Test Customer"));
            Activity cards = savedCard(backend);
            // positiveButton starts CardActivityNew for a result, so the intent is taken with
            // getNextStartedActivityForResult, not getNextStartedActivity.
            cards.findViewById(R.id.positiveButton).performClick();
            ShadowActivity.IntentForResult toCard = shadowOf(cards).getNextStartedActivityForResult();
            assertEquals(CardActivityNew.class.getName(), toCard.intent.getComponent().getClassName());

            // the new card: number, name, expiry, CVV, each field left for the next as a customer does
            Activity card = Robolectric.buildActivity(CardActivityNew.class, toCard.intent).setup().get();
            // The condition is already true, so this only gives waitFor its turn between steps, as
            // after each field below.
            StartApp.waitFor(() -> true);
            // The ids are looked up by name. The values typed are the card number, holder name,
            // expiry 0829 and CVV 123, whatever the ids are called.
            String[][] fields = {{"emailInput", "5555555555554444"}, {"nameInput", "New Holder"}, {"phoneInput", "0829"}, {"passwordInput", "123"}};
            for (String[] field : fields) {
                EditText input = card.findViewById(card.getResources().getIdentifier(field[0], "id", card.getPackageName()));
                input.requestFocus();
                // Appending one character at a time fires the field's text watchers once per key,
                // as typing would, instead of once for a whole setText.
                for (char c : field[1].toCharArray()) input.append(String.valueOf(c));
                StartApp.waitFor(() -> true);
            }
            View save = card.findViewById(R.id.submitButton);
            save.requestFocus();
            // Save is disabled until the entered fields are accepted. The assertion after the wait
            // confirms it did enable.
            StartApp.waitFor(() -> save.isEnabled());
            assertTrue(save.isEnabled());
            save.performClick();
            // the gateway's pages: the device check, then the bank's check of the card
            WebView page = CardRechargeTest.gateway(card);
            Activity web = (Activity) page.getContext();
            CardRechargeTest.browse(backend, page, shadowOf(page).getLastLoadedUrl(), null);
            // The payment reaching PENDING_AUTHENTICATION marks the first page done. Only then is
            // the bank's step-up page posted.
            StartApp.waitFor(() -> backend.account.cardPayments.values().stream().anyMatch(p -> "PENDING_AUTHENTICATION".equals(p.get("status"))));
            // Only one card payment exists in this test, so the first key is the reference of the
            // payment just started.
            String reference = backend.account.cardPayments.keySet().iterator().next();
            // The step-up post carries JWT=stepup-<reference>, tying the bank check to that
            // payment.
            CardRechargeTest.browse(backend, page, backend.url() + "payments/gateway/stepup", "JWT=stepup-" + reference);
            // A finishing web activity means the gateway flow is over and its result code and
            // intent are set.
            StartApp.waitFor(() -> web.isFinishing());

            // Robolectric does not hand a finished activity's result back to its caller, so the
            // web activity's result is delivered to the card screen by hand.
            shadowOf(card).receiveResult(web.getIntent(), shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
            StartApp.waitFor(() -> shadowOf(card).peekNextStartedActivity() != null);
            Intent info = shadowOf(card).getNextStartedActivity();
            assertEquals("Your card has been saved.", ((ErrorInfo) info.getParcelableExtra(InfoActivity.INFO_DATA_KEY)).getMessage());
            // The new card joins the one seeded, and its pan is at index 0, ahead of the old card.
            assertEquals(2, backend.account.savedCards.size());
            assertEquals("5555555555554444", backend.account.savedCards.get(0).get("pan"));
            assertEquals(50.0, backend.account.balance, 0.001);
        }
    }

    @Test
    public void aFamilyMemberDeletingTheCardIsSentToTheChildLock() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.savedCards.add(Map.of("cardType", "VISA", "pan", "4111111111112222", "expMonth", "12", "expYear", "30",
                    "cardholderName", "Test Customer"));
            Activity cards = savedCard(backend);
            // a quick-access session of a family member's postpaid line (the contract's FOchd service)
            Contract line = ((ManageCardActivity) cards).manageCardFragment.customerAccount.getContractsList().get(0);
            line.setContractType("PostPaid");
            line.setServiceList("VOICE,SMS,DATA,FOchd");
            // commit() writes synchronously, so quickAccess is already stored when the delete
            // button is tapped.
            cards.getSharedPreferences("duSessionPrefs", Context.MODE_PRIVATE).edit().putBoolean("quickAccess", true).commit();
            cards.findViewById(R.id.negativeButton).performClick();
            // With these settings the delete tap starts ManageTalsaRenActivity instead of showing
            // the confirmation dialog.
            assertEquals(ManageTalsaRenActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The receipt after a card payment, for an account without a postpaid or prepaid line: it shows the paying number. */
    @Test
    public void theReceiptOfAnAccountWithoutAMobileLineShowsTheNumber() throws Exception {
        try (Backend backend = new Backend()) {
            ManageCardActivity cards = (ManageCardActivity) savedCard(backend);
            CancelPlanTest.homeAccounts(backend);
            // the receipt as onReceiptReady stacks it (the card screen is finishing by now, so its addFragment would skip it)
            cards.getSupportFragmentManager().beginTransaction().add(R.id.container,
                    CardAddedSuccessFragment.newInstance("T1", "2026-12-19T01:35:29.235+0400", "50", backend.account.email, backend.account.msisdn)).commitNow();
            // The receipt shows backend.account.msisdn, passed as newInstance's last argument. The
            // wait ends once that number appears.
            StartApp.waitFor(() -> StartApp.withText(cards.getWindow().getDecorView(), backend.account.msisdn) != null);
            assertNotNull(StartApp.withText(cards.getWindow().getDecorView(), backend.account.msisdn));
        }
    }

    /** Logs in, opens the settings and their "Pay bill" row: the saved card screen, once it shows the card. */
    static Activity savedCard(Backend backend) throws Exception {
        // loggedInSettings returns the settings screen that holds the "Pay bill" row tapped next.
        Activity settings = AccountSettingsTest.loggedInSettings(backend);
        AccountSettingsTest.tap(settings.getWindow().getDecorView(), "Pay bill");
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertEquals(ManageCardActivity.class.getName(), open.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so its load of the saved
        // card begins here.
        Activity cards = Robolectric.buildActivity(ManageCardActivity.class, open).setup().get();
        // The wait ends only when "Test Customer" appears, so callers get a screen that has
        // finished loading.
        StartApp.waitFor(() -> StartApp.withText(cards.getWindow().getDecorView(), "Test Customer") != null);
        return cards;
    }
}
