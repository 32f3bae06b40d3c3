package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import app.dashboard.DashboardFragment;
import backend.Backend;
import java.util.Map;
import java.util.TreeMap;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.dashboard.quavira.QuaviRaActivity;
import lanmetec.duapp.splash.views.errororinfo.InfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * The postpaid line's preferred numbers (its plan, "Plan 600", allows two; it holds one): the home's presenter loads them
 * (fetchServiceParameters, which the contract screens sharing it ask for; none of them is in the app, so the test asks) and the
 * list opens; a second number is added through the form, and the first is deleted from its row's options.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PreferredNumbersTest {
    @Test
    public void aSecondPreferredNumberIsAddedThroughTheForm() throws Exception {
        try (Backend backend = new Backend()) {
            Activity numbers = preferredNumbers(backend);
            View root = numbers.getWindow().getDecorView();
            // an endless spinner (the button's loading arc) draws frames only as time passes, as on a device
            ShadowChoreographer.setPaused(true);
            root.findViewById(R.id.bAdd).performClick();
            StartApp.waitFor(() -> root.findViewById(R.id.etAccount) != null);
            EditText number = root.findViewById(R.id.etAccount);
            number.setText("0559998888");
            StartApp.waitFor(() -> root.findViewById(R.id.bProceed).isEnabled());
            // a number the line already holds is refused by the form
            number.setText("971551112222");
            StartApp.waitFor(() -> !root.findViewById(R.id.bProceed).isEnabled());
            number.setText("0559998888");
            StartApp.waitFor(() -> root.findViewById(R.id.bProceed).isEnabled());
            root.findViewById(R.id.bProceed).performClick();
            StartApp.waitFor(() -> shadowOf(numbers).peekNextStartedActivity() != null);
            ErrorInfo info = shadowOf(numbers).getNextStartedActivity().getParcelableExtra(InfoActivity.INFO_DATA_KEY);
            assertEquals("Your preferred number has been added.", info.getMessage());
            assertEquals(Map.of(1, "971551112222", 2, "971559998888"), backend.account.preferredNumbers.get(backend.account.postpaidMsisdn));
        }
    }

    @Test
    public void aPreferredNumberIsDeletedFromItsRow() throws Exception {
        try (Backend backend = new Backend()) {
            Activity numbers = preferredNumbers(backend);
            numbers.getWindow().getDecorView().findViewById(R.id.rightIcon).performClick();
            StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null
                    && StartApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete") != null);
            AccountSettingsTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
            StartApp.waitFor(() -> shadowOf(numbers).peekNextStartedActivity() != null);
            ErrorInfo info = shadowOf(numbers).getNextStartedActivity().getParcelableExtra(InfoActivity.INFO_DATA_KEY);
            assertEquals("Your preferred number has been deleted.", info.getMessage());
            assertNull(backend.account.preferredNumbers.get(backend.account.postpaidMsisdn).get(1));
        }
    }

    /** Logged in with the postpaid line on "Plan 600" holding one preferred number, its preferred numbers' list. */
    static Activity preferredNumbers(Backend backend) throws Exception {
        backend.account.postpaidLine = true;
        backend.account.postpaidRateplan = "Postpaid Plan 600";
        backend.account.preferredNumbers.put(backend.account.postpaidMsisdn, new TreeMap<>(Map.of(1, "971551112222")));
        DashActivity home = ComplaintTest.loggedInHome(backend).get();
        DashboardFragment dashboard = AccountSettingsTest.top(home, DashboardFragment.class);
        StartApp.waitFor(() -> dashboard.customer != null);
        Contract postpaid = dashboard.customer.getContracts().stream()
                .filter(c -> backend.account.postpaidMsisdn.equals(c.getMSISDN())).findFirst().get();
        dashboard.presenter2.fetchServiceParameters(postpaid);
        Intent[] opened = new Intent[1];
        StartApp.waitFor(() -> (opened[0] = shadowOf(home).getNextStartedActivity()) != null
                && QuaviRaActivity.class.getName().equals(opened[0].getComponent().getClassName()));
        Activity numbers = Robolectric.buildActivity(QuaviRaActivity.class, opened[0]).setup().get();
        View root = numbers.getWindow().getDecorView();
        StartApp.waitFor(() -> StartApp.withText(root, "971551112222") != null);
        assertFalse(StartApp.withText(root, "1 of 2 members") == null);
        return numbers;
    }
}
