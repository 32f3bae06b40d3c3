/*
 * Drives the SIM replacement flow on a logged-in home under Robolectric, with orders kept in the
 * Backend's simReplacements map, keyed by reference. toTheDelivery adds a new
 * NortaTorReplaceSimFragment to the home and passes its confirmation step. step finds the current
 * child step fragment, and type fills one input by view id. One test orders a delivery and checks
 * the reference and address shown and the order stored. The other seeds an open order and expects
 * the error screen with no new order stored.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import backend.Backend;
import java.util.Map;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.renveren.replacesim.NortaTorReplaceSimConfirmationFragment;
import lanmetec.duapp.splash.views.renveren.replacesim.NortaTorReplaceSimDeliveryFragment;
import lanmetec.duapp.splash.views.renveren.replacesim.NortaTorReplaceSimFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Replace a SIM: the free replacement is confirmed, the new SIM's delivery address and contact number given (a number
 * that is no UAE mobile number is refused), and the order taken shows its reference; a line whose new SIM is already on
 * its way can't order another. No screen of the app opens the replacement: it is added to the home as the home adds screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ReplaceSimTest {
    @Test
    public void aNewSimIsOrderedForDeliveryToTheApartmentGiven() throws Exception {
        try (Backend backend = new Backend()) {
            // ComplaintTest.loggedInHome gives the home after login, and get() returns its
            // activity.
            DashActivity home = ComplaintTest.loggedInHome(backend).get();
            NortaTorReplaceSimFragment flow = toTheDelivery(home);
            View delivery = step(flow, NortaTorReplaceSimDeliveryFragment.class).getView();
            type(delivery, R.id.buildingInput, "Marina Tower");
            type(delivery, R.id.apartmentNumberInput, "1204");
            type(delivery, R.id.enterAreaInputManual, "Dubai Marina");
            // This number is not a UAE mobile number, so Continue must refuse it.
            type(delivery, R.id.preferredContactNumberInput, "12345");
            delivery.findViewById(R.id.btnContinue).performClick();
            // The error is read right after the click with no wait, so it is set on the field
            // synchronously.
            assertEquals("Enter a UAE mobile number", ((EditText) delivery.findViewById(R.id.preferredContactNumberInput)).getError().toString());

            // The local form with a leading 0 is accepted.
            type(delivery, R.id.preferredContactNumberInput, "0551234567");
            delivery.findViewById(R.id.btnContinue).performClick();
            // The order reference appears in the flow once the backend has taken the order.
            StartApp.waitFor(() -> StartApp.withText(flow.getView(), "SIMSWAP-1001") != null);
            // The address is shown as apartment, building and area, joined with ", ".
            assertNotNull(StartApp.withText(flow.getView(), "1204, Marina Tower, Dubai Marina"));
            Map<String, String> order = backend.account.simReplacements.get("SIMSWAP-1001");
            // The order is stored under the line's own number, while contact holds the number
            // typed on the form.
            assertEquals("0501234567", order.get("msisdn"));
            assertEquals("0551234567", order.get("contact"));
            // A new order is stored with status Open.
            assertEquals("Open", order.get("status"));
        }
    }

    @Test
    public void aLineWhoseNewSimIsOnItsWayCannotOrderAnother() throws Exception {
        try (Backend backend = new Backend()) {
            // An open order for this line is seeded before login, so the new request must be
            // refused.
            backend.account.simReplacements.put("SIMSWAP-1001", Map.of("msisdn", "0501234567", "status", "Open"));
            DashActivity home = ComplaintTest.loggedInHome(backend).get();
            View delivery = step(toTheDelivery(home), NortaTorReplaceSimDeliveryFragment.class).getView();
            // Choosing villa switches the form to street and villa number fields.
            delivery.findViewById(R.id.villaButton).performClick();
            type(delivery, R.id.streetInput, "Street 12");
            type(delivery, R.id.villaNoInput, "7");
            type(delivery, R.id.enterAreaInputManual, "Al Barsha");
            // The international +971 form is accepted as a contact number too.
            type(delivery, R.id.preferredContactNumberInput, "+971551234567");
            delivery.findViewById(R.id.btnContinue).performClick();
            StartApp.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            // The refusal arrives as an ErrorActivity whose Intent carries an ErrorInfo under
            // INFO_DATA_KEY.
            ErrorInfo info = shadowOf(home).getNextStartedActivity().getParcelableExtra(ErrorActivity.INFO_DATA_KEY);
            assertEquals("A new SIM for 0501234567 is already on its way (order SIMSWAP-1001).", info.getMessage());
            // No second order was stored.
            assertNull(backend.account.simReplacements.get("SIMSWAP-1002"));
        }
    }

    /** Opens the replacement on the home and continues from its confirmation to the delivery step. */
    private static NortaTorReplaceSimFragment toTheDelivery(DashActivity home) throws Exception {
        // The flow is created directly and added to the home, since no screen of the app opens it.
        NortaTorReplaceSimFragment flow = NortaTorReplaceSimFragment.newInstance();
        home.addFragment(flow, true);
        // The test waits until the confirmation step has a view and shows the fee line, so the
        // Continue below exists.
        StartApp.waitFor(() -> step(flow, NortaTorReplaceSimConfirmationFragment.class) != null
                && StartApp.withText(flow.getView(), "Replacement fee: AED 22 FREE") != null);
        // Robolectric's Choreographer is paused before the click that changes step, so frame
        // callbacks do not run on their own from here.
        ShadowChoreographer.setPaused(true);
        step(flow, NortaTorReplaceSimConfirmationFragment.class).getView().findViewById(R.id.btnContinue).performClick();
        // The delivery step counts as present only once it has a view.
        StartApp.waitFor(() -> step(flow, NortaTorReplaceSimDeliveryFragment.class) != null);
        return flow;
    }

    /**
     * Returns the first child fragment of the flow that has the given type and a created view, or
     * null. Callers' waits therefore treat a step that isn't shown yet the same as a missing one.
     */
    private static Fragment step(NortaTorReplaceSimFragment flow, Class<? extends Fragment> type) {
        return flow.getChildFragmentManager().getFragments().stream().filter(type::isInstance)
                .filter(f -> f.getView() != null).findFirst().orElse(null);
    }

    /**
     * The view under the id must be an EditText, or the cast throws ClassCastException.
     */
    private static void type(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }
}
