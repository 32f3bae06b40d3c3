package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import com.google.android.material.tabs.TabLayout;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.homeservicerequest.HomeServiceRequestActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** Help and support's "Track my request": the home service requests (orders and tickets) of a customer with home services, open and closed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class HomeServiceRequestTest {
    /** From the help tab of the home of a customer with home services to its requests, once the order system's list has come. */
    static View requests(Backend backend) throws Exception {
        DashActivity home = HomeCardTest.homeCard(backend);
        View root = home.getWindow().getDecorView();
        root.findViewById(R.id.action_help).performClick();
        StartApp.waitFor(() -> StartApp.withText(root, "Optimise router placement") != null);
        RecyclerView list = root.findViewById(R.id.rcvItems);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        StartApp.waitFor(() -> StartApp.withText(root, "Track my request") != null);
        View row = StartApp.withText(root, "Track my request");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        View requests = Robolectric.buildActivity(HomeServiceRequestActivity.class, shadowOf(home).getNextStartedActivity()).setup().get()
                .getWindow().getDecorView();
        StartApp.waitFor(() -> requests.findViewById(R.id.request_menu_tab_layout).getVisibility() == View.VISIBLE);
        return requests;
    }

    /** The open order's row opens its tracking (received, then being processed), and the tracking its summary: the plan and what it brings; closing the summary returns to the same three steps. */
    @Test
    public void anOpenOrderIsTrackedAndSummarised() throws Exception {
        try (Backend backend = new Backend()) {
            View root = requests(backend);
            StartApp.waitFor(() -> StartApp.withText(root, "Ref. number 1-ORD7001") != null);
            assertNotNull(StartApp.withText(root, "Current status"));
            root.findViewById(R.id.details_text_view).performClick();
            StartApp.waitFor(() -> StartApp.scrolledTo(root, "Order processed") != null);
            assertNotNull(StartApp.scrolledTo(root, "Order processed"));
            assertNotNull(StartApp.withText(root, "Home 500 with router"));
            root.findViewById(R.id.request_tracking_see_details_button).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "500 Mbps speed") != null);
            assertNotNull(StartApp.withText(root, "Home 500"));
            assertNotNull(StartApp.withText(root, "Amazon Prime for 12 months"));
            root.findViewById(R.id.request_summary_close_icon).performClick();
            StartApp.waitFor(() -> root.findViewById(R.id.request_tracking_time_line_recyclerview) != null);
            assertEquals(3, ((RecyclerView) root.findViewById(R.id.request_tracking_time_line_recyclerview)).getAdapter().getItemCount());
        }
    }

    /** Turning the phone on the closed requests: the screen comes back, with the open order. */
    @Test
    public void theRequestsComeBackAfterARotation() throws Exception {
        try (Backend backend = new Backend()) {
            View root = requests(backend);
            TabLayout tabs = root.findViewById(R.id.request_menu_tab_layout);
            StartApp.waitFor(() -> tabs.getTabCount() > 1);
            tabs.getTabAt(1).select();
            StartApp.waitFor(() -> StartApp.withText(root, "No request pending") != null);
            ActivityController<?> screen = ReflectionHelpers.getField(shadowOf((android.app.Activity) root.findViewById(R.id.container).getContext()), "controller");
            screen.recreate();
            View again = screen.get().getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(again, "Ref. number 1-ORD7001") != null);
            assertNotNull(StartApp.withText(again, "Ref. number 1-ORD7001"));
        }
    }

    /** An order the order system has completed is closed: it leaves the open requests. */
    @Test
    public void aCompletedOrderIsClosed() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.homeOrders.get(0).put("orderstatus", "Completed");
            View root = requests(backend);
            StartApp.waitFor(() -> StartApp.withText(root, "No request pending") != null);
            assertNotNull(StartApp.withText(root, "No request pending"));
        }
    }
}
