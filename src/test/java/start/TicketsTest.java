package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import backend.Backend;
import java.util.LinkedHashMap;
import java.util.Map;
import lanmetec.duapp.splash.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Help and support's "Your requests" lists the customer's trouble tickets from the backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class TicketsTest {
    @Test
    public void theHelpTabListsTheTicketsOfTheAccount() throws Exception {
        try (Backend backend = new Backend()) {
            // an open complaint, as the complaint form's mail leaves it on the account
            Map<String, Object> ticket = new LinkedHashMap<>();
            ticket.put("ttNumber", "TT100001");
            ticket.put("ttType", "BILLING");
            ticket.put("ttStatus", "Open");
            ticket.put("msisdn", backend.account.msisdn);
            ticket.put("created", "2026-12-17");
            ticket.put("serviceType", "Complaint");
            backend.account.tickets.add(ticket);
            View root = openYourRequests(backend);
            StartApp.waitFor(() -> StartApp.withText(root, "#TT100001") != null);
            assertNotNull(StartApp.withText(root, "#TT100001"));
            assertNotNull(StartApp.withText(root, "Open"));
            assertNotNull(StartApp.withText(root, "Created on 17 Dec 2026"));
            assertTrue(backend.received.contains("GET /v2/trouble-tickets/getTTInfo"));
        }
    }

    /** Logs in, opens the help tab of the home and taps its "Your requests" row. */
    static View openYourRequests(Backend backend) throws Exception {
        View root = ComplaintTest.loggedInHome(backend).get().getWindow().getDecorView();
        root.findViewById(R.id.action_help).performClick();
        StartApp.waitFor(() -> StartApp.withText(root, "Your requests") != null);
        View row = StartApp.withText(root, "Your requests");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        return root;
    }
}
