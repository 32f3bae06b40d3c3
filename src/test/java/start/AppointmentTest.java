/*
 * Books a home relocation with a technician's slot, against a local Backend. toTheSlots goes from
 * the dashboard's home card through its options dialog to IxnoTecActivity, fills the address form
 * and stops on SlotFragment. continueAndConfirm goes on from the slots through the confirm screen
 * to the success screen. The tests then read the account's bookedSlots and relocations. Other
 * tests check the loading dialog with no slots offered, and a form whose area is switched to
 * Other.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import app.ixnotec.slots.SlotFragment;
import app.relocation2.RelocationConfirmFragment;
import app.relocation2.RelocationSuccessFragment;
import app.relocation3.RelocationAddressFragment;
import backend.Backend;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.ixnotec.IxnoTecActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** From the home plan's card, its options' "Home relocation": the new address in Dubai, a technician's slot, the order confirmed and its reference shown; the backend books the slot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class AppointmentTest {
    /** From the home plan's card to the slots of the relocation to an apartment in Jumeirah. */
    static IxnoTecActivity toTheSlots(Backend backend) throws Exception {
        // homeCard opens the dashboard showing the home plan; the options menu on its card opens a
        // dialog holding "Home relocation".
        DashActivity home = HomeCardTest.homeCard(backend);
        HomeCardTest.card(home.getWindow().getDecorView(), backend).findViewById(R.id.ic_more_menu).performClick();
        StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AccountSettingsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Home relocation");
        // Robolectric records started activities without launching them, so the intent is taken
        // here and built into IxnoTecActivity below.
        Intent started = shadowOf(home).getNextStartedActivity();
        // The contract code handed on is the account's customerId with B in front.
        assertEquals("B" + backend.account.customerId, started.getStringExtra("ContractCode"));
        IxnoTecActivity move = Robolectric.buildActivity(IxnoTecActivity.class, started).setup().get();
        RelocationAddressFragment form = AccountSettingsTest.top(move, RelocationAddressFragment.class);
        // The form is filled only once the customer account has loaded and the area spinner has
        // its adapter.
        StartApp.waitFor(() -> form.customerAccount != null && form.binding.spinner.getAdapter() != null);
        form.getView().findViewById(R.id.emirateInputSpinner).performClick();
        // The emirate spinner shows its choices in a popup window whose content is a ListView; its
        // item 1 is picked.
        ListView emirates = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        emirates.performItemClick(null, 1, 1);
        // Area position 2, asserted later as Jumeirah.
        form.binding.spinner.setSelection(2);
        form.binding.cityInput.setText("1204");
        form.binding.districtInput.setText("12");
        form.binding.emailInput.setText("Palm Tower");
        // Submitting leads to SlotFragment, which is awaited before the activity is returned.
        form.binding.submitButton.performClick();
        StartApp.waitFor(() -> AccountSettingsTest.top(move, SlotFragment.class) != null);
        return move;
    }

    /** Continue with the slots picked, then the confirm screen's terms ticked and its submit, to the success screen. */
    private static void continueAndConfirm(IxnoTecActivity move) throws Exception {
        // The action button goes on with whichever slots are picked at that moment.
        AccountSettingsTest.top(move, SlotFragment.class).viewBinding.actionButton.performClick();
        StartApp.waitFor(() -> AccountSettingsTest.top(move, Fragment.class) instanceof RelocationConfirmFragment);
        RelocationConfirmFragment confirm = AccountSettingsTest.top(move, RelocationConfirmFragment.class);
        confirm.binding.swtchTerms.setChecked(true);
        // an endless spinner (the button's loading arc) draws frames only as time passes, as on a device
        ShadowChoreographer.setPaused(true);
        confirm.binding.submitButton.performClick();
        // The success screen is awaited, so callers can check the booking and the reference right
        // after.
        StartApp.waitFor(() -> AccountSettingsTest.top(move, Fragment.class) instanceof RelocationSuccessFragment);
    }

    @Test
    public void aChosenSlotIsBookedWithTheRelocation() throws Exception {
        try (Backend backend = new Backend()) {
            IxnoTecActivity move = toTheSlots(backend);
            View root = move.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(root, "12:00-16:00") != null);
            AccountSettingsTest.tap(root, "12:00-16:00");
            continueAndConfirm(move);
            // One slot is booked: tomorrow's date and the slot text joined by a space, so a run on
            // day D gives D+1 then " 12:00-16:00".
            assertEquals(List.of(LocalDate.now().plusDays(1) + " 12:00-16:00"), backend.account.bookedSlots);
            assertEquals("Jumeirah", backend.account.relocations.get(0).get("area"));
            // TT7001 is the order reference, shown as the success screen's title.
            assertEquals("TT7001", AccountSettingsTest.top(move, RelocationSuccessFragment.class).binding.titleText.getText().toString());
        }
    }

    @Test
    public void aSlotDroppedAfterGoingBackIsNotBooked() throws Exception {
        try (Backend backend = new Backend()) {
            IxnoTecActivity move = toTheSlots(backend);
            View root = move.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(root, "12:00-16:00") != null);
            AccountSettingsTest.tap(root, "12:00-16:00");
            // Two slots are picked before continuing.
            AccountSettingsTest.tap(root, "16:00-20:00");
            AccountSettingsTest.top(move, SlotFragment.class).viewBinding.actionButton.performClick();
            StartApp.waitFor(() -> AccountSettingsTest.top(move, Fragment.class) instanceof RelocationConfirmFragment);
            // Back from the confirm screen to the slots, where the earlier picks are awaited as
            // still shown.
            move.onBackPressed();
            StartApp.waitFor(() -> AccountSettingsTest.top(move, Fragment.class) instanceof SlotFragment && StartApp.withText(root, "16:00-20:00") != null);
            // A second tap on 16:00-20:00 drops it, so only 12:00-16:00 is booked.
            AccountSettingsTest.tap(root, "16:00-20:00");
            continueAndConfirm(move);
            assertEquals(List.of(LocalDate.now().plusDays(1) + " 12:00-16:00"), backend.account.bookedSlots);
        }
    }

    @Test
    public void noSlotsOfferedEndsTheLoading() throws Exception {
        try (Backend backend = new Backend()) {
            // An empty Timeslot list, so no slot can be offered.
            backend.account.content.put("timeslots", Map.of("Timeslot", List.of()));
            IxnoTecActivity move = toTheSlots(backend);
            // loadingDialog is null until the screen creates it, so it is checked for null before
            // isShowing is called.
            StartApp.waitFor(() -> move.loadingDialog != null && !move.loadingDialog.isShowing());
            assertFalse(move.loadingDialog.isShowing());
        }
    }

    @Test
    public void switchingTheAreaToOtherAsksForTheTypedArea() throws Exception {
        try (Backend backend = new Backend()) {
            DashActivity home = HomeCardTest.homeCard(backend);
            HomeCardTest.card(home.getWindow().getDecorView(), backend).findViewById(R.id.ic_more_menu).performClick();
            StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            AccountSettingsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Home relocation");
            // The same path as toTheSlots up to the form, stopping short of submit.
            IxnoTecActivity move = Robolectric.buildActivity(IxnoTecActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            RelocationAddressFragment form = AccountSettingsTest.top(move, RelocationAddressFragment.class);
            StartApp.waitFor(() -> form.customerAccount != null && form.binding.spinner.getAdapter() != null);
            form.getView().findViewById(R.id.emirateInputSpinner).performClick();
            ListView emirates = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            emirates.performItemClick(null, 1, 1);
            form.binding.spinner.setSelection(2);
            form.binding.cityInput.setText("1204");
            form.binding.districtInput.setText("12");
            form.binding.emailInput.setText("Palm Tower");
            // With every field filled, submit is enabled; the change below is measured against
            // this state.
            StartApp.waitFor(() -> form.binding.submitButton.isEnabled());
            assertTrue(form.binding.submitButton.isEnabled());
            // The spinner's last item is Other, and picking it disables submit although the other
            // fields stay filled.
            form.binding.spinner.setSelection(form.binding.spinner.getCount() - 1);
            StartApp.waitFor(() -> !form.binding.submitButton.isEnabled());
            assertEquals("Other", form.binding.spinner.getSelectedItem());
            assertFalse(form.binding.submitButton.isEnabled());
        }
    }
}
