/*
 * Exercises linking accounts found under the customer's document, with OTHER placed in the
 * backend's documentAccounts. One path registers a new customer, whose registration opens the
 * linking screen. The other reaches that screen from the home's settings and the linked-accounts
 * list. In both, tapping OTHER's customer code and the add button must leave exactly OTHER in
 * linkedAccounts and two children in the home's account view. toTheAccountsFound is the shared
 * entry point, also used by LinkAnotherAccountTest.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import backend.Backend;
import java.util.List;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.accountlinking.auto.AutoAccountLinkingActivity;
import lanmetec.duapp.splash.views.accountlinking.delink.DelinkAcitivty;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.register.RegisterActivity;
import lanmetec.duapp.splash.views.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import splash.duapp.lanmetec.customviews.coverflow.AccountViewGroup;

/** Linking: a registration that finds other accounts under the customer's document offers them; the one picked is linked, and the home shows it beside the customer's own. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class LinkAccountTest {
    /**
     * The account the document lookup returns and the linked list must hold. Assertions compare
     * whole lists with List.of(OTHER), so the backend has to keep this map's entries equal for the
     * comparison to pass.
     */
    static final Map<String, Object> OTHER = Map.of("customerCode", "1.5006007", "customerId", "500600700",
            "firstName", "Other", "lastName", "Customer", "contracts", List.of(Map.of("MSISDN", "0557654321",
                    "contractCode", "C500600700", "contractType", "PrePaid", "contractStatus", "Active", "submarket", "GSM")));

    @Test
    public void theAccountPickedIsLinkedAndTheHomeShowsIt() throws Exception {
        try (Backend backend = new Backend()) {
            Activity linking = toTheAccountsFound(backend);
            View root = linking.getWindow().getDecorView();
            // Accounts are picked by their visible customer code, so this text must match OTHER's
            // customerCode.
            AccountSettingsTest.tap(root, "1.5006007");
            root.findViewById(R.id.bAddDashBoard).performClick();
            // bOkay exists only once the success screen shows, so its appearance marks the link
            // call as answered.
            StartApp.waitFor(() -> root.findViewById(R.id.bOkay) != null);
            assertEquals(List.of(OTHER), backend.account.linkedAccounts);
            // the success screen reloads the customer, then goes on to the home
            StartApp.waitFor(() -> shadowOf(linking).peekNextStartedActivity() != null);
            DashActivity home = Robolectric.buildActivity(DashActivity.class, shadowOf(linking).getNextStartedActivity()).setup().get();
            // The two children are the customer's own account and the linked one; the count
            // changes only after the home's load, hence the wait.
            StartApp.waitFor(() -> ((AccountViewGroup) home.findViewById(R.id.accountView)).getChildCount() == 2);
            assertEquals(2, ((AccountViewGroup) home.findViewById(R.id.accountView)).getChildCount());
        }
    }

    /** The linked accounts' "Link account" (the home's settings, then their "Linked accounts") offers the accounts under the customer's document; once one is linked the list closes and the home shows it. */
    @Test
    public void anAccountLinkedFromTheLinkedAccountsShowsOnTheHome() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.documentAccounts.add(OTHER);
            DashActivity home = ComplaintTest.loggedInHome(backend).get();
            AccountViewGroup accounts = home.findViewById(R.id.accountView);
            // Before linking, only the customer's own account shows, which gives the later count
            // of two its meaning.
            StartApp.waitFor(() -> accounts.getChildCount() == 1);
            home.findViewById(R.id.settings).performClick();
            Activity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            StartApp.waitFor(() -> StartApp.scrolledTo(settings.getWindow().getDecorView(), "Linked accounts") != null);
            View row = StartApp.scrolledTo(settings.getWindow().getDecorView(), "Linked accounts");
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            // The loop above climbs from the matched text to the nearest ancestor with a click
            // listener, the row that opens the linked-accounts list.
            row.performClick();
            StartApp.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
            Intent toList = shadowOf(settings).getNextStartedActivity();
            assertEquals(DelinkAcitivty.class.getName(), toList.getComponent().getClassName());
            Activity list = Robolectric.buildActivity(DelinkAcitivty.class, toList).setup().get();
            StartApp.waitFor(() -> StartApp.withText(list.getWindow().getDecorView(), "Link account") != null);
            AccountSettingsTest.tap(list.getWindow().getDecorView(), "Link account");
            Intent open = shadowOf(list).getNextStartedActivity();
            Activity linking = Robolectric.buildActivity(AutoAccountLinkingActivity.class, open).setup().get();
            View root = linking.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(root, "1.5006007") != null);
            AccountSettingsTest.tap(root, "1.5006007");
            root.findViewById(R.id.bAddDashBoard).performClick();
            StartApp.waitFor(() -> root.findViewById(R.id.bOkay) != null);
            root.findViewById(R.id.bOkay).performClick();
            // On this path the success button returns RESULT_OK to its caller instead of starting
            // the home, as the null next-activity check confirms.
            assertEquals(Activity.RESULT_OK, shadowOf(linking).getResultCode());
            assertNull(shadowOf(linking).getNextStartedActivity());
            // The result is handed to the list by the test, with the intent the list started. The
            // list must then finish, and the already-open home must refresh to two accounts.
            shadowOf(list).receiveResult(open, Activity.RESULT_OK, null);
            StartApp.waitFor(list::isFinishing);
            StartApp.waitFor(() -> accounts.getChildCount() == 2);
            assertEquals(List.of(OTHER), backend.account.linkedAccounts);
            assertEquals(2, accounts.getChildCount());
        }
    }

    /** Registers the customer, whose document holds another account: the linking screen that registration opens with it. */
    static Activity toTheAccountsFound(Backend backend) throws Exception {
        // Marking the account unregistered lets RegisterTest.register go through registration. The
        // document account is added first, since the linking screen that registration opens must
        // list it.
        backend.account.registered = false;
        backend.account.documentAccounts.add(OTHER);
        Activity register = RegisterTest.register(backend);
        Activity linking = Robolectric.buildActivity(AutoAccountLinkingActivity.class, shadowOf(register).getNextStartedActivity()).setup().get();
        // Returns only once OTHER's code is on screen, so callers can tap accounts or links at
        // once.
        StartApp.waitFor(() -> StartApp.withText(linking.getWindow().getDecorView(), "1.5006007") != null);
        return linking;
    }
}
