/*
 * Robolectric tests for Manage TV, reached from the home card's options menu through manageTv.
 * manageTv seeds two catalogue packages, opens the dialog and builds ManageTvActivity from the
 * intent the "Manage TV" tap started. Any extra packages a test needs must be added before it
 * calls manageTv. The purchase tests walk from the catalogue to a package's detail, then
 * Subscribe, then the summary, where the terms switch is turned on before buyBundle. They check
 * either backend.account.decoderPackages or the price texts on screen.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import backend.Account;
import backend.Backend;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.tv.ManageTvActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The home card's Manage TV: the decoder's packages, then another one bought from the TV catalog, which the decoder then holds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ManageTvTest {
    /** From the home card's options to Manage TV, on the decoder's packages. */
    static View manageTv(Backend backend) throws Exception {
        // These go after any packages the test added itself, so in the entry-package tests the
        // catalogue order is Entry, Premium, Sports, Movies.
        backend.account.tvPackages.add(Account.tvPackage("TVSPORTS", "Sports"));
        backend.account.tvPackages.add(Account.tvPackage("TVMOVIES", "Movies"));
        DashActivity home = HomeCardTest.homeCard(backend);
        HomeCardTest.card(home.getWindow().getDecorView(), backend).findViewById(R.id.ic_more_menu).performClick();
        StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AccountSettingsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Manage TV");
        // getNextStartedActivity takes the intent the "Manage TV" tap started and builds the
        // screen from it.
        View root = Robolectric.buildActivity(ManageTvActivity.class, shadowOf(home).getNextStartedActivity()).setup().get().getWindow().getDecorView();
        // The decoder already holds one package, TVSPORTS, which the first test's final list
        // shows. Seeing this text means the decoder's packages have loaded.
        StartApp.waitFor(() -> StartApp.withText(root, "You are subscribed to 1 TV package") != null);
        return root;
    }

    @Test
    public void aPackageBoughtJoinsTheDecoder() throws Exception {
        try (Backend backend = new Backend()) {
            View root = manageTv(backend);
            assertNotNull(StartApp.withText(root, "You are subscribed to 1 TV package"));
            AccountSettingsTest.tap(root, "Buy another TV package");
            StartApp.waitFor(() -> StartApp.scrolledTo(root, "Movies") != null);
            ((View) StartApp.scrolledTo(root, "Movies").getParent()).findViewById(R.id.cardViewTvPackageItem).performClick();
            // Tapping the package card opens its detail, which offers Subscribe for a package
            // needing no entry package.
            StartApp.waitFor(() -> StartApp.withText(root, "Subscribe") != null);
            AccountSettingsTest.tap(root, "Subscribe");
            // The summary shows the monthly price, AED 30 for a package built by tvPackage without
            // a Cost.
            StartApp.waitFor(() -> StartApp.withText(root, "AED 30 per month") != null);
            ((CompoundButton) root.findViewById(R.id.swtchTerms)).setChecked(true);
            // buyBundle is tapped only after the terms switch above is on.
            root.findViewById(R.id.buyBundle).performClick();
            // The wait ends when decoderPackages reaches two. The order check then shows the
            // bought package appended after TVSPORTS.
            StartApp.waitFor(() -> backend.account.decoderPackages.size() == 2);
            assertEquals(List.of("TVSPORTS", "TVMOVIES"), backend.account.decoderPackages);
        }
    }

    /** A package that needs an entry package the decoder lacks offers that entry package first (TvPackageDetailFragment.canSubscribe). */
    @Test
    public void aPackageAfterAnEntryPackageOffersTheEntryPackageFirst() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.tvPackages.add(Account.tvPackage("TVENTRY", "Entry"));
            // The third argument names TVENTRY as the package TVPREMIUM needs first.
            backend.account.tvPackages.add(Account.tvPackage("TVPREMIUM", "Premium", "TVENTRY"));
            View root = manageTv(backend);
            AccountSettingsTest.tap(root, "Buy another TV package");
            ((View) StartApp.scrolledTo(root, "Premium").getParent()).findViewById(R.id.cardViewTvPackageItem).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "Select an entry package") != null);
            // Subscribe is absent: the detail offers only the entry package while the decoder
            // lacks TVENTRY.
            assertNull(StartApp.withText(root, "Subscribe"));
            AccountSettingsTest.tap(root, "Select an entry package");
            StartApp.waitFor(() -> StartApp.withText(root, "Add-on package") != null);
            assertNotNull(StartApp.withText(root, "Add-on package"));
        }
    }

    /** An entry package with a fractional price, bought with the package after it: the order summary and the success screen add up both prices. */
    @Test
    public void anEntryPackageWithAFractionalPriceAddsUpWithThePackageAfterIt() throws Exception {
        try (Backend backend = new Backend()) {
            // The map is copied into a HashMap so Cost can be overridden, replacing whatever
            // tvPackage set.
            Map<String, Object> entry = new HashMap<>(Account.tvPackage("TVENTRY", "Entry"));
            entry.put("Cost", "30.5");
            backend.account.tvPackages.add(entry);
            backend.account.tvPackages.add(Account.tvPackage("TVPREMIUM", "Premium", "TVENTRY"));
            View root = manageTv(backend);
            AccountSettingsTest.tap(root, "Buy another TV package");
            ((View) StartApp.scrolledTo(root, "Premium").getParent()).findViewById(R.id.cardViewTvPackageItem).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "Select an entry package") != null);
            AccountSettingsTest.tap(root, "Select an entry package");
            // The container's last child is the newest screen. Searching there finds the Entry
            // offered for Premium, not the Entry row in the catalogue underneath.
            ViewGroup screens = root.findViewById(R.id.container);
            ((View) StartApp.scrolledTo(screens.getChildAt(screens.getChildCount() - 1), "Entry").getParent()).findViewById(R.id.cardViewTvPackageItem).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "Subscribe") != null);
            AccountSettingsTest.tap(root, "Subscribe");
            // 60.5 is Entry's 30.5 plus Premium's 30, the default shown as "AED 30 per month" in
            // the first test.
            StartApp.waitFor(() -> StartApp.withText(root, "AED 60.5 per month") != null);
            assertNotNull(StartApp.withText(root, "AED 60.5 per month"));
            ((CompoundButton) root.findViewById(R.id.swtchTerms)).setChecked(true);
            root.findViewById(R.id.buyBundle).performClick();
            // After buyBundle the success screen shows the same 60.5 total, followed by the VAT
            // text.
            StartApp.waitFor(() -> StartApp.withText(root, "AED 60.5 + 5% VAT") != null);
            assertNotNull(StartApp.withText(root, "AED 60.5 + 5% VAT"));
        }
    }

    /** A language ticked in the filters keeps the packages in that language (in English, TvPackageAdapter matches the English languages). */
    @Test
    public void aLanguageFilterKeepsThePackagesInThatLanguage() throws Exception {
        try (Backend backend = new Backend()) {
            View root = manageTv(backend);
            AccountSettingsTest.tap(root, "Buy another TV package");
            AccountSettingsTest.tap(root, "Filters:");
            // rvLanguage exists only once the filters panel is open, so the wait ends when it is
            // added.
            StartApp.waitFor(() -> root.findViewById(R.id.rvLanguage) != null);
            // The tap is limited to the language list so that no other "English" text on screen is
            // hit.
            AccountSettingsTest.tap(root.findViewById(R.id.rvLanguage), "English");
            AccountSettingsTest.tap(root, "Apply");
            // Movies still being reachable after Apply shows the English filter kept it.
            assertNotNull(StartApp.scrolledTo(root, "Movies"));
        }
    }
}
