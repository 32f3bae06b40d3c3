/*
 * Seeds the Backend with one open network ticket whose sla date is yesterday, opens the requests
 * list through TicketsTest.openYourRequests and uses its row's overdue button. One test follows
 * the button to the apology sheet and then its chat button, which starts the bot activity. The
 * other recreates the activity while the sheet shows and checks that the sheet is not restored.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import backend.Backend;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.chatbotnative.BotActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Your requests: an open request past its resolution date reads Overdue; its button apologises for the delay and offers the chat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class CustomerRequestTest {
    @Test
    public void anOverdueRequestApologisesAndOpensTheChat() throws Exception {
        try (Backend backend = new Backend()) {
            Map<String, Object> ticket = new LinkedHashMap<>();
            ticket.put("ttNumber", "TT100002");
            ticket.put("ttType", "NETWORK");
            ticket.put("ttStatus", "Open");
            ticket.put("created", "2026-12-01");
            // The sla date is always one day before the run date, in MM/dd/yyyy form, so the
            // ticket is past due on any run; for example, a run on 03/15 gives 03/14.
            ticket.put("sla", LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
            backend.account.tickets.add(ticket);
            View root = TicketsTest.openYourRequests(backend);
            // The overdue button must be shown, not only present in the tree, before it is
            // clicked.
            StartApp.waitFor(() -> root.findViewById(R.id.overdueButton) != null && root.findViewById(R.id.overdueButton).isShown());
            assertNotNull(StartApp.withText(root, "Overdue"));
            root.findViewById(R.id.overdueButton).performClick();
            // The apology sheet is a dialog, taken from ShadowDialog as the latest one once it
            // shows.
            StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // The expected text is read from the app's string resource, so the check follows the
            // resource's current wording.
            StartApp.waitFor(() -> StartApp.withText(sheet, RuntimeEnvironment.getApplication().getString(R.string.sorry_for_delay)) != null);
            // Pausing the choreographer keeps animated views from drawing frames at once, as in
            // the other tests that pause it before a click.
            ShadowChoreographer.setPaused(true);
            sheet.findViewById(R.id.chat_button).performClick();
            assertEquals(BotActivity.class.getName(),
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Turning the phone while the apology shows: the screen comes back, the sheet (its text gone) closed. */
    @Test
    public void aRotationWhileTheSheetShowsClosesIt() throws Exception {
        try (Backend backend = new Backend()) {
            // The same overdue ticket as above, built in one expression; Map.of gives an immutable
            // map, so it is copied into a LinkedHashMap that can still change.
            backend.account.tickets.add(new LinkedHashMap<>(Map.of("ttNumber", "TT100002", "ttType", "NETWORK", "ttStatus", "Open", "created", "2026-12-01",
                    "sla", LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")))));
            View root = TicketsTest.openYourRequests(backend);
            StartApp.waitFor(() -> root.findViewById(R.id.overdueButton) != null && root.findViewById(R.id.overdueButton).isShown());
            root.findViewById(R.id.overdueButton).performClick();
            StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            // The button's context is the activity that hosts the list, and its controller is read
            // from that activity's shadow so the activity can be recreated.
            ActivityController<?> home = ReflectionHelpers.getField(shadowOf((Activity) root.findViewById(R.id.overdueButton).getContext()), "controller");
            home.recreate();
            // The condition never holds, so the call only lets queued work run before the assert.
            StartApp.waitFor(() -> false);
            // null means the sheet's fragment was not restored under its tag after the recreation.
            assertNull(((FragmentActivity) home.get()).getSupportFragmentManager().findFragmentByTag("NortaTraBottomSheetFragment"));
        }
    }
}
