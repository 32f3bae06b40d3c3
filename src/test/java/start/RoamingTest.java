package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import backend.Backend;
import device.ApiClient;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.roaming.ServiceNode;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;
import lanmetec.duapp.splash.views.roaming.RoamingActivity;
import lanmetec.duapp.splash.views.roaming.ValidCountryActivity;
import lanmetec.duapp.sync.ConfigSyncRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Roaming, after login, from the roaming screen the dashboard opens for the customer's postpaid line:
 * a country, roaming turned on, then a bundle for it bought; and the countries a bundle is valid in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class RoamingTest {
    @Test
    public void roamingTurnedOnForACountryThenItsBundleBought() throws Exception {
        try (Backend backend = new Backend()) {
            ActivityController<RoamingActivity> controller = openRoaming(backend);
            View root = controller.get().getWindow().getDecorView();
            tap(root, "France");
            root.findViewById(R.id.activate).performClick();
            StartApp.waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
            Intent info = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
            assertEquals("Roaming is now active on your number", ((ErrorInfo) info.getParcelableExtra("infoData")).getMessage());
            assertTrue(backend.account.roamingLines.contains(backend.account.msisdn));
            // the info screen closes: the countries ask for the line's services again, now with roaming on
            controller.pause().stop().restart().resume();
            controller.get().onBackPressed();
            StartApp.waitFor(() -> false);
            tap(root, "France");
            root.findViewById(R.id.buyButton).performClick();
            StartApp.waitFor(() -> root.findViewById(R.id.buyBundle) != null);
            root.findViewById(R.id.swtchTerms).performClick();
            root.findViewById(R.id.buyBundle).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "Your roaming bundle is on its way") != null);
            assertTrue(StartApp.withText(root, "Your roaming bundle is on its way") != null);
            assertEquals("RDB7", backend.account.orders.get(0).get("bundleId"));
            // the line's services, as the roaming screen asks for them next time: roaming and the bundle are on
            List<String> active = new ArrayList<>();
            for (ServiceNode node : ApiClient.getInstance().getRoamingRepository().getRoamingContract(backend.account.msisdn)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet().getServiceList().getServiceNode()) {
                if ("active".equals(node.getServiceStatus())) active.add(node.getServiceCodePub());
            }
            assertEquals(List.of("GRINT", "RLHC"), active);
        }
    }

    @Test
    public void aBundlesCountriesListWhereItCanBeUsed() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.roamingLines.add(backend.account.msisdn);
            ActivityController<RoamingActivity> controller = openRoaming(backend);
            View root = controller.get().getWindow().getDecorView();
            tap(root, "Spain");
            root.findViewById(R.id.standardRatesTV).performClick();
            Intent valid = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(ValidCountryActivity.class.getName(), valid.getComponent().getClassName());
            View list = Robolectric.buildActivity(ValidCountryActivity.class, valid).setup().get().getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            StartApp.waitFor(() -> StartApp.withText(list, "Spain") != null);
            StartApp.texts(list, texts);
            assertEquals(List.of("This bundle can be used in 1 countries", "Spain"), texts);
        }
    }

    /**
     * The countries come by the configuration sync from the content service, the bundle is on offer in France and Spain;
     * the customer logs in with password and code, and the roaming screen opens for the postpaid line.
     */
    private static ActivityController<RoamingActivity> openRoaming(Backend backend) throws Exception {
        System.setProperty("duapp.baseUrl", backend.url());
        StartApp.providers();
        StartApp.online();
        // an endless spinner (the button's loading arc) draws frames only as time passes, as on a device
        ShadowChoreographer.setPaused(true);
        backend.account.content.put("countries", Map.of("countries", List.of(
                Map.of("countryEn", "France", "countryAr", "France", "mCC", "208", "zone", "A", "countryCode", "FR", "gCC", "NO"),
                Map.of("countryEn", "Spain", "countryAr", "Spain", "mCC", "214", "zone", "A", "countryCode", "ES", "gCC", "NO"),
                Map.of("countryEn", "Oman", "countryAr", "Oman", "mCC", "422", "zone", "B", "countryCode", "OM", "gCC", "YES"))));
        Map<String, Object> bundle = new HashMap<>(Map.of("offerId", "RDB7", "offerName", "Roaming data 1 GB", "serviceId", "RLHC",
                "monthFee", 99, "offerCate", "DATA", "quotaVolume", "1048576", "validFlag", "1", "validUnit", "5", "defaultValidDuration", "1"));
        bundle.put("descriptionEN", "1 GB of data for a week");
        bundle.put("countries", List.of("208", "214"));
        backend.account.roamingBundles.add(bundle);
        new ConfigSyncRepository(ApiClient.getSession()).withDependencies(new app.repository2.ModelMapper(), new app.offers3.OfferMapper())
                .syncCountries().subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
        Activity login = LoginTest.toTheCodeScreen(backend);
        View root = login.getWindow().getDecorView();
        ((EditText) root.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
        StartApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        shadowOf(login).getNextStartedActivity();
        Contract line = new Contract();
        line.setMSISDN(backend.account.msisdn);
        line.setContractCode(backend.account.customerCode + ".1");
        line.setContractType("PostPaid");
        line.setSubmarket("GSM");
        line.setContractStatus("active");
        Intent intent = new Intent(login, RoamingActivity.class).putExtra(RoamingActivity.EXTRA_CONTRACT, (Parcelable) line);
        ActivityController<RoamingActivity> controller = Robolectric.buildActivity(RoamingActivity.class, intent).setup();
        StartApp.waitFor(() -> StartApp.withText(controller.get().getWindow().getDecorView(), "France") != null);
        return controller;
    }

    /** Taps the row that shows the text. */
    private static void tap(View root, String text) throws Exception {
        View v = StartApp.withText(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        StartApp.waitFor(() -> false);
    }
}
