/*
 * Both tests walk the same path from the home plan's card: its more menu, the "Change my plan"
 * option of the sheet that opens, then the upgrade activity's plan list, the order summary and the
 * address form. Each screen arrives later, so each step waits on StartApp.waitFor before it acts.
 * Every activity the app starts is only recorded by Robolectric, so the test takes that intent and
 * builds the activity itself. Each test opens its own Backend in try-with-resources, so the first
 * entry of homeUpgrades is always that test's order. addressForm repeats the first test's steps up
 * to the loaded address form.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import app.fenrino.FenriNoChangeSummaryFragment;
import app.fenrino.RelocationAddressFragment;
import backend.Backend;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.homeplanupgrade.fenrino.UpgradeFenriNoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** From the home plan's card, its options' "Change my plan": the home plans offered (not the one it has), the order summary of the one chosen, the installation address in Dubai (its first area), and the order's reference; the backend keeps the upgrade order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class HomePlanUpgradeTest {
    @Test
    public void theChosenPlanIsOrderedForTheAddressGiven() throws Exception {
        // The backend lives only for this try block and is closed when the test ends, whether it
        // passes or fails.
        try (Backend backend = new Backend()) {
            DashActivity home = HomeCardTest.homeCard(backend);
            // The card is the one that shows the landline's number, and its more menu opens the
            // sheet of its options.
            HomeCardTest.card(home.getWindow().getDecorView(), backend).findViewById(R.id.ic_more_menu).performClick();
            StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            AccountSettingsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Change my plan");
            // The dashboard's start of the upgrade activity is only recorded, and
            // getNextStartedActivity takes that intent off the record; setup takes the built
            // activity through create, start and resume.
            UpgradeFenriNoActivity upgrade = Robolectric.buildActivity(UpgradeFenriNoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            View root = upgrade.getWindow().getDecorView();
            // The offered plans load asynchronously, so the list is only checked once Home 1000 is
            // shown.
            StartApp.waitFor(() -> StartApp.withText(root, "Home 1000") != null);
            assertNotNull(StartApp.withText(root, "Home 1000"));
            // The plan the line already has is not among the offers.
            assertNull(StartApp.withText(root, "Home 500"));
            AccountSettingsTest.tap(root, "Select plan");
            // The summary replaces the plan list as the top fragment only after the tap is
            // handled, so the test polls the top fragment's class.
            StartApp.waitFor(() -> AccountSettingsTest.top(upgrade, Fragment.class) instanceof FenriNoChangeSummaryFragment);
            FenriNoChangeSummaryFragment summary = AccountSettingsTest.top(upgrade, FenriNoChangeSummaryFragment.class);
            // The total is compared as the exact text shown, currency prefix and two decimals
            // included.
            assertEquals("AED 523.95", summary.viewBinding.tvTotalCost.getText().toString());
            // The terms switch is turned on before Continue is pressed.
            summary.viewBinding.swtchTerms.setChecked(true);
            summary.viewBinding.btnContinue.performClick();
            StartApp.waitFor(() -> AccountSettingsTest.top(upgrade, Fragment.class) instanceof RelocationAddressFragment);
            RelocationAddressFragment address = AccountSettingsTest.top(upgrade, RelocationAddressFragment.class);
            // The area spinner gets its adapter only once the areas have come, and the order's
            // area is whatever the spinner holds then.
            StartApp.waitFor(() -> address.viewBinding.AreaInputSpinner.getAdapter() != null);
            address.viewBinding.countryInput.performClick();
            // Tapping the emirate field opens a popup, and the application's latest popup window
            // is that list.
            ListView emirates = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // This clicks position 1 with a null view and id 1; the expected order below records
            // that choice as Dubai.
            emirates.performItemClick(null, 1, 1);
            address.viewBinding.buildingNameInput.setText("Palm Tower");
            address.viewBinding.floorNumberInput.setText("12");
            address.viewBinding.apartmentNumberInput.setText("1204");
            address.viewBinding.submitButton.performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "HW8001") != null);
            assertNotNull(StartApp.withText(root, "HW8001"));
            // Map equality compares entries regardless of order; the area field joins the
            // spinner's area, the building, the floor and the apartment with commas, and msisdn is
            // the landline's number.
            assertEquals(Map.of("orderId", "HW8001", "msisdn", backend.account.landlineNumber, "targetPlanId", "PRM.HOME1000",
                    "emirate", "Dubai", "area", "Al Barsha,Palm Tower,12,1204", "mrc", "499"), backend.account.homeUpgrades.get(0));
        }
    }

    @Test
    public void anAddressTypedBeforeTheCityIsPickedIsOrdered() throws Exception {
        try (Backend backend = new Backend()) {
            // The form is reached as in the first test, its areas already loaded.
            RelocationAddressFragment address = addressForm(backend);
            View root = address.requireActivity().getWindow().getDecorView();
            address.viewBinding.buildingNameInput.setText("Palm Tower");
            address.viewBinding.floorNumberInput.setText("12");
            address.viewBinding.apartmentNumberInput.setText("1204");
            // The emirate is picked only after the three text fields are filled, which reverses
            // the first test's order.
            address.viewBinding.countryInput.performClick();
            ListView emirates = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            emirates.performItemClick(null, 1, 1);
            // Submit must be enabled even though the text was typed while no emirate had been
            // picked.
            assertTrue(address.viewBinding.submitButton.isEnabled());
            address.viewBinding.submitButton.performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "HW8001") != null);
            assertEquals("Al Barsha,Palm Tower,12,1204", backend.account.homeUpgrades.get(0).get("area"));
        }
    }

    /** The home plan's "Change my plan", Home 1000 chosen and its terms accepted: the address form, its areas loaded. */
    private static RelocationAddressFragment addressForm(Backend backend) throws Exception {
        DashActivity home = HomeCardTest.homeCard(backend);
        HomeCardTest.card(home.getWindow().getDecorView(), backend).findViewById(R.id.ic_more_menu).performClick();
        StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AccountSettingsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Change my plan");
        UpgradeFenriNoActivity upgrade = Robolectric.buildActivity(UpgradeFenriNoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View root = upgrade.getWindow().getDecorView();
        StartApp.waitFor(() -> StartApp.withText(root, "Home 1000") != null);
        AccountSettingsTest.tap(root, "Select plan");
        StartApp.waitFor(() -> AccountSettingsTest.top(upgrade, Fragment.class) instanceof FenriNoChangeSummaryFragment);
        FenriNoChangeSummaryFragment summary = AccountSettingsTest.top(upgrade, FenriNoChangeSummaryFragment.class);
        summary.viewBinding.swtchTerms.setChecked(true);
        summary.viewBinding.btnContinue.performClick();
        StartApp.waitFor(() -> AccountSettingsTest.top(upgrade, Fragment.class) instanceof RelocationAddressFragment);
        RelocationAddressFragment address = AccountSettingsTest.top(upgrade, RelocationAddressFragment.class);
        // Returning only after the adapter is set means callers start with the areas in place.
        StartApp.waitFor(() -> address.viewBinding.AreaInputSpinner.getAdapter() != null);
        return address;
    }
}
