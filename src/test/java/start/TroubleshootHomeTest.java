/*
 * Drives the home plan card's "Troubleshoot home services" option through to the backend's record
 * of troubleshooting requests. toThePicker, which all three tests share, opens the card's options
 * dialog and takes the started intent from the activity's shadow. It then builds
 * TroubleshootFixedServicesActivity from that intent by hand and waits for the service picker
 * dialog. The tests pick a service, or none, tap Next and compare backend.account.accessRequests.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import backend.Backend;
import java.util.List;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.troublshootfixedservices.TroubleshootFixedServicesActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** From the home plan's card, its options' "Troubleshoot home services": the customer picks the service in trouble, and the backend holds the troubleshooting request for that contract. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class TroubleshootHomeTest {
    /** From the home plan's card to its troubleshooting screen, on the picker of the service in trouble. */
    static Activity toThePicker(Backend backend) throws Exception {
        DashActivity home = HomeCardTest.homeCard(backend);
        View card = HomeCardTest.card(home.getWindow().getDecorView(), backend);
        // The options menu opens as a dialog, so the next step waits for ShadowDialog to report
        // one.
        card.findViewById(R.id.ic_more_menu).performClick();
        StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AccountSettingsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Troubleshoot home services");
        // Robolectric records started activities instead of launching them, so the intent is taken
        // from the shadow and checked before being run.
        android.content.Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(TroubleshootFixedServicesActivity.class.getName(), started.getComponent().getClassName());
        // setup() takes the new activity through create, start and resume, after which it shows
        // its picker dialog.
        Activity troubleshoot = Robolectric.buildActivity(TroubleshootFixedServicesActivity.class, started).setup().get();
        // The picker counts as ready once its "Home internet" option is shown.
        StartApp.waitFor(() -> StartApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Home internet") != null);
        return troubleshoot;
    }

    @Test
    public void theChosenHomeServiceGetsATroubleshootingRequest() throws Exception {
        try (Backend backend = new Backend()) {
            Activity troubleshoot = toThePicker(backend);
            View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            AccountSettingsTest.tap(picker, "Home internet");
            picker.findViewById(R.id.next).performClick();
            StartApp.waitFor(() -> !backend.account.accessRequests.isEmpty());
            // Expects a single request whose contract code is "B" followed by the account's
            // customer id, so a second request sent for the same tap would fail this check.
            assertEquals(List.of(Map.of("requestID", "REQ1", "contractCode", "B" + backend.account.customerId, "service", "BB")),
                    backend.account.accessRequests);
            assertNotNull(StartApp.withText(troubleshoot.getWindow().getDecorView(), "Troubleshoot home services"));
            assertFalse(troubleshoot.isFinishing()); // the picker's removal must not cancel the loader, whose cancel goes back
        }
    }

    /** Turning the phone on the picker: the screen comes back on its picker, and the service chosen there gets the request. */
    @Test
    public void aRotationOnThePickerShowsItAgain() throws Exception {
        try (Backend backend = new Backend()) {
            // The activity gives no access to its ActivityController, so it is read from the
            // shadow's "controller" field by reflection; recreate() then destroys and rebuilds the
            // activity like a rotation.
            ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(toThePicker(backend)), "controller");
            screen.recreate();
            StartApp.waitFor(() -> StartApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Home internet") != null);
            View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            AccountSettingsTest.tap(picker, "Home internet");
            picker.findViewById(R.id.next).performClick();
            StartApp.waitFor(() -> !backend.account.accessRequests.isEmpty());
            // Exactly one request, so the activity destroyed by the rotation sent none of its own.
            assertEquals(1, backend.account.accessRequests.size());
            // screen.get() returns the rebuilt activity, which must still be open after the picker
            // was handled.
            assertFalse(screen.get().isFinishing());
        }
    }

    @Test
    public void withNoServiceChosenNothingIsAsked() throws Exception {
        try (Backend backend = new Backend()) {
            toThePicker(backend);
            // Next is tapped with no service selected.
            ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.next).performClick();
            // With nothing sent this condition never holds, so the whole wait passes before the
            // empty list is checked.
            StartApp.waitFor(() -> !backend.account.accessRequests.isEmpty());
            assertEquals(List.of(), backend.account.accessRequests);
        }
    }
}
