/*
 * One test buys an international calling bundle on an easy prepaid line. It seeds the country
 * content, the list of countries with calling bundles and a catalogue bundle whose COUNTRY
 * matches. It opens the add-ons screen from the intent of the prepaid data row, runs the country
 * sync to its end and walks the screens: the International tab, India, the bundle, its summary and
 * its success summary. It then checks the backend's balance, bundles and last order. The shown
 * helper finds each screen's fragment by class, and returns null until that fragment has a view,
 * which the waits rely on.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import backend.Backend;
import bundles.idd.EvnoNiaBundlesFragment;
import device.ApiClient;
import evnonia.EvnoNiaSummaryFragment;
import java.util.List;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.errororinfo.fragment.SuccessSummeryFragment;
import lanmetec.duapp.sync.ConfigSyncRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import prepaid.data.PrepaidDataActivity;

/**
 * International calling bundles: on an easy prepaid line's add-ons screen, the International tab lists
 * the countries its calling bundles call; a country picked lists its bundles, and the one bought is
 * confirmed on its order summary, paid from the balance and then held by the line; its success summary leads back to the home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class IddBundlesTest {
    @Test
    public void aCountrysCallingBundlePickedOnTheInternationalTabIsBoughtFromTheBalance() throws Exception {
        try (Backend backend = new Backend()) {
            // The rate plan is set before the data row's intent is made.
            backend.account.rateplan = "Easy Prepaid";
            // The country entry gives India the code IN, which links it to the intercall list and
            // to the bundle's COUNTRY.
            backend.account.content.put("countries", Map.of("countries", List.of(Map.of("countryEn", "India", "countryAr", "India",
                    "mCC", "404", "zone", "C", "countryCode", "IN", "gCC", "NO"))));
            backend.account.content.put("getintercallcountries", Map.of("countries", List.of(Map.of("countryCode", "IN"))));
            // PRICE 15 is what the summary and the success screen show as AED 15.
            backend.account.bundleCatalog.add(Map.of("ENT_SEQ_NUM", "I30", "NAME", "IDD_30_MIN", "DESCRIPTION_EN", "30 international minutes",
                    "PRICE", "15", "ENTITYTYPE_ID", "25", "COUNTRY", "IN", "INITIAL_VALUE", "2", "MINUTES", "30"));
            FragmentActivity bundles = Robolectric.buildActivity(PrepaidDataActivity.class, PrepaidBundlesTest.dataRow(backend)).setup().get();
            // blockingGet holds the test thread until the sync has finished on the io scheduler,
            // so the countries are stored before the International tab lists them.
            new ConfigSyncRepository(ApiClient.getSession()).withDependencies(new app.repository2.ModelMapper(), new app.offers3.OfferMapper())
                    .syncCountries().subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
            View screen = bundles.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(screen, "Add more data") != null);
            PrepaidBundlesTest.click(StartApp.withText(screen, "Add more data"));
            // The tab layout is added after the tap, so both it and its International tab must
            // exist before the click.
            StartApp.waitFor(() -> screen.findViewById(R.id.add_menu_tab_layout) != null
                    && StartApp.withText(screen.findViewById(R.id.add_menu_tab_layout), "International") != null);
            PrepaidBundlesTest.click(StartApp.withText(screen.findViewById(R.id.add_menu_tab_layout), "International"));
            StartApp.waitFor(() -> StartApp.withText(screen, "India") != null);
            PrepaidBundlesTest.click(StartApp.withText(screen, "India"));
            // Both conditions are polled together because the bundles fragment can have a view
            // before its list holds the bundle.
            StartApp.waitFor(() -> shown(bundles, EvnoNiaBundlesFragment.class) != null
                    && StartApp.withText(shown(bundles, EvnoNiaBundlesFragment.class), "30 international minutes") != null);
            View list = shown(bundles, EvnoNiaBundlesFragment.class);
            PrepaidBundlesTest.click(StartApp.withText(list, "30 international minutes"));
            // The bundle is selected first, and then the list's buy button leads to the summary.
            list.findViewById(R.id.btnBuyBundle).performClick();
            StartApp.waitFor(() -> shown(bundles, EvnoNiaSummaryFragment.class) != null);
            View summary = shown(bundles, EvnoNiaSummaryFragment.class);
            assertTrue(StartApp.withText(summary, "AED 15") != null);
            assertTrue(StartApp.withText(summary, "Valid for 30 days") != null);
            // an endless spinner (the button's loading arc) draws frames only as time passes, as on a device
            ShadowChoreographer.setPaused(true);
            summary.findViewById(R.id.btnBuyBundle).performClick();
            // The summary's buy button starts the purchase, and the success fragment appears once
            // it has succeeded.
            StartApp.waitFor(() -> shown(bundles, SuccessSummeryFragment.class) != null);
            View success = shown(bundles, SuccessSummeryFragment.class);
            StartApp.waitFor(() -> StartApp.withText(success, "Subscription successful") != null && StartApp.withText(success, "AED 15") != null);
            success.findViewById(R.id.btnPrimary).performClick();
            // The success screen's primary button finishes the add-ons activity.
            StartApp.waitFor(bundles::isFinishing);
            // The balance is expected to be 35 once the bundle's price of 15 has been taken.
            assertEquals(35.0, backend.account.balance, 0.001);
            PrepaidBundlesTest.cardShowsBalance("35");
            // The bundle held by the line carries the catalogue's ENT_SEQ_NUM, I30, as its
            // bundleId.
            assertTrue(backend.account.bundles.stream().anyMatch(b -> "I30".equals(b.get("bundleId"))));
            // Only the latest recorded order is checked, and it must be the bundle's addition.
            assertEquals("ADD_BUNDLE", backend.account.orders.get(backend.account.orders.size() - 1).get("action"));
        }
    }

    /** The view of the activity's shown fragment of that class, or null. */
    private static View shown(FragmentActivity activity, Class<? extends Fragment> type) {
        // getFragments lists only fragments added to the activity's own manager, not nested ones,
        // and the first match that has a view is returned.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) return fragment.getView();
        }
        return null;
    }
}
