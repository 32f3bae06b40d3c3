/*
 * UI tests of roaming share openRoaming. It seeds four countries and a data bundle for France and
 * Spain in the backend, syncs countries, logs in through the code screen and builds
 * RoamingActivity for a postpaid Contract made in the test. The tap helper then selects rows by
 * their text. Each backed test opens a Backend in try-with-resources and checks both the screens
 * and the backend's roamingLines, orders or bundles. Started activities are never launched
 * automatically, so the tests take the recorded intent and build the next activity from it. The
 * sort test needs no backend and calls the comparator directly.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.roaming7.RoamingPlansFragment;
import backend.Backend;
import device.ApiClient;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.datamodels.models.roaming.ServiceNode;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.roaming.RoamingActivity;
import lanmetec.duapp.splash.views.roaming.RoamingRatesActivity;
import lanmetec.duapp.splash.views.roaming.ValidCountryActivity;
import lanmetec.duapp.sync.ConfigSyncRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import prepaid.data.PrepaidDataActivity;

/**
 * Roaming, after login, from the roaming screen the dashboard opens for the customer's postpaid line:
 * a country, roaming turned on, then a bundle for it bought; the countries a bundle is valid in; the
 * standard rates an Umrah bundle (sold for Saudi Arabia only) links to. And a roaming bundle a prepaid
 * line holds, unsubscribed from the roaming row of the home's card.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class RoamingTest {
    @Test
    public void roamingTurnedOnForACountryThenItsBundleBought() throws Exception {
        try (Backend backend = new Backend()) {
            // The controller is returned, not just the activity, so lifecycle steps can be driven
            // later.
            ActivityController<RoamingActivity> controller = openRoaming(backend);
            View root = controller.get().getWindow().getDecorView();
            tap(root, "France");
            // Activation reports its result through InfoActivity, with the message carried as an
            // ErrorInfo extra named infoData.
            root.findViewById(R.id.activate).performClick();
            StartApp.waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
            Intent info = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
            assertEquals("Roaming is now active on your number", ((ErrorInfo) info.getParcelableExtra("infoData")).getMessage());
            assertTrue(backend.account.roamingLines.contains(backend.account.msisdn));
            // the info screen closes: the countries ask for the line's services again, now with roaming on
            controller.pause().stop().restart().resume();
            controller.get().onBackPressed();
            // The condition never holds, so the wait only lets pending work finish before France
            // is tapped again.
            StartApp.waitFor(() -> false);
            tap(root, "France");
            root.findViewById(R.id.buyButton).performClick();
            // buyBundle appears only on the purchase step, so its presence shows that step opened.
            StartApp.waitFor(() -> root.findViewById(R.id.buyBundle) != null);
            // buying waits for the terms to be accepted
            assertFalse(root.findViewById(R.id.buyBundle).isEnabled());
            root.findViewById(R.id.swtchTerms).performClick();
            root.findViewById(R.id.buyBundle).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "Your roaming bundle is on its way") != null);
            assertTrue(StartApp.withText(root, "Your roaming bundle is on its way") != null);
            // RDB7 is the offerId of the bundle seeded in openRoaming.
            assertEquals("RDB7", backend.account.orders.get(0).get("bundleId"));
            // the line's services, as the roaming screen asks for them next time: roaming and the bundle are on
            List<String> active = new ArrayList<>();
            // Reads the contract straight from the app's roaming repository, blocking on the io
            // scheduler, so the services checked are those the backend now reports, not what a
            // screen shows.
            for (ServiceNode node : ApiClient.getInstance().getRoamingRepository().getRoamingContract(backend.account.msisdn)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet().getServiceList().getServiceNode()) {
                // Only nodes with status "active" are kept, in the backend's order. The exact list
                // must be GRINT then RLHC, RLHC being the serviceId of the bundle bought.
                if ("active".equals(node.getServiceStatus())) active.add(node.getServiceCodePub());
            }
            assertEquals(List.of("GRINT", "RLHC"), active);
        }
    }

    @Test
    public void aBundlesCountriesListWhereItCanBeUsed() throws Exception {
        try (Backend backend = new Backend()) {
            // Roaming is already on for the line here, unlike the first test.
            backend.account.roamingLines.add(backend.account.msisdn);
            ActivityController<RoamingActivity> controller = openRoaming(backend);
            View root = controller.get().getWindow().getDecorView();
            tap(root, "Spain");
            // The standard rates text starts ValidCountryActivity; its intent is taken and that
            // screen is built from it.
            root.findViewById(R.id.standardRatesTV).performClick();
            Intent valid = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(ValidCountryActivity.class.getName(), valid.getComponent().getClassName());
            View list = Robolectric.buildActivity(ValidCountryActivity.class, valid).setup().get().getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            StartApp.waitFor(() -> StartApp.withText(list, "Spain") != null);
            // texts fills the list from the view, and the exact comparison leaves no room for any
            // other text.
            StartApp.texts(list, texts);
            assertEquals(List.of("Valid countries", "This bundle can be used in 1 countries", "Spain"), texts);
        }
    }

    /** Prepaid voice and data bundles are listed by their order number: order 2 before order 10. */
    @Test
    public void prepaidBundlesAreListedByTheirOrderNumber() {
        // Orders are added as "10" then "2", and a string sort would put "10" first. Bundle 2
        // coming first shows the comparator compares the orders as numbers.
        List<PrepaidDataBundle> bundles = new ArrayList<>();
        for (String order : List.of("10", "2")) {
            // Only the name, the id, the category and the order (the last argument) are set; every
            // other field is null or false.
            bundles.add(new PrepaidDataBundle(null, null, null, null, null, null, null, "Bundle " + order, null, null, null, null, null,
                    false, "RPB" + order, "VOICEDATA", null, null, null, null, order));
        }
        Collections.sort(bundles, new RoamingPlansFragment.PlanOrderComparator());
        assertEquals("Bundle 2", bundles.get(0).getName());
    }

    @Test
    public void anUmrahBundlesStandardRatesLinkOpensTheRates() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.roamingLines.add(backend.account.msisdn);
            // The copy into a HashMap allows the countries list to be added after the ten pairs
            // Map.of can take.
            Map<String, Object> umrah = new HashMap<>(Map.of("offerId", "CR6866-01", "offerName", "Umrah 2 GB", "serviceId", "RUMR",
                    "monthFee", 150, "offerCate", "VOICEDATA", "quotaVolume", "2097152", "validFlag", "1", "validUnit", "5", "defaultValidDuration", "14"));
            // The offer is limited to MCC 420, Saudi Arabia's entry in openRoaming's country list.
            umrah.put("countries", List.of("420"));
            backend.account.roamingBundles.add(umrah);
            ActivityController<RoamingActivity> controller = openRoaming(backend);
            View root = controller.get().getWindow().getDecorView();
            tap(root, "Saudi Arabia");
            String subtext = "Minutes and data on partner networks; other networks at standard rates";
            StartApp.waitFor(() -> StartApp.withText(root, subtext) != null);
            TextView link = (TextView) StartApp.withText(root, subtext);
            // The subtext must carry a ClickableSpan, and the first span's range must cover
            // exactly "standard rates".
            ClickableSpan[] rates = ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class);
            assertEquals("standard rates", link.getText().subSequence(((Spanned) link.getText()).getSpanStart(rates[0]), ((Spanned) link.getText()).getSpanEnd(rates[0])).toString());
            // The span's own onClick is called, as a tap on that part of the text would.
            rates[0].onClick(link);
            Intent opened = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(RoamingRatesActivity.class.getName(), opened.getComponent().getClassName());
            Activity ratesScreen = Robolectric.buildActivity(RoamingRatesActivity.class, opened).setup().get();
            assertNotNull(StartApp.withText(ratesScreen.getWindow().getDecorView(), "Standard roaming rates"));
            // The close button must finish the rates screen.
            ratesScreen.findViewById(R.id.close_button).performClick();
            assertTrue(ratesScreen.isFinishing());
        }
    }

    @Test
    public void aRoamingBundleThePrepaidLineHoldsIsUnsubscribed() throws Exception {
        try (Backend backend = new Backend()) {
            // The catalog entry and the held bundle share the id R7. The benefit of 524288 KB is
            // 524288 / 1024 = 512 MB, the text the home card is searched for.
            backend.account.bundleCatalog.add(Map.of("ENT_SEQ_NUM", "R7", "NAME", "ROAMING_DATA_WEEKLY", "DESCRIPTION_EN", "Roaming data weekly", "PRICE", "49"));
            backend.account.bundles.add(Map.of("bundleId", "R7", "bundleName", "ROAMING_DATA_WEEKLY", "feeType", "Recurring",
                    "bundleStatus", "Active", "dataBalanceType", "RoamingData", "bundleType", "Roaming", "chargedValue", "49",
                    "benefits", List.of(Map.of("UOM_Category", "DATA", "UOM", "KB", "UOM_Balance", "524288", "UOM_Expiry", "24/12/2026"))));
            DashActivity home = ComplaintTest.loggedInHome(backend).get();
            View root = home.getWindow().getDecorView();
            // The container is filled after the home appears, so the test waits for at least one
            // child before clicking the first one.
            StartApp.waitFor(() -> root.findViewById(R.id.llContainer) != null && ((ViewGroup) root.findViewById(R.id.llContainer)).getChildCount() > 0);
            ((ViewGroup) root.findViewById(R.id.llContainer)).getChildAt(0).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "512 MB") != null);
            PrepaidBundlesTest.click(StartApp.withText(root, "512 MB"));
            StartApp.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent roamingRow = shadowOf(home).getNextStartedActivity();
            // The roaming row must pass BUNDLE_TYPE 5; a missing extra would give getIntExtra's
            // default 0 and fail the check.
            assertEquals(5, roamingRow.getIntExtra("BUNDLE_TYPE", 0));
            Activity bundles = Robolectric.buildActivity(PrepaidDataActivity.class, roamingRow).setup().get();
            View list = bundles.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(list, "Roaming data weekly") != null);
            StartApp.withText(list, "Unsubscribe").performClick();
            StartApp.waitFor(() -> list.findViewById(R.id.bConfirm) != null);
            // The confirmation names the bundle by its bundleName, ROAMING_DATA_WEEKLY, not by the
            // catalog description.
            assertNotNull(StartApp.withText(list, "Are you sure you want to unsubscribe from ROAMING_DATA_WEEKLY?"));
            list.findViewById(R.id.bConfirm).performClick();
            StartApp.waitFor(() -> shadowOf(bundles).peekNextStartedActivity() != null);
            // Confirming shows the info screen with this message and finishes the bundles screen.
            // Afterwards the backend holds no bundle and records a REMOVE order.
            assertEquals("You have unsubscribed from the bundle.", ((ErrorInfo) shadowOf(bundles).getNextStartedActivity().getParcelableExtra("infoData")).getMessage());
            assertTrue(bundles.isFinishing());
            assertTrue(backend.account.bundles.isEmpty());
            assertEquals("REMOVE", backend.account.orders.get(0).get("action"));
        }
    }

    /**
     * The countries come by the configuration sync from the content service, the bundle is on offer in France and Spain;
     * the customer logs in with password and code, and the roaming screen opens for the postpaid line.
     */
    static ActivityController<RoamingActivity> openRoaming(Backend backend) throws Exception {
        // Points the app at this backend through the duapp.baseUrl property before the sync and
        // login run.
        System.setProperty("duapp.baseUrl", backend.url());
        StartApp.providers();
        StartApp.online();
        // an endless spinner (the button's loading arc) draws frames only as time passes, as on a device
        ShadowChoreographer.setPaused(true);
        // The mCC values are what the bundles' countries lists name: 208 and 214 for the data
        // bundle below, and 420 for the Umrah bundle in its test.
        backend.account.content.put("countries", Map.of("countries", List.of(
                Map.of("countryEn", "France", "countryAr", "France", "mCC", "208", "zone", "A", "countryCode", "FR", "gCC", "NO"),
                Map.of("countryEn", "Spain", "countryAr", "Spain", "mCC", "214", "zone", "A", "countryCode", "ES", "gCC", "NO"),
                Map.of("countryEn", "Oman", "countryAr", "Oman", "mCC", "422", "zone", "B", "countryCode", "OM", "gCC", "YES"),
                Map.of("countryEn", "Saudi Arabia", "countryAr", "Saudi Arabia", "mCC", "420", "zone", "B", "countryCode", "SA", "gCC", "YES"))));
        // The copy into a HashMap takes the ten pairs Map.of allows; descriptionEN and countries
        // are added afterwards.
        Map<String, Object> bundle = new HashMap<>(Map.of("offerId", "RDB7", "offerName", "Roaming data 1 GB", "serviceId", "RLHC",
                "monthFee", 99, "offerCate", "DATA", "quotaVolume", "1048576", "validFlag", "1", "validUnit", "5", "defaultValidDuration", "1"));
        bundle.put("descriptionEN", "1 GB of data for a week");
        bundle.put("countries", List.of("208", "214"));
        backend.account.roamingBundles.add(bundle);
        // The sync blocks on the io scheduler, so the countries are stored before login and the
        // roaming screen.
        new ConfigSyncRepository(ApiClient.getSession()).withDependencies(new app.repository2.ModelMapper(), new app.offers3.OfferMapper())
                .syncCountries().subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
        Activity login = LoginTest.toTheCodeScreen(backend);
        View root = login.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
        StartApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        shadowOf(login).getNextStartedActivity();
        Contract line = new Contract();
        line.setMSISDN(backend.account.msisdn);
        // The contract code is the customer code with ".1" appended; for example, customer code
        // 1.2 gives 1.2.1.
        line.setContractCode(backend.account.customerCode + ".1");
        line.setContractType("PostPaid");
        line.setSubmarket("GSM");
        line.setContractStatus("active");
        // The cast selects putExtra's Parcelable overload, so RoamingActivity receives the
        // Contract under EXTRA_CONTRACT.
        Intent intent = new Intent(login, RoamingActivity.class).putExtra(RoamingActivity.EXTRA_CONTRACT, (Parcelable) line);
        ActivityController<RoamingActivity> controller = Robolectric.buildActivity(RoamingActivity.class, intent).setup();
        // Returns only once France is shown, so callers can tap a country straight away.
        StartApp.waitFor(() -> StartApp.withText(controller.get().getWindow().getDecorView(), "France") != null);
        return controller;
    }

    /** Taps the row that shows the text. */
    private static void tap(View root, String text) throws Exception {
        // After finding the text, the loop climbs to the nearest ancestor with a click listener.
        // The never-true wait after the click lets its work run.
        View v = StartApp.scrolledTo(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        StartApp.waitFor(() -> false);
    }
}
