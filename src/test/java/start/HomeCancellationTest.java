package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import app.zenrerix.cancel.CancelZenreRixSummaryFragment;
import backend.Backend;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.homeServiceCancellation.HomeServiceCancellationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import splash.duapp.lanmetec.customviews.custominput.DropDownTextInput;

/** The home card's Cancel your service: the reason and the account's own contact number, the amounts' summary, then the request the backend keeps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class HomeCancellationTest {
    @Test
    public void aCancellationWithNothingOwedIsRequested() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.billDue = 0;
            DashActivity home = HomeCardTest.homeCard(backend);
            HomeCardTest.card(home.getWindow().getDecorView(), backend).findViewById(R.id.ic_more_menu).performClick();
            StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            AccountSettingsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel your service");
            HomeServiceCancellationActivity activity = Robolectric.buildActivity(HomeServiceCancellationActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            View root = activity.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(root, "Number " + backend.account.contactNumber) != null);
            ShadowChoreographer.setPaused(true);
            View submit = activity.formFragment.binding.submitButton;
            assertFalse(submit.isEnabled());
            DropDownTextInput reason = activity.formFragment.binding.dropDownInput;
            reason.performClick();
            shadowOf(reason.getRootView().getContext().getMainLooper()).idle();
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>)
                    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            list.performItemClick(null, 2, 2);
            StartApp.waitFor(submit::isEnabled);
            submit.performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "AED 0.00") != null);
            CancelZenreRixSummaryFragment summary = (CancelZenreRixSummaryFragment) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof CancelZenreRixSummaryFragment).findFirst().get();
            summary.binding.swtchTerms.setChecked(true);
            summary.binding.actionButton.performClick();
            StartApp.waitFor(() -> !backend.account.homeCancellations.isEmpty());
            Map<String, String> request = backend.account.homeCancellations.get(0);
            assertEquals("Cancellation", request.get("cancellationType"));
            assertEquals("SERVICE_QUALITY", request.get("cancellationReason"));
            assertEquals(backend.account.contactNumber, request.get("contactNumber"));
        }
    }
}
