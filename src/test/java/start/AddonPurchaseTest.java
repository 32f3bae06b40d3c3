/*
 * Drives a prepaid line's data bundles screen, from its "Add more data" link to the add-ons
 * screen, against a local Backend whose account each test seeds and then inspects. Each test adds
 * catalog entries to backend.account.bundleCatalog and opens PrepaidDataActivity on the row from
 * PrepaidBundlesTest.dataRow. It waits for each screen's text before tapping it. It ends by
 * checking the account's balance and bundles, or the requests the backend recorded in received.
 * The backend is closed by try-with-resources when each test ends.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import backend.Backend;
import java.util.Map;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import prepaid.data.PrepaidDataActivity;
import splash.duapp.duleaf.customviews.VelroViaItem;

/**
 * Buying a data add-on: from the line's data bundles, "Add more data" opens the add-ons screen,
 * whose Data tab lists the catalog's data bundles the line doesn't hold; the one picked is
 * confirmed on its order summary, paid from the balance and then held by the line.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class AddonPurchaseTest {
    @Test
    public void aDataAddOnPickedOnTheAddOnsScreenIsBoughtFromTheBalance() throws Exception {
        try (Backend backend = new Backend()) {
            // Two data entries, so the add-ons list holds more than the one bought; Map.of takes
            // no null values, so an empty offer description is given as "".
            backend.account.bundleCatalog.add(Map.of("ENT_SEQ_NUM", "D5", "NAME", "DATA_5GB_WEEKLY", "DESCRIPTION_EN", "Weekly 5 GB",
                    "PRICE", "25", "ENTITYTYPE_ID", "22", "PRODUCT_OFFER_DESC", "most_popular"));
            backend.account.bundleCatalog.add(Map.of("ENT_SEQ_NUM", "D1", "NAME", "DATA_1GB_DAILY", "DESCRIPTION_EN", "Daily 1 GB",
                    "PRICE", "5", "ENTITYTYPE_ID", "22", "PRODUCT_OFFER_DESC", "", "INITIAL_VALUE", "3"));
            // setup() takes the activity through create, start and resume, so its window and views
            // exist for the searches below.
            Activity bundles = Robolectric.buildActivity(PrepaidDataActivity.class, PrepaidBundlesTest.dataRow(backend)).setup().get();
            View screen = bundles.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(screen, "Add more data") != null);
            PrepaidBundlesTest.click(StartApp.withText(screen, "Add more data"));
            // The tab layout is checked for null before withText searches it, since it appears
            // only once the add-ons screen has loaded.
            StartApp.waitFor(() -> StartApp.withText(screen, "Add-ons") != null && screen.findViewById(R.id.add_menu_tab_layout) != null
                    && StartApp.withText(screen.findViewById(R.id.add_menu_tab_layout), "Data") != null);
            PrepaidBundlesTest.click(StartApp.withText(screen.findViewById(R.id.add_menu_tab_layout), "Data"));
            StartApp.waitFor(() -> StartApp.withText(screen, "Daily 1 GB") != null);
            // The walk from the label up to its VelroViaItem row makes the "Buy bundle" clicked
            // next this bundle's own, not another row's.
            View row = StartApp.withText(screen, "Daily 1 GB");
            while (!(row instanceof VelroViaItem)) row = (View) row.getParent();
            PrepaidBundlesTest.click(StartApp.withText(row, "Buy bundle"));
            StartApp.waitFor(() -> StartApp.withText(screen, "Order summary") != null);
            // an endless spinner (the button's loading arc) draws frames only as time passes, as on a device
            ShadowChoreographer.setPaused(true);
            screen.findViewById(R.id.submitButton).performClick();
            // peek leaves the intent queued, so the wait can poll it and the next line still takes
            // it.
            StartApp.waitFor(() -> shadowOf(bundles).peekNextStartedActivity() != null);
            Intent info = shadowOf(bundles).getNextStartedActivity();
            // The started InfoActivity intent carries an ErrorInfo parcel under INFO_DATA_KEY,
            // whose message is the purchase result.
            assertEquals("You have subscribed to the bundle.", ((ErrorInfo) info.getExtras().getParcelable(InfoActivity.INFO_DATA_KEY)).getMessage());
            // 45 is what the balance holds after the picked bundle's price of 5; the balance card
            // is then expected to show the same figure.
            assertEquals(45.0, backend.account.balance, 0.001);
            PrepaidBundlesTest.cardShowsBalance("45");
            // The bought bundle is held under bundleId, which takes the catalog entry's
            // ENT_SEQ_NUM, here D1.
            assertTrue(backend.account.bundles.stream().anyMatch(b -> "D1".equals(b.get("bundleId"))));
            // The Data tab's list comes from the eligible bundles request, recorded by the backend
            // as method and path.
            assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("GET /v2/offers/getEligiblePrepaidBundles")));
        }
    }

    @Test
    public void aTwoWeekAddOnsOrderSummaryShowsItsFourteenDays() throws Exception {
        try (Backend backend = new Backend()) {
            // Unlike D1 in the test above, this entry carries INITIAL_VALUE_TYPE beside
            // INITIAL_VALUE; its order summary is expected to read "14 days".
            backend.account.bundleCatalog.add(Map.of("ENT_SEQ_NUM", "D14", "NAME", "DATA_10GB_2WEEKS", "DESCRIPTION_EN", "Two weeks 10 GB",
                    "PRICE", "40", "ENTITYTYPE_ID", "22", "PRODUCT_OFFER_DESC", "", "INITIAL_VALUE", "5", "INITIAL_VALUE_TYPE", "2"));
            Activity bundles = Robolectric.buildActivity(PrepaidDataActivity.class, PrepaidBundlesTest.dataRow(backend)).setup().get();
            View screen = bundles.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(screen, "Add more data") != null);
            PrepaidBundlesTest.click(StartApp.withText(screen, "Add more data"));
            StartApp.waitFor(() -> screen.findViewById(R.id.add_menu_tab_layout) != null
                    && StartApp.withText(screen.findViewById(R.id.add_menu_tab_layout), "Data") != null);
            PrepaidBundlesTest.click(StartApp.withText(screen.findViewById(R.id.add_menu_tab_layout), "Data"));
            StartApp.waitFor(() -> StartApp.withText(screen, "Two weeks 10 GB") != null);
            View row = StartApp.withText(screen, "Two weeks 10 GB");
            while (!(row instanceof VelroViaItem)) row = (View) row.getParent();
            PrepaidBundlesTest.click(StartApp.withText(row, "Buy bundle"));
            StartApp.waitFor(() -> StartApp.withText(screen, "Order summary") != null);
            assertTrue(StartApp.withText(screen, "14 days") != null);
        }
    }

    /** An easy prepaid line's add-ons screen loads the catalog and the eligible bundles, without asking for the bundles the line holds. */
    @Test
    public void anEasyPrepaidLinesAddOnsScreenAsksNotForItsHeldBundles() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.rateplan = "Easy Prepaid";
            Activity bundles = Robolectric.buildActivity(PrepaidDataActivity.class, PrepaidBundlesTest.dataRow(backend)).setup().get();
            View screen = bundles.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(screen, "Add more data") != null);
            // Cleared after the bundles screen has loaded, so the checks below see only the
            // requests that the add-ons screen makes.
            backend.received.clear();
            PrepaidBundlesTest.click(StartApp.withText(screen, "Add more data"));
            // Awaited so the add-ons screen has loaded before noneMatch checks that no held
            // bundles usage request went out.
            StartApp.waitFor(() -> backend.received.stream().anyMatch(r -> r.startsWith("GET /v2/offers/getEligiblePrepaidBundles")));
            assertTrue(backend.received.stream().noneMatch(r -> r.startsWith("GET /v2/usage/velrovia")));
        }
    }
}
