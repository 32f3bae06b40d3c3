package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import backend.Backend;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.checknetwork.CheckNetworkActivity;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The network check: the logged-in customer's help tab lists it, and its row opens the check, whose start screen leads on to the speed check once its notice is read. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class CheckNetworkTest {
    @Test
    public void theHelpTabOpensTheNetworkCheck() throws Exception {
        try (Backend backend = new Backend()) {
            View screen = fromTheHelpTab(backend).getWindow().getDecorView();
            assertEquals(true, StartApp.withText(screen, "Speed check") != null);
        }
    }

    /** Logs in, opens the help tab's "Check network" row and reads the check's notice: the check, once it lists the speed check. */
    static CheckNetworkActivity fromTheHelpTab(Backend backend) throws Exception {
        DashActivity home = ComplaintTest.loggedInHome(backend).get();
        View root = home.getWindow().getDecorView();
        root.findViewById(R.id.action_help).performClick();
        StartApp.waitFor(() -> root.findViewById(R.id.rcvItems) != null
                && ((androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.rcvItems)).getAdapter() != null);
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(R.id.rcvItems);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        StartApp.waitFor(() -> StartApp.withText(root, "Check network") != null);
        PrepaidBundlesTest.click(StartApp.withText(root, "Check network"));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CheckNetworkActivity.class.getName(), started.getComponent().getClassName());
        CheckNetworkActivity check = org.robolectric.Robolectric.buildActivity(CheckNetworkActivity.class, started).setup().get();
        View screen = check.getWindow().getDecorView();
        StartApp.waitFor(() -> StartApp.withText(screen, "Continue") != null);
        StartApp.withText(screen, "Continue").performClick();
        StartApp.waitFor(() -> StartApp.withText(screen, "Speed check") != null);
        return check;
    }
}
