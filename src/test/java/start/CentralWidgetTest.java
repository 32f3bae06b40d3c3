/*
 * Drives the home's centre shortcut list under Robolectric against an in-process Backend. Each
 * test seeds the Backend's account data first and reads it back afterwards to check the effect.
 * Most tests go through proceedWith, which climbs from the synced home through centralWidget and
 * the friend picker and returns the Intent the picker started. Robolectric records started
 * activities instead of launching them, so each test builds that screen itself from the Intent.
 * Screens fill in asynchronously, so every step waits through StartApp.waitFor on visible text or
 * an enabled view before acting.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import backend.Backend;
import java.util.Map;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.dashboard.centralwidget.RechargeNRoamingActivity;
import lanmetec.duapp.splash.views.dashboard.centralwidget.payforfriend.pay.PayForFriendActivity;
import lanmetec.duapp.splash.views.dashboard.centralwidget.payforfriend.recharge.RechargeForFriendActivity;
import lanmetec.duapp.splash.views.dashboard.centralwidget.payforfriend.selectfriend.SelectFriendActivity;
import lanmetec.duapp.splash.views.donatetocharity.DonateCharityActivity;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.mnmireewal.MNMIRenewalActivity;
import lanmetec.duapp.splash.views.payment.card.CardActivityNew;
import lanmetec.duapp.splash.views.payment.walletwebview.WalletWebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The home's centre item: the central widget's shortcuts, a friend's line recharged by voucher, a friend's postpaid bill paid by card, the ID renewal, a donation to a charity by SMS. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class CentralWidgetTest {
    /**
     * Fifteen-digit code that is both seeded in the backend's vouchers and typed into the redeem
     * field, so both sides use the same key.
     */
    private static final String VOUCHER = "123456789012345";

    @Test
    public void aFriendsLineIsRechargedByVoucher() throws Exception {
        try (Backend backend = new Backend()) {
            // Worth 25.0 on redemption; the asserts below expect it on the friend's line while the
            // customer's own balance stays at 50.0.
            backend.account.vouchers.put(VOUCHER, 25.0);
            // The picker routes this number to the voucher recharge form, as the next line
            // asserts.
            Intent started = proceedWith(backend, "0559876543");
            assertEquals(RechargeForFriendActivity.class.getName(), started.getComponent().getClassName());
            // Built from the very Intent the picker started, so the form receives the friend's
            // extras.
            View form = Robolectric.buildActivity(RechargeForFriendActivity.class, started).setup().get().getWindow().getDecorView();
            formReady(form, R.id.edtVoucherCode, "0559876543");
            ((EditText) form.findViewById(R.id.edtVoucherCode)).setText(VOUCHER);
            form.findViewById(R.id.btnRedeem).performClick();
            // Redeeming is asynchronous, so the backend values are read only after the success
            // text appears; read earlier, they could still hold the old amounts.
            StartApp.waitFor(() -> StartApp.withText(form, "Recharge successful") != null);
            assertEquals(45.0, (Double) backend.account.otherLines.get("0559876543").get("balance"), 0.001);
            assertEquals(50.0, backend.account.balance, 0.001);
        }
    }

    @Test
    public void aNewFriendsGooglePayRechargeGoesOnToTheCardPayment() throws Exception {
        try (Backend backend = new Backend()) {
            Intent started = proceedWith(backend, "0559876543");
            RechargeForFriendActivity recharge = Robolectric.buildActivity(RechargeForFriendActivity.class, started).setup().get();
            View form = recharge.getWindow().getDecorView();
            formReady(form, R.id.edtVoucherCode, "0559876543");
            // Set straight on the form fragment before onNotify, which is then called directly in
            // place of a real Google Pay round trip.
            recharge.formFragment.friendNickname = "Sam";
            // Google Pay's notify: the new friend is added (option 2), then the recharge is charged
            recharge.formFragment.onNotify("tx", "25", false);
            // peek leaves the record queued, so the assert below can still take it with
            // getNextStartedActivityForResult.
            StartApp.waitFor(() -> shadowOf(recharge).peekNextStartedActivityForResult() != null);
            // Exactly one friend afterwards means the notify added the new friend before going on
            // to the charge.
            assertEquals(1, backend.account.friends.size());
            assertEquals(WalletWebViewActivity.class.getName(), shadowOf(recharge).getNextStartedActivityForResult().intent.getComponent().getClassName());
        }
    }

    @Test
    public void aFriendsPostpaidBillIsPaidBySavedCard() throws Exception {
        try (Backend backend = new Backend()) {
            // A saved Visa card for the card step to pay with; the map holds the fields of one
            // saved card.
            backend.account.savedCards.add(Map.of("cardType", "VISA", "pan", "4111111111111111", "expMonth", "12", "expYear", "30",
                    "cardholderName", "Test Customer"));
            Intent started = proceedWith(backend, "0561237654");
            assertEquals(PayForFriendActivity.class.getName(), started.getComponent().getClassName());
            Activity pay = Robolectric.buildActivity(PayForFriendActivity.class, started).setup().get();
            View form = pay.getWindow().getDecorView();
            formReady(form, R.id.etNickName, "0561237654");
            ((EditText) form.findViewById(R.id.etNickName)).setText("Sam");
            ((EditText) form.findViewById(R.id.etAmount)).setText("AED 50");
            // The click waits for Proceed to become enabled after both fields are filled; "AED 50"
            // is typed with its currency prefix.
            StartApp.waitFor(() -> form.findViewById(R.id.bProceed).isEnabled());
            form.findViewById(R.id.bProceed).performClick();
            // The card screen is driven by the shared helper, which pays with the card seeded
            // above.
            CardRechargeTest.paidBySavedCard(backend, pay);
            StartApp.waitFor(() -> StartApp.withText(form, "Payment successful") != null);
            // The friend's due is checked after the AED 50 payment, and the customer's own
            // balance, still 50.0, shows that the card paid, not the balance.
            assertEquals(130.0, (Double) backend.account.otherLines.get("0561237654").get("due"), 0.001);
            assertEquals(50.0, backend.account.balance, 0.001);
            // The stored nickname is the typed "Sam" joined by an underscore to the number without
            // its leading zero: "Sam" + "_" + "561237654".
            assertEquals("Sam_561237654", backend.account.friends.get(0).get("nickname"));
        }
    }

    @Test
    public void aNumberNoCustomerHasIsRefused() throws Exception {
        try (Backend backend = new Backend()) {
            // An unknown number makes the picker start ErrorActivity instead of a friend's form,
            // with the message carried in an ErrorInfo extra.
            Intent error = proceedWith(backend, "0551112222");
            assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
            assertEquals("No customer has this username or number.", ((ErrorInfo) error.getParcelableExtra(ErrorActivity.INFO_DATA_KEY)).getMessage());
        }
    }

    @Test
    public void aCharityIsGivenToBySms() throws Exception {
        // The property is set only while the Backend is built and is cleared inside the try at
        // once, so other tests in the same JVM start without it.
        System.setProperty("backend.charity", "true");
        try (Backend backend = new Backend()) {
            System.clearProperty("backend.charity");
            RechargeNRoamingActivity widget = centralWidget(backend);
            // Position 0 is the ID renewal shortcut; only the Intent it starts is checked, and
            // that screen is never built.
            assertEquals(MNMIRenewalActivity.class.getName(), started(widget, 0, "Renew your ID").getComponent().getClassName());
            // Position 4 is the charity row, reached by scrolling because a RecyclerView binds
            // only rows near the visible ones.
            Activity donate = open(widget, 4, "Donate to charity", DonateCharityActivity.class);
            View root = donate.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(root, "Red Crescent") != null);
            // The charity name is a text child of its row, so click climbs to the view that holds
            // the listener.
            click(StartApp.withText(root, "Red Crescent"));
            StartApp.waitFor(() -> StartApp.withText(root, "Relief at home and abroad") != null);
            root.findViewById(R.id.btnDonateNow).performClick();
            // Donating starts an SMS Intent; its data string and sms_body extra are what the test
            // pins.
            Intent sms = shadowOf(donate).getNextStartedActivity();
            assertEquals("sms:4488", sms.getDataString());
            assertEquals("RC10", sms.getStringExtra("sms_body"));
        }
    }

    /** The friend picker from the central widget: the number typed, Proceed; what it starts. */
    private static Intent proceedWith(Backend backend, String number) throws Exception {
        // Row 2 of the widget's list opens the friend picker.
        Activity picker = open(centralWidget(backend), 2, "Pay or recharge for a friend", SelectFriendActivity.class);
        View root = picker.getWindow().getDecorView();
        // Proceed exists only once the picker's layout is bound, hence the null check before
        // isEnabled.
        StartApp.waitFor(() -> root.findViewById(R.id.bProceed) != null && root.findViewById(R.id.bProceed).isEnabled());
        ((EditText) root.findViewById(R.id.etAccount)).setText(number);
        root.findViewById(R.id.bProceed).performClick();
        // peek leaves the record queued so it can still be taken after the for-result records are
        // drained.
        StartApp.waitFor(() -> shadowOf(picker).peekNextStartedActivity() != null);
        // the friend's screen is started for its result too: that record goes, so that a test sees the next screen started for one
        while (shadowOf(picker).getNextStartedActivityForResult() != null) { }
        // Returns the friend's form, the ErrorActivity or whatever else the number led to; the
        // call also removes that record from the shadow's queue.
        return shadowOf(picker).getNextStartedActivity();
    }

    /** A friend's form once it has the customer (which may come from the backend after the form shows): the field shown, the friend's number on it. */
    private static void formReady(View form, int field, String number) throws Exception {
        // The number on screen marks that the customer has arrived, since the field alone can show
        // before it.
        StartApp.waitFor(() -> form.findViewById(field) != null && form.findViewById(field).isShown() && StartApp.withText(form, number) != null);
    }

    /** The home's centre item (after a run's start and the login) opens the central widget, which lists its shortcuts once the account has loaded. */
    static RechargeNRoamingActivity centralWidget(Backend backend) throws Exception {
        // Starts from a home that has already synced and logged in against this backend.
        DashActivity home = VoucherRechargeTest.syncedHome(backend);
        View bar = home.getWindow().getDecorView();
        StartApp.waitFor(() -> bar.findViewById(R.id.action_center) != null);
        bar.findViewById(R.id.action_center).performClick();
        // The centre action starts the widget, which Robolectric only records, so the widget is
        // built from this Intent below.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(RechargeNRoamingActivity.class.getName(), started.getComponent().getClassName());
        RechargeNRoamingActivity widget = Robolectric.buildActivity(RechargeNRoamingActivity.class, started).setup().get();
        View root = widget.getWindow().getDecorView();
        // One shortcut's text marks the list as loaded, after which the other is asserted without
        // a wait.
        StartApp.waitFor(() -> StartApp.withText(root, "Renew your ID") != null);
        assertNotNull(StartApp.withText(root, "Send money home"));
        return widget;
    }

    /** The screen the shortcut at this position of the widget's list opens. */
    private static Activity open(Activity from, int position, String row, Class<? extends Activity> screen) throws Exception {
        Intent started = started(from, position, row);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** What the shortcut at this position of the widget's list, scrolled to, starts. */
    private static Intent started(Activity from, int position, String row) throws Exception {
        View root = from.getWindow().getDecorView();
        ((androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.list)).scrollToPosition(position);
        StartApp.waitFor(() -> StartApp.withText(root, row) != null);
        click(StartApp.withText(root, row));
        // Taken from the screen the list belongs to, so the caller gets the Intent that the row's
        // click started.
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Clicks the view itself or its nearest ancestor that has a click listener, since a text found
     * by withText is often a child of the clickable row.
     */
    static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }
}
