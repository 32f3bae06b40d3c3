/*
 * Redeems a voucher code from the recharge screen and checks the backend's account. A known code
 * raises the balance from 50 to 75 and moves into the redeemed set. A code redeemed before brings
 * up the error screen and leaves the balance and recharges untouched. The helpers chain: sync runs
 * a later start's configuration sync, syncedHome logs in after it, and toRecharge opens the
 * recharge screen; other test classes reuse them.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import backend.Backend;
import app.session.SessionPreferences;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.launch.LaunchActivity;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Recharge by voucher from the home: the prepaid card's Recharge now, the code of one of the stand-in's vouchers; the balance grows by its amount, once. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class VoucherRechargeTest {
    /**
     * A code held in the backend account's vouchers until it is redeemed.
     */
    private static final String VOUCHER = "123456789012345";

    @Test
    public void aValidVoucherAddsItsAmountToTheBalance() throws Exception {
        try (Backend backend = new Backend()) {
            View root = toRecharge(backend).getWindow().getDecorView();
            redeem(root, VOUCHER);
            StartApp.waitFor(() -> StartApp.withText(root, "Voucher recharge successful") != null);
            assertNotNull(StartApp.withText(root, "Voucher recharge successful"));
            // The refused case shows the balance starting at 50, so the voucher is worth 25: 50 +
            // 25 = 75.
            assertEquals(75.0, backend.account.balance, 0.001);
            assertTrue(!backend.account.vouchers.containsKey(VOUCHER) && backend.account.redeemedVouchers.contains(VOUCHER));
        }
    }

    @Test
    public void aVoucherRedeemedBeforeIsRefused() throws Exception {
        try (Backend backend = new Backend()) {
            // Marked as redeemed before the attempt, so the backend refuses the code as already
            // used.
            backend.account.redeemedVouchers.add(VOUCHER);
            Activity home = toRecharge(backend);
            View root = home.getWindow().getDecorView();
            redeem(root, VOUCHER);
            StartApp.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent error = shadowOf(home).getNextStartedActivity();
            assertEquals(ErrorActivity.class.getName(), error.getComponent().getClassName());
            assertEquals("This voucher has already been used.", ((ErrorInfo) error.getParcelableExtra(ErrorActivity.INFO_DATA_KEY)).getMessage());
            assertEquals(50.0, backend.account.balance, 0.001);
            // A refused voucher records no recharge.
            assertTrue(backend.account.recharges.isEmpty());
        }
    }

    private static void redeem(View root, String code) {
        ((EditText) root.findViewById(R.id.edtVoucherCode)).setText(code);
        root.findViewById(R.id.btnRedeem).performClick();
    }

    /** The home's prepaid card: its Recharge now opens the recharge screen. */
    static DashActivity toRecharge(Backend backend) throws Exception {
        DashActivity home = syncedHome(backend);
        View root = home.getWindow().getDecorView();
        StartApp.waitFor(() -> root.findViewById(R.id.bRechargeNow) != null);
        root.findViewById(R.id.bRechargeNow).performClick();
        // The voucher field must be both present and shown, because views may exist before the
        // recharge screen is displayed.
        StartApp.waitFor(() -> root.findViewById(R.id.edtVoucherCode) != null && root.findViewById(R.id.edtVoucherCode).isShown());
        return home;
    }

    /** A later run's start (its configuration sync), then the login with password and code, to the home. */
    static DashActivity syncedHome(Backend backend) throws Exception {
        sync(backend);
        Activity login = LoginTest.toTheCodeScreen(backend);
        ((EditText) login.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
        StartApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(DashActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    /** A later run's start, up to its configuration sync: the welcome screen it then opens. */
    static Intent sync(Backend backend) throws Exception {
        // Points the app at the test's backend before any activity starts.
        System.setProperty("duapp.baseUrl", backend.url());
        StartApp.providers();
        StartApp.online();
        // Marking this as not the first load makes the launch take the path of a later run.
        SessionPreferences.getInstance(RuntimeEnvironment.getApplication()).setFirstLoad(false);
        Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Waits up to three times and stops as soon as launch has started an activity, since the
        // sync may take longer than a single wait.
        for (int i = 0; i < 3 && shadowOf(launch).peekNextStartedActivity() == null; i++) {
            StartApp.waitFor(() -> shadowOf(launch).peekNextStartedActivity() != null);
        }
        // Takes the started intent off the launch activity's queue and returns it.
        return shadowOf(launch).getNextStartedActivity();
    }
}
