package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import app.ixnotec.slots.SlotFragment;
import app.relocation2.RelocationConfirmFragment;
import app.relocation3.RelocationAddressFragment;
import backend.Backend;
import java.time.LocalDate;
import java.util.List;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.ixnotec.IxnoTecActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** From the home plan's card, its options' "Home relocation": the new address in Dubai, a technician's slot, the order confirmed; the backend books the slot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class AppointmentTest {
    /** From the home plan's card to the slots of the relocation to an apartment in Jumeirah. */
    static IxnoTecActivity toTheSlots(Backend backend) throws Exception {
        DashActivity home = HomeCardTest.homeCard(backend);
        HomeCardTest.card(home.getWindow().getDecorView(), backend).findViewById(R.id.ic_more_menu).performClick();
        StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AccountSettingsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Home relocation");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals("B" + backend.account.customerId, started.getStringExtra("ContractCode"));
        IxnoTecActivity move = Robolectric.buildActivity(IxnoTecActivity.class, started).setup().get();
        RelocationAddressFragment form = AccountSettingsTest.top(move, RelocationAddressFragment.class);
        StartApp.waitFor(() -> form.customerAccount != null && form.binding.spinner.getAdapter() != null);
        form.binding.dropDown.performClick();
        ListView emirates = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        emirates.performItemClick(null, 1, 1);
        form.binding.spinner.setSelection(2);
        form.binding.cityInput.setText("1204");
        form.binding.districtInput.setText("12");
        form.binding.emailInput.setText("Palm Tower");
        form.binding.submitButton.performClick();
        StartApp.waitFor(() -> AccountSettingsTest.top(move, SlotFragment.class) != null);
        return move;
    }

    /** Picks the first day's slot at that time on the slots screen and confirms the order with the terms accepted. */
    static void bookAndConfirm(IxnoTecActivity move, String time) throws Exception {
        View root = move.getWindow().getDecorView();
        StartApp.waitFor(() -> StartApp.withText(root, time) != null);
        AccountSettingsTest.tap(root, time);
        AccountSettingsTest.top(move, SlotFragment.class).viewBinding.actionButton.performClick();
        StartApp.waitFor(() -> AccountSettingsTest.top(move, RelocationConfirmFragment.class) != null);
        RelocationConfirmFragment confirm = AccountSettingsTest.top(move, RelocationConfirmFragment.class);
        confirm.binding.swtchTerms.setChecked(true);
        confirm.binding.submitButton.performClick();
    }

    @Test
    public void aChosenSlotIsBookedWithTheRelocation() throws Exception {
        try (Backend backend = new Backend()) {
            IxnoTecActivity move = toTheSlots(backend);
            bookAndConfirm(move, "12:00-16:00");
            View root = move.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(root, "TT7001") != null);
            assertNotNull(StartApp.withText(root, "TT7001"));
            assertEquals(List.of(LocalDate.now().plusDays(1) + " 12:00-16:00"), backend.account.bookedSlots);
            assertEquals("Jumeirah", backend.account.relocations.get(0).get("area"));
        }
    }

    @Test
    public void aSlotTakenMeanwhileEndsTheRelocationWithNoOrder() throws Exception {
        try (Backend backend = new Backend()) {
            IxnoTecActivity move = toTheSlots(backend);
            backend.account.bookedSlots.add(LocalDate.now().plusDays(1) + " 08:00-12:00");
            bookAndConfirm(move, "08:00-12:00");
            StartApp.waitFor(move::isFinishing);
            assertTrue(move.isFinishing());
            assertEquals(List.of(), backend.account.relocations);
        }
    }
}
