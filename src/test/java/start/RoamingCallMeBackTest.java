/*
 * Both tests start from a logged-in home and open roaming self-support from the help tab, with
 * Geocoder replaced by a shadow class for the whole class. The first test seeds a France entry in
 * the backend's content and syncs countries into the app. It then turns data roaming on, grants
 * location and feeds one GPS fix until RoamingRenmeLixActivity is started, and builds that
 * activity to run the operator check and the call-back order. The second test stops at the
 * location sheet, switches GPS off and recreates the home to check the sheet is gone.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;
import backend.Backend;
import device.ApiClient;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.roamingcallmeback.RoamingRenmeLixActivity;
import lanmetec.duapp.sync.ConfigSyncRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * Roaming call-me-back: abroad (the location's country is France), the help tab's roaming self-support opens the
 * checks for the customer's postpaid line; the operator check finds the line on its home network and lists France's
 * operators; Call me back, then the number picked, files the call back for that number.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(shadows = RoamingCallMeBackTest.GeocoderInFrance.class)
public class RoamingCallMeBackTest {
    /** The device's geocoder: every place is in France. */
    @Implements(Geocoder.class)
    public static class GeocoderInFrance {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.FRANCE);
            address.setCountryCode("FR");
            return List.of(address);
        }
    }

    @Test
    public void abroadTheHelpTabCallsBackThePickedNumber() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.postpaidLine = true;
            // The operator field pairs each name with a code, name and code joined by '|' and
            // pairs by commas; the codes are the ones also listed under mCCMNC. Orange and SFR are
            // the two names the operators dialog is later checked for.
            backend.account.content.put("countries", Map.of("countries", List.of(Map.of("countryEn", "France", "countryAr", "France",
                    "mCC", "208", "zone", "A", "countryCode", "FR", "gCC", "NO", "operator", "Orange|20801,SFR|20810", "mCCMNC", "20801,20810"))));
            DashActivity home = ComplaintTest.loggedInHome(backend).get();
            // The sync runs on the io scheduler and blockingGet holds the test until it ends, so
            // the countries are stored before the help tab is used.
            new ConfigSyncRepository(ApiClient.getSession()).withDependencies(new app.repository2.ModelMapper(), new app.offers3.OfferMapper())
                    .syncCountries().subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
            // Permission, the data roaming setting and the location feature are all put in place
            // before the roaming row is tapped.
            shadowOf(home.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            Settings.Global.putInt(home.getContentResolver(), Settings.Global.DATA_ROAMING, 1);
            shadowOf(home.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION, true);
            View root = home.getWindow().getDecorView();
            root.findViewById(R.id.action_help).performClick();
            StartApp.waitFor(() -> root.findViewById(R.id.rcvItems) != null);
            // Each try scrolls the list by 100 pixels so rows further down get laid out, until the
            // row's text can be found.
            StartApp.waitFor(() -> {
                root.findViewById(R.id.rcvItems).scrollBy(0, 100);
                return StartApp.withText(root, "Roaming self-support") != null;
            });
            View row = StartApp.withText(root, "Roaming self-support");
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            row.performClick();
            LocationManager locations = home.getSystemService(LocationManager.class);
            Location paris = new Location(LocationManager.GPS_PROVIDER);
            paris.setLatitude(48.85);
            paris.setLongitude(2.35);
            paris.setTime(System.currentTimeMillis());
            // simulateLocation delivers only to listeners already registered, so the test first
            // waits for one to appear; an earlier fix would reach no one.
            StartApp.waitFor(() -> !shadowOf(locations).getLocationUpdateListeners().isEmpty());
            shadowOf(locations).simulateLocation(paris);
            // peek leaves the intent queued, so getNextStartedActivity on the next line can take
            // it.
            StartApp.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(RoamingRenmeLixActivity.class.getName(), started.getComponent().getClassName());

            RoamingRenmeLixActivity support = Robolectric.buildActivity(RoamingRenmeLixActivity.class, started).setup().get();
            View screen = support.getWindow().getDecorView();
            // Waits for both the diagnosis result and the France operator entry before the
            // messages are checked.
            StartApp.waitFor(() -> StartApp.withText(screen, "Diagnosis complete") != null && StartApp.scrolledTo(screen, "Connect to an operator in France") != null);
            // the passed checks (data roaming, account status) show no check message
            assertEquals(null, StartApp.withText(screen, "We could not check your roaming. Try again later."));
            StartApp.scrolledTo(screen, "Connect to an operator in France").performClick();
            StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            View operators = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(StartApp.withText(operators, "Orange") != null && StartApp.withText(operators, "SFR") != null);
            StartApp.withText(operators, "OK").performClick();

            screen.findViewById(R.id.call_me_back).performClick();
            // The wait on the postpaid number's text shows the picker dialog is filled before a
            // radio button is chosen.
            StartApp.waitFor(() -> StartApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), backend.account.postpaidMsisdn) != null);
            Dialog picker = ShadowDialog.getLatestDialog();
            ((RadioButton) StartApp.withText(picker.getWindow().getDecorView(), backend.account.postpaidMsisdn)).setChecked(true);
            StartApp.withText(picker.getWindow().getDecorView(), "Confirm").performClick();
            StartApp.waitFor(() -> StartApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Your request for a call back has been submitted") != null);
            // The first recorded order must be the call back, carrying the number chosen in the
            // picker.
            assertEquals("callMeBack", backend.account.orders.get(0).get("type"));
            assertEquals(backend.account.postpaidMsisdn, backend.account.orders.get(0).get("msisdn"));
        }
    }

    /** Turning the phone while the sheet asking for location shows (location switched off while it looks): the home comes back, the sheet (its texts gone) closed. */
    @Test
    public void aRotationWhileTheLocationSheetShowsClosesIt() throws Exception {
        try (Backend backend = new Backend()) {
            // The controller is kept, not just the activity, so the home can be recreated later.
            ActivityController<DashActivity> home = ComplaintTest.loggedInHome(backend);
            shadowOf(home.get().getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            shadowOf(home.get().getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION, true);
            View root = home.get().getWindow().getDecorView();
            root.findViewById(R.id.action_help).performClick();
            StartApp.waitFor(() -> root.findViewById(R.id.rcvItems) != null);
            StartApp.waitFor(() -> {
                root.findViewById(R.id.rcvItems).scrollBy(0, 100);
                return StartApp.withText(root, "Roaming self-support") != null;
            });
            AccountSettingsTest.tap(root, "Roaming self-support");
            LocationManager locations = home.get().getSystemService(LocationManager.class);
            StartApp.waitFor(() -> !shadowOf(locations).getLocationUpdateListeners().isEmpty());
            // With GPS turned off after a listener has registered, the test waits for the sheet
            // tagged BaseBottomSheetDialog to be added.
            shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
            StartApp.waitFor(() -> home.get().getSupportFragmentManager().findFragmentByTag("BaseBottomSheetDialog") != null);
            assertNotNull(home.get().getSupportFragmentManager().findFragmentByTag("BaseBottomSheetDialog"));
            // recreate restarts the activity as a configuration change such as a rotation would;
            // get() then returns the new instance, whose fragment manager is checked.
            home.recreate();
            // The condition never holds, so this wait only gives pending work time before the
            // sheet's absence is asserted.
            StartApp.waitFor(() -> false);
            assertNull(home.get().getSupportFragmentManager().findFragmentByTag("BaseBottomSheetDialog"));
        }
    }
}
