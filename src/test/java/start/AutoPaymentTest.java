/*
 * Sets up paying by the saved card without the user each time, against a local Backend. Bill auto
 * payment runs through the settings' AutoPaymentFragment; the account's subscribedPayments is then
 * read. Low balance auto recharge starts from a card recharge's success screen. manageAutoRecharge
 * finds the intent of its CaldaDorActivity, and the account's recurringPayments is then read.
 * shown and last find the fragment a host shows last, in the activity's manager or in a fragment's
 * child manager. Bottom sheets are reached through that child manager.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.autopayment.AutoPaymentFragment;
import backend.Backend;
import java.util.List;
import java.util.Map;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;
import lanmetec.duapp.splash.views.payment.autorecharge.CaldaDorActivity;
import lanmetec.duapp.splash.views.payment.caldador.bottomsheet.CaldaDorDeactivateBottomSheet;
import lanmetec.duapp.splash.views.payment.caldador.bottomsheet.CaldaDorLowBalanceBottomSheet;
import lanmetec.duapp.splash.views.payment.caldador.fragments.CaldaDorSuccessFullFragment;
import lanmetec.duapp.splash.views.payment.caldador.fragments.ManageVisaCaldaDorFragment;
import lanmetec.duapp.splash.views.payment.caldador.fragments.ScheduleCaldaDorFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Paying by the saved card on its own: the bill's auto payment from the settings (then offered to be turned off), and a prepaid line's auto recharge when its balance runs low, offered after a card recharge. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class AutoPaymentTest {
    /**
     * The saved card that each test seeds, directly or through manageSaved; the schedule screen
     * names it by the pan's last four digits.
     */
    static final Map<String, Object> CARD = Map.of("cardType", "VISA", "pan", "4111111111111111", "expMonth", "12", "expYear", "30",
            "cardholderName", "Test Customer");

    @Test
    public void theBillsAutoPaymentIsTurnedOnByTheSavedCard() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.hybridLine = true;
            backend.account.savedCards.add(CARD);
            Activity settings = AccountSettingsTest.loggedInSettings(backend);
            AutoPaymentFragment auto = paymentMethod(settings, "Activate");
            assertFalse("waits for the terms", auto.binding.nextButton.isEnabled());
            // Accepting the terms enables next; the request's result comes back as an info screen.
            auto.binding.toggle.setChecked(true);
            auto.binding.nextButton.performClick();
            assertEquals("Auto payment is now active.", info(settings).getMessage());
            // One subscription, to the nickname Me, by card, with maxAmount 0.
            assertEquals(List.of(Map.of("dstNickname", "Me", "mopName", "Card", "maxAmount", "0")), backend.account.subscribedPayments);

            // opened again, it offers to turn the auto payment off
            paymentMethod(settings, "Deactivate");
        }
    }

    @Test
    public void anActiveAutoPaymentIsTurnedOff() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.hybridLine = true;
            backend.account.savedCards.add(CARD);
            // A friend whose nickname Me matches the subscription's dstNickname, with the
            // account's own customerId as accNum.
            backend.account.friends.add(new java.util.HashMap<>(Map.of("accNum", backend.account.customerId, "nickname", "Me", "accType", "2")));
            backend.account.subscribedPayments.add(new java.util.HashMap<>(Map.of("dstNickname", "Me", "mopName", "Card", "maxAmount", "0")));
            Activity settings = AccountSettingsTest.loggedInSettings(backend);
            // Next reads Deactivate here; its click asks for a confirmation, whose OK sends the
            // request.
            paymentMethod(settings, "Deactivate").binding.nextButton.performClick();
            ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.ok_button).performClick();
            ErrorInfo off = info(settings);
            assertEquals("Success", off.getTitle());
            assertEquals("Auto payment is turned off.", off.getMessage());
            assertTrue(backend.account.subscribedPayments.isEmpty());

            // opened again, it offers to turn the auto payment on
            paymentMethod(settings, "Activate");
        }
    }

    @Test
    public void aLowBalanceAutoRechargeIsSetUpSeenAndCancelled() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.savedCards.add(CARD);
            // The intent of the auto recharge screen, taken once and used twice below.
            Intent open = manageAutoRecharge(backend);
            CaldaDorActivity setUp = Robolectric.buildActivity(CaldaDorActivity.class, open).setup().get();
            ScheduleCaldaDorFragment schedule = shown(setUp, ScheduleCaldaDorFragment.class);
            View form = schedule.getView();
            // Awaiting the card's label means the saved cards have loaded before the low balance
            // choice is tapped.
            StartApp.waitFor(() -> StartApp.withText(form, "Card ending 1111") != null);
            form.findViewById(R.id.rbBalanaceLow).performClick();
            // The low balance choice opens a bottom sheet in the schedule fragment's child
            // manager, so that fragment is the host here.
            CaldaDorLowBalanceBottomSheet sheet = shown(schedule, CaldaDorLowBalanceBottomSheet.class);
            StartApp.waitFor(() -> StartApp.withText(sheet.getView(), "10") != null);
            // 10 is the threshold picked on the sheet; Confirm hands it back to the form.
            AccountSettingsTest.tap(sheet.getView(), "10");
            sheet.getView().findViewById(R.id.bConfirm).performClick();
            form.<android.widget.CompoundButton>findViewById(R.id.swtchTerms).setChecked(true);
            View activate = form.findViewById(R.id.btnActivate);
            // With the threshold set and the terms ticked, Activate is enabled.
            assertTrue(activate.isEnabled());
            activate.performClick();
            shown(setUp, CaldaDorSuccessFullFragment.class);
            assertEquals(1, backend.account.recurringPayments.size());
            Map<String, Object> recharge = backend.account.recurringPayments.get(0);
            // frequencyParameter holds the tapped threshold 10; the manage screen below shows the
            // amount as AED 25.
            assertEquals(List.of("4", "10", "25"), List.of(recharge.get("frequency"), recharge.get("frequencyParameter"), recharge.get("amount")));

            // opened again, it shows the auto recharge, whose cancel removes it
            CaldaDorActivity manage = Robolectric.buildActivity(CaldaDorActivity.class, open).setup().get();
            View shownRecharge = shown(manage, ManageVisaCaldaDorFragment.class).getView();
            assertNotNull(StartApp.withText(shownRecharge, "When the balance is below AED 10"));
            assertNotNull(StartApp.withText(shownRecharge, "AED 25"));
            shownRecharge.findViewById(R.id.tvDeactivateCaldaDor).performClick();
            // The deactivate sheet lives in the manage fragment's child manager; its Confirm
            // removes the recurring payment.
            shown(shown(manage, ManageVisaCaldaDorFragment.class), CaldaDorDeactivateBottomSheet.class).getView().findViewById(R.id.bConfirm).performClick();
            shown(manage, CaldaDorSuccessFullFragment.class);
            assertTrue(backend.account.recurringPayments.isEmpty());
        }
    }

    /** The low balance sheet's Confirm waits for an amount: tapped before one, it had no amount to hand on. */
    @Test
    public void theLowBalanceSheetsConfirmWaitsForAnAmount() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.savedCards.add(CARD);
            CaldaDorActivity setUp = Robolectric.buildActivity(CaldaDorActivity.class, manageAutoRecharge(backend)).setup().get();
            ScheduleCaldaDorFragment schedule = shown(setUp, ScheduleCaldaDorFragment.class);
            schedule.getView().findViewById(R.id.rbBalanaceLow).performClick();
            assertFalse("waits for an amount", shown(schedule, CaldaDorLowBalanceBottomSheet.class).getView().findViewById(R.id.bConfirm).isEnabled());
        }
    }

    /** Turning the phone while the deactivation sheet shows: the screen comes back, the sheet (its number gone) closed, nothing sent. */
    @Test
    public void aRotationWhileTheDeactivateSheetShowsClosesIt() throws Exception {
        try (Backend backend = new Backend()) {
            ActivityController<CaldaDorActivity> manage = manageSaved(backend);
            shown(manage.get(), ManageVisaCaldaDorFragment.class).getView().findViewById(R.id.tvDeactivateCaldaDor).performClick();
            shown(shown(manage.get(), ManageVisaCaldaDorFragment.class), CaldaDorDeactivateBottomSheet.class);
            // recreate takes the activity through a configuration change, as turning the phone
            // does.
            manage.recreate();
            // The condition never holds, so the wait lasts as long as waitFor allows and the
            // recreated screen settles before the checks.
            StartApp.waitFor(() -> false);
            // No top-level fragment keeps a child, so the deactivate sheet is gone.
            for (Fragment f : manage.get().getSupportFragmentManager().getFragments()) {
                assertTrue(f.getChildFragmentManager().getFragments().isEmpty());
            }
            // The recurring payment remains, so no deactivation was sent.
            assertEquals(1, backend.account.recurringPayments.size());
        }
    }

    /** Turning the phone on the deactivated screen: it (not knowing what it shows) closes the auto recharge. */
    @Test
    public void aRotationOnTheSuccessScreenClosesIt() throws Exception {
        try (Backend backend = new Backend()) {
            ActivityController<CaldaDorActivity> manage = manageSaved(backend);
            shown(manage.get(), ManageVisaCaldaDorFragment.class).getView().findViewById(R.id.tvDeactivateCaldaDor).performClick();
            shown(shown(manage.get(), ManageVisaCaldaDorFragment.class), CaldaDorDeactivateBottomSheet.class).getView().findViewById(R.id.bConfirm).performClick();
            shown(manage.get(), CaldaDorSuccessFullFragment.class);
            manage.recreate();
            // The recreated success screen finishes the activity instead of showing again.
            assertTrue(manage.get().isFinishing());
        }
    }

    /** The manage screen of the low balance auto recharge that the account holds. */
    static ActivityController<CaldaDorActivity> manageSaved(Backend backend) throws Exception {
        // Seeds the card, a friend whose nickname is the msisdn, and a recurring payment to that
        // nickname, so the screen opens on its manage fragment.
        backend.account.savedCards.add(CARD);
        backend.account.friends.add(new java.util.HashMap<>(Map.of("accNum", backend.account.msisdn, "nickname", backend.account.msisdn, "accType", "1")));
        backend.account.recurringPayments.add(new java.util.HashMap<>(Map.of("dstNickname", backend.account.msisdn, "frequency", "4",
                "frequencyParameter", "10", "amount", "25", "currency", "AED", "paymentMethod", "Card")));
        // The controller is returned, not the activity, so callers can recreate it.
        return Robolectric.buildActivity(CaldaDorActivity.class, manageAutoRecharge(backend)).setup();
    }

    /** Recharges by the saved card from the home, then taps the success screen's "Manage auto recharge": the auto recharge's screen it opens. */
    static Intent manageAutoRecharge(Backend backend) throws Exception {
        DashActivity home = CardRechargeTest.rechargedByCard(backend);
        // The success screen's "Manage auto recharge" link starts the auto recharge screen.
        home.findViewById(R.id.tvManageCaldaDor).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        // the activities the recharge started (the gateway's) come first
        while (open != null && !CaldaDorActivity.class.getName().equals(open.getComponent().getClassName())) {
            open = shadowOf(home).getNextStartedActivity();
        }
        // The loop ends on null when no CaldaDorActivity intent was started, which fails here.
        assertNotNull(open);
        return open;
    }

    /** Taps the settings' "Payment method" row: the auto payment screen, once its button reads the text. */
    private static AutoPaymentFragment paymentMethod(Activity settings, String button) throws Exception {
        AccountSettingsTest.tap(settings.getWindow().getDecorView(), "Payment method");
        AutoPaymentFragment auto = AccountSettingsTest.top(settings, AutoPaymentFragment.class);
        // getText returns a CharSequence; contentEquals compares it by characters, which
        // String.equals would not do for a text that is not a String.
        StartApp.waitFor(() -> auto.binding != null && button.contentEquals(auto.binding.nextButton.getText()));
        return auto;
    }

    /** The info screen the settings open next (a request's result). */
    private static ErrorInfo info(Activity settings) throws Exception {
        // peek leaves the intent queued for the next line to take.
        StartApp.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent info = shadowOf(settings).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
        // The ErrorInfo parcel under INFO_DATA_KEY holds the title and message the tests check.
        return info.getParcelableExtra(InfoActivity.INFO_DATA_KEY);
    }

    /** The fragment of that type that the activity (or a fragment, in its own manager) shows last, once it shows. */
    static <T extends Fragment> T shown(Object host, Class<T> type) throws Exception {
        // Both the fragment and its view are awaited, so callers can search its view at once.
        StartApp.waitFor(() -> last(host, type) != null && last(host, type).getView() != null);
        return last(host, type);
    }

    /**
     * Only the manager's last fragment counts: null on an empty list or when the last is of
     * another type, so once CaldaDorSuccessFullFragment is last in the activity, a call for
     * ScheduleCaldaDorFragment gives null. A host that is neither a FragmentActivity nor a
     * Fragment fails the cast.
     */
    private static <T extends Fragment> T last(Object host, Class<T> type) {
        List<Fragment> all = host instanceof FragmentActivity ? ((FragmentActivity) host).getSupportFragmentManager().getFragments()
                : ((Fragment) host).getChildFragmentManager().getFragments();
        return all.isEmpty() || !type.isInstance(all.get(all.size() - 1)) ? null : type.cast(all.get(all.size() - 1));
    }
}
