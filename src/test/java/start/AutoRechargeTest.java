/*
 * Drives a prepaid line's auto recharge through its manage screen under Robolectric against a
 * local Backend, and checks what the backend holds afterwards. Each test seeds the backend's
 * account, opens the manage activity from the intent AutoPaymentTest builds, taps Edit and works
 * the edit fragment's form. The weekly day sheet is a child of the edit fragment, found through
 * AutoPaymentTest.shown. After Save, the tests wait for the manage fragment to show again and then
 * read the same recharge map they seeded, so the backend's changes must land in that map.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import backend.Account;
import backend.Backend;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.payment.autorecharge.CaldaDorActivity;
import lanmetec.duapp.splash.views.payment.caldador.bottomsheet.CaldaDorFrequencyBottomSheet;
import lanmetec.duapp.splash.views.payment.caldador.fragments.ManageVisaCaldaDorFragment;
import lanmetec.duapp.splash.views.payment.caldador.fragments.ScheduleCaldaDorFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** A prepaid line's auto recharge (caldador) changed from its manage screen: Edit, the amount, a weekly day, Save changes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class AutoRechargeTest {
    /**
     * Starts from frequency "4", parameter "10" and amount 25, and expects weekly ("2"), Tuesday
     * ("3") and 30 after one plus tap.
     */
    @Test
    public void aLowBalanceAutoRechargeIsChangedToAWeeklyOne() throws Exception {
        try (Backend backend = new Backend()) {
            Account account = backend.account;
            account.savedCards.add(AutoPaymentTest.CARD);
            // The accNum and nickname are the account's own number, the same value the recharge's
            // dstNickname carries below.
            account.friends.add(new HashMap<>(Map.of("accNum", account.msisdn, "nickname", account.msisdn, "accType", "1")));
            Map<String, Object> recharge = new HashMap<>(Map.of("dstNickname", account.msisdn, "frequency", "4", "frequencyParameter", "10",
                    "amount", "25", "currency", "AED", "paymentMethod", "Card"));
            // The test keeps this map and asserts on it after saving, so the backend is expected
            // to update it in place rather than replace it.
            account.recurringPayments.add(recharge);
            CaldaDorActivity manage = Robolectric.buildActivity(CaldaDorActivity.class, AutoPaymentTest.manageAutoRecharge(backend)).setup().get();
            AutoPaymentTest.shown(manage, ManageVisaCaldaDorFragment.class).getView().findViewById(R.id.btnUpdate).performClick();
            ScheduleCaldaDorFragment edit = AutoPaymentTest.shown(manage, ScheduleCaldaDorFragment.class);
            View form = edit.getView();
            // One tap on plus is what takes the amount from 25 to the 30 asserted at the end.
            form.findViewById(R.id.ivPlusAmount).performClick();
            form.findViewById(R.id.rbWeekly).performClick();
            CaldaDorFrequencyBottomSheet sheet = AutoPaymentTest.shown(edit, CaldaDorFrequencyBottomSheet.class);
            // The sheet's days may not be drawn yet, so the tap waits until a view with the text
            // Tuesday exists.
            StartApp.waitFor(() -> StartApp.withText(sheet.getView(), "Tuesday") != null);
            AccountSettingsTest.tap(sheet.getView(), "Tuesday");
            sheet.getView().findViewById(R.id.bConfirm).performClick();
            form.<CompoundButton>findViewById(R.id.swtchTerms).setChecked(true);
            View save = form.findViewById(R.id.btnActivate);
            // Checking that Save is enabled first makes a form that still blocks saving fail here.
            assertTrue(save.isEnabled());
            save.performClick();
            // The manage fragment showing again marks the save round trip as finished before the
            // map is read.
            AutoPaymentTest.shown(manage, ManageVisaCaldaDorFragment.class);
            // The one seeded recharge is edited: weekly is stored as "2", Tuesday as "3", and 25
            // plus one step as "30".
            assertEquals(List.of("2", "3", "30"), List.of(recharge.get("frequency"), recharge.get("frequencyParameter"), recharge.get("amount")));
            // Still one entry, so saving changes the existing recharge and adds no second one.
            assertEquals(1, account.recurringPayments.size());
        }
    }

    /** Turning the phone while the weekly day sheet shows: the screen comes back, the sheet (its listener gone) closed, nothing sent. */
    @Test
    public void aRotationWhileTheFrequencySheetShowsClosesIt() throws Exception {
        try (Backend backend = new Backend()) {
            ActivityController<CaldaDorActivity> manage = AutoPaymentTest.manageSaved(backend);
            weeklySheet(manage);
            // recreate destroys and rebuilds the activity as a rotation does, with the sheet open.
            manage.recreate();
            // The condition is never true, so this wait only lets work queued by the recreate run.
            StartApp.waitFor(() -> false);
            for (Fragment f : manage.get().getSupportFragmentManager().getFragments()) {
                // The day sheet was a child of the edit fragment, so no child under any top-level
                // fragment means it did not come back.
                assertTrue(f.getChildFragmentManager().getFragments().isEmpty());
            }
            // The frequency is still the seeded "4", so nothing was saved.
            assertEquals("4", backend.account.recurringPayments.get(0).get("frequency"));
        }
    }

    /** The weekly day sheet's Confirm waits for a day: tapped before one, it had no day to hand on. */
    @Test
    public void theWeeklySheetsConfirmWaitsForADay() throws Exception {
        try (Backend backend = new Backend()) {
            // Asked right after the sheet opens, before any day is tapped.
            assertFalse("waits for a day", weeklySheet(AutoPaymentTest.manageSaved(backend)).getView().findViewById(R.id.bConfirm).isEnabled());
        }
    }

    /**
     * Typing into the amount field, with no plus or minus tap, must be what gets saved.
     */
    @Test
    public void aTypedAmountIsTheOneSaved() throws Exception {
        try (Backend backend = new Backend()) {
            Account account = backend.account;
            account.savedCards.add(AutoPaymentTest.CARD);
            account.friends.add(new HashMap<>(Map.of("accNum", account.msisdn, "nickname", account.msisdn, "accType", "1")));
            Map<String, Object> recharge = new HashMap<>(Map.of("dstNickname", account.msisdn, "frequency", "4", "frequencyParameter", "10",
                    "amount", "25", "currency", "AED", "paymentMethod", "Card"));
            account.recurringPayments.add(recharge);
            CaldaDorActivity manage = Robolectric.buildActivity(CaldaDorActivity.class, AutoPaymentTest.manageAutoRecharge(backend)).setup().get();
            AutoPaymentTest.shown(manage, ManageVisaCaldaDorFragment.class).getView().findViewById(R.id.btnUpdate).performClick();
            View form = AutoPaymentTest.shown(manage, ScheduleCaldaDorFragment.class).getView();
            // Replaces the seeded 25; the assertion below expects exactly "50".
            form.<EditText>findViewById(R.id.etAmount).setText("50");
            form.<CompoundButton>findViewById(R.id.swtchTerms).setChecked(true);
            View save = form.findViewById(R.id.btnActivate);
            assertTrue(save.isEnabled());
            save.performClick();
            AutoPaymentTest.shown(manage, ManageVisaCaldaDorFragment.class);
            assertEquals("50", recharge.get("amount"));
        }
    }

    /** Edit on the manage screen, then the weekly switch: the day sheet it opens. */
    private static CaldaDorFrequencyBottomSheet weeklySheet(ActivityController<CaldaDorActivity> manage) throws Exception {
        // Opens the edit form from the manage fragment, as in the first test.
        AutoPaymentTest.shown(manage.get(), ManageVisaCaldaDorFragment.class).getView().findViewById(R.id.btnUpdate).performClick();
        ScheduleCaldaDorFragment edit = AutoPaymentTest.shown(manage.get(), ScheduleCaldaDorFragment.class);
        edit.getView().findViewById(R.id.rbWeekly).performClick();
        // The sheet is looked up among the edit fragment's children, not the activity's.
        return AutoPaymentTest.shown(edit, CaldaDorFrequencyBottomSheet.class);
    }
}
