package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import addons.internetcall.BririTraFragment;
import addons.internetcall.SpecialOffersFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import java.util.Map;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;
import offers.OfferSummaryFragment;
import offers.OffersDisplayFragment;
import app.prepaid.recharge.PrepaidRechargeFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import prepaid.data.PrepaidDataActivity;

/**
 * The special offers: the add-ons screen's Offers tab lists the offers the operator has for the
 * line, by category; the one picked opens on its order summary and, its terms agreed, is joined
 * and paid from the balance, and then no longer offered.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class OffersTest {
    @Test
    public void anOfferOnTheOffersTabIsOpenedAndJoined() throws Exception {
        try (Backend backend = new Backend()) {
            // the stand-in's customer is offered Weekend 10 GB for AED 20 (Account.campaigns)
            Activity bundles = subscribe(PrepaidBundlesTest.dataRow(backend));
            StartApp.waitFor(() -> summary(bundles) != null && summary(bundles).binding != null);
            summary(bundles).binding.agreeTerms.setChecked(true);
            // an endless spinner (the button's loading arc) draws frames only as time passes, as on a device
            ShadowChoreographer.setPaused(true);
            summary(bundles).binding.actionButton.performClick();
            StartApp.waitFor(() -> shadowOf(bundles).peekNextStartedActivity() != null);
            assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("POST /v2/offers/joinSuitableCampaign")));
            Intent info = shadowOf(bundles).getNextStartedActivity();
            assertEquals("Your offer will be activated shortly. We will send you an SMS once it is active.", ((ErrorInfo) info.getExtras().getParcelable(InfoActivity.INFO_DATA_KEY)).getMessage());
            assertEquals(30.0, backend.account.balance, 0.001);
            PrepaidBundlesTest.cardShowsBalance("30");
            assertTrue(backend.account.joinedCampaigns.contains(Map.of("msisdn", backend.account.msisdn, "camCode", "CAM10")));
        }
    }

    @Test
    public void anOfferTheBalanceCantPayAsksForARechargeOfTheMissingAmountFirst() throws Exception {
        try (Backend backend = new Backend()) {
            // the recharge screen reads the app's configuration, which the start's sync keeps
            VoucherRechargeTest.sync(backend);
            Intent row = PrepaidBundlesTest.dataRow(backend);
            backend.account.balance = 12.5;
            View screen = subscribe(row).getWindow().getDecorView();
            // AED 20 against 12.5: at least 8 (rounded up) to recharge, and nothing joined yet
            StartApp.waitFor(() -> StartApp.withText(screen, "Recharge at least AED 8 to continue") != null);
            assertTrue(StartApp.withText(screen, "Your current balance is AED 12.5") != null);
            PrepaidBundlesTest.click(StartApp.withText(screen, "Recharge now"));
            StartApp.waitFor(() -> screen.findViewById(R.id.etAmnt) != null && screen.findViewById(R.id.etAmnt).isShown());
            assertEquals("8", ((EditText) screen.findViewById(R.id.etAmnt)).getText().toString());
            assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("GET /v2/payments/payment")));
            assertTrue(backend.account.joinedCampaigns.isEmpty());
        }
    }

    /** The home's special offers alert for the prepaid line (the push's deep link "special_offers") lists the line's offers over the home; the one picked opens on its order summary. */
    @Test
    public void theHomesSpecialOffersAlertListsTheLinesOffers() throws Exception {
        System.setProperty("backend.offersAlert", "true");
        try (Backend backend = new Backend()) {
            System.clearProperty("backend.offersAlert");
            FragmentActivity home = subscribeOnTheHome(backend);
            StartApp.waitFor(() -> summary(home) != null && summary(home).binding != null);
            assertNotNull(summary(home));
        }
    }

    /** Over the home as on the add-ons screen, an offer the balance can't pay asks for a recharge of the missing amount first. */
    @Test
    public void onTheHomeAnOfferTheBalanceCantPayAsksForARechargeFirst() throws Exception {
        System.setProperty("backend.offersAlert", "true");
        try (Backend backend = new Backend()) {
            System.clearProperty("backend.offersAlert");
            VoucherRechargeTest.sync(backend);
            backend.account.balance = 12.5;
            View screen = subscribeOnTheHome(backend).getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(screen, "Recharge at least AED 8 to continue") != null);
            // the no-credit screen's own Recharge now (the home's prepaid card below it has one too)
            View noCredit = FragmentManager.findFragment(StartApp.withText(screen, "Recharge at least AED 8 to continue")).requireView();
            PrepaidBundlesTest.click(StartApp.withText(noCredit, "Recharge now"));
            StartApp.waitFor(() -> screen.findViewById(R.id.etAmnt) != null && screen.findViewById(R.id.etAmnt).isShown());
            assertEquals("8", ((EditText) screen.findViewById(R.id.etAmnt)).getText().toString());
            assertTrue(backend.account.joinedCampaigns.isEmpty());
        }
    }

    /** The home's add-ons alert for the prepaid line (the deep link "manage_addons_data_bundle") opens the add-ons screen on the line. */
    @Test
    public void theHomesAddOnsAlertOpensTheAddOnsScreen() throws Exception {
        System.setProperty("backend.addOnsAlert", "true");
        try (Backend backend = new Backend()) {
            System.clearProperty("backend.addOnsAlert");
            FragmentActivity home = ComplaintTest.loggedInHome(backend).get();
            tapAlert(home, "Add data");
            StartApp.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            FragmentActivity addOns = (FragmentActivity) Robolectric.buildActivity(PrepaidDataActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            View screen = addOns.getWindow().getDecorView();
            StartApp.waitFor(() -> screen.findViewById(R.id.add_menu_tab_layout) != null
                    && StartApp.withText(screen.findViewById(R.id.add_menu_tab_layout), "Offers") != null);
            BririTraFragment page = (BririTraFragment) addOns.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof BririTraFragment).findFirst().get();
            assertEquals(backend.account.msisdn, page.viewModel.getContract().getMSISDN());
        }
    }

    /** The home's alert "See offers", its data offers, and Weekend 10 GB subscribed. */
    static FragmentActivity subscribeOnTheHome(Backend backend) throws Exception {
        FragmentActivity home = ComplaintTest.loggedInHome(backend).get();
        View root = home.getWindow().getDecorView();
        tapAlert(home, "See offers");
        StartApp.waitFor(() -> StartApp.withText(root, "Data offers") != null);
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OffersDisplayFragment
                && ((OffersDisplayFragment) f).viewModel.getContract().getMSISDN().equals(backend.account.msisdn)));
        PrepaidBundlesTest.click(StartApp.withText(root, "Data offers"));
        StartApp.waitFor(() -> StartApp.withText(root, "Weekend 10 GB") != null
                && !((OffersDisplayFragment) FragmentManager.findFragment(StartApp.withText(root, "Weekend 10 GB"))).viewModel.getBalance().isEmpty());
        ((View) StartApp.withText(root, "Weekend 10 GB").getParent()).findViewById(R.id.tvSubscribe).performClick();
        return home;
    }

    /** Taps the button of the home's alert that shows it, once the alerts are listed. */
    static void tapAlert(FragmentActivity home, String button) throws Exception {
        View root = home.getWindow().getDecorView();
        StartApp.waitFor(() -> root.findViewById(R.id.rvPrisaVel) != null && ((RecyclerView) root.findViewById(R.id.rvPrisaVel)).getAdapter() != null
                && ((RecyclerView) root.findViewById(R.id.rvPrisaVel)).getAdapter().getItemCount() > 1);
        RecyclerView alerts = root.findViewById(R.id.rvPrisaVel);
        for (int i = 0; i < alerts.getAdapter().getItemCount() && StartApp.withText(root, button) == null; i++) {
            alerts.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        StartApp.withText(root, button).performClick();
    }

    /** Opens the add-ons screen from the card's data row, its Offers tab's data offers, and subscribes to Weekend 10 GB. */
    static Activity subscribe(Intent dataRow) throws Exception {
        Activity bundles = Robolectric.buildActivity(PrepaidDataActivity.class, dataRow).setup().get();
        View screen = bundles.getWindow().getDecorView();
        StartApp.waitFor(() -> StartApp.withText(screen, "Add more data") != null);
        PrepaidBundlesTest.click(StartApp.withText(screen, "Add more data"));
        StartApp.waitFor(() -> screen.findViewById(R.id.add_menu_tab_layout) != null
                && StartApp.withText(screen.findViewById(R.id.add_menu_tab_layout), "Offers") != null);
        PrepaidBundlesTest.click(StartApp.withText(screen.findViewById(R.id.add_menu_tab_layout), "Offers"));
        StartApp.waitFor(() -> StartApp.withText(screen, "Data offers") != null);
        PrepaidBundlesTest.click(StartApp.withText(screen, "Data offers"));
        StartApp.waitFor(() -> StartApp.withText(screen, "10 GB for the weekend") != null);
        // the price is weighed against the balance the list asks for beside it ("" until its answer, read as 0), which may come after it
        StartApp.waitFor(() -> !((SpecialOffersFragment) FragmentManager.findFragment(StartApp.withText(screen, "Weekend 10 GB"))).viewModel.getBalance().isEmpty());
        ((View) StartApp.withText(screen, "Weekend 10 GB").getParent()).findViewById(R.id.tvSubscribe).performClick();
        return bundles;
    }

    /** The offer's order summary, once it is open. */
    static OfferSummaryFragment summary(Activity host) {
        return (OfferSummaryFragment) ((FragmentActivity) host).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OfferSummaryFragment).findFirst().orElse(null);
    }
}
