/*
 * Logs in against the Backend and checks the dashboard activity that follows: the customer's name
 * and code, the accounts row, the prepaid card's balance, removing a linked account and the
 * settings icon. Two more tests seed the account's nags. A campaign nag makes the home start a
 * deep link activity, whose profile save clears that nag. Three alert nags, two of them with
 * notices that carry button texts, are tapped in turn through alertButton. Screens that open as
 * new activities are checked through the home's shadow, while the help tab shows inside the home.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import app.dashboard.DashboardFragment;
import app.profile.ProfileFragment;
import backend.Backend;
import java.util.List;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.chatbotnative.BotActivity;
import lanmetec.duapp.splash.views.dashboard.vodlink.VodDeepLinkActivity;
import lanmetec.duapp.splash.views.mnmireewal.MNMIRenewalActivity;
import lanmetec.duapp.splash.views.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import splash.duapp.lanmetec.customviews.coverflow.AccountView;
import splash.duapp.lanmetec.customviews.coverflow.AccountViewGroup;

/** The home after login: the customer's dashboard with the customer's accounts and the prepaid line's card, which opens on its balance; a linked account removed there is delinked; its settings icon opens the settings; a campaign among its nags opens its screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class DashboardTest {
    @Test
    public void theHomeShowsTheCustomerItsAccountsAndItsBalanceAndALinkedOneCanBeRemoved() throws Exception {
        try (Backend backend = new Backend()) {
            // 72.5 is the balance that is read on the card once it is opened.
            backend.account.balance = 72.5;
            // One linked account is added, so the accounts row holds two views, as checked below.
            backend.account.linkedAccounts.add(Map.of("customerCode", "1.5006007", "customerId", "500600700",
                    "firstName", "Other", "lastName", "Customer", "contracts", List.of()));
            // These are the same login steps as ComplaintTest.loggedInHome, done inline here.
            Activity login = LoginTest.toTheCodeScreen(backend);
            ((EditText) login.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
            StartApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
            DashActivity home = Robolectric.buildActivity(DashActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
            View root = home.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(root, "Test Customer") != null);
            assertNotNull(StartApp.withText(root, backend.account.customerCode));
            AccountViewGroup accounts = root.findViewById(R.id.accountView);
            assertEquals(2, accounts.getChildCount());
            // The customer's accounts are also saved in the session preferences as a non-empty
            // list.
            assertTrue(app.session.SessionPreferences.getInstance(home).getCustomerAccounts().length() > 0);
            ((ViewGroup) root.findViewById(R.id.llContainer)).getChildAt(0).performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "72.5") != null);
            assertNotNull(StartApp.withText(root, "72.5"));

            // the accounts row tells the dashboard which account its delete button removed
            DashboardFragment dashboard = (DashboardFragment) home.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof DashboardFragment).findFirst().get();
            // The delete is called directly with index 1 and the model of the second view, the
            // linked account, the same values the row would pass.
            dashboard.onAccountDelete(1, ((AccountView) accounts.getChildAt(1)).getmModel());
            // The removal is done once the row is down to one view; the backend's linked list must
            // then be empty.
            StartApp.waitFor(() -> accounts.getChildCount() == 1);
            assertEquals(1, accounts.getChildCount());
            assertEquals(List.of(), backend.account.linkedAccounts);

            root.findViewById(R.id.settings).performClick();
            // The settings open as a started activity, so the home's shadow holds its intent.
            assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The e-mail update campaign among the customer's nags opens its screen from the home: the profile, whose save takes the campaign off. */
    @Test
    public void theEmailUpdateCampaignOpensTheProfileUntilSaved() throws Exception {
        try (Backend backend = new Backend()) {
            // A single nag with the e-mail update campaign key.
            backend.account.nags.add(Map.of("id", "7", "key", "emailupdate_campaign"));
            DashActivity home = ComplaintTest.loggedInHome(backend).get();
            // The home starts the campaign screen on its own after it loads, with no tap needed.
            StartApp.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
            assertEquals(VodDeepLinkActivity.class.getName(), shadowOf(home).peekNextStartedActivity().getComponent().getClassName());
            Activity campaign = Robolectric.buildActivity(VodDeepLinkActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            // The wait also needs the profile's second input to hold text, so the loaded profile
            // is on screen before save writes the new values.
            StartApp.waitFor(() -> AccountSettingsTest.top(campaign, Fragment.class) instanceof ProfileFragment
                    && AccountSettingsTest.top(campaign, ProfileFragment.class).binding.secondInput.length() > 0);
            ProfileTest.save(AccountSettingsTest.top(campaign, ProfileFragment.class), "+971509876543", "new.mail@example.com");
            // Saving clears the nag on the backend, and an empty nags list marks the end of the
            // save.
            StartApp.waitFor(() -> backend.account.nags.isEmpty());
            assertEquals("new.mail@example.com", backend.account.email);
        }
    }

    /** The home's alerts that name no card action: the ID renewal's opens the renewal, the auto payment's its chat with the bot, a payment reminder's the help tab. */
    @Test
    public void theAlertsOpenTheIdRenewalTheChatAndHelp() throws Exception {
        try (Backend backend = new Backend()) {
            // Each nag uses the same string for its id and its key, and all three are tied to the
            // customer's number.
            for (String key : List.of("renew_id", "auto_payment", "pay_now")) {
                backend.account.nags.add(Map.of("id", key, "key", key, "msisdn", backend.account.msisdn));
            }
            // Only auto_payment and pay_now get notices, and their button_en values are the texts
            // that alertButton searches for; the renew_id alert's "Renew now" is found without any
            // notice.
            backend.account.notices.add(Map.of("key", "auto_payment", "header_en", "Auto payment", "content_en", "Pay your bills on their own.", "button_en", "Chat with us"));
            backend.account.notices.add(Map.of("key", "pay_now", "header_en", "Bill due", "content_en", "Your bill is due.", "button_en", "Get help"));
            DashActivity home = ComplaintTest.loggedInHome(backend).get();
            View root = home.getWindow().getDecorView();
            alertButton(root, "Renew now").performClick();
            // Each button either starts an activity, read from the home's shadow, or switches the
            // home itself.
            assertEquals(MNMIRenewalActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            alertButton(root, "Chat with us").performClick();
            assertEquals(BotActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            alertButton(root, "Get help").performClick();
            // The help tab shows inside the home, so its "ID renewal" text is awaited in the same
            // view tree rather than in a started activity.
            StartApp.waitFor(() -> StartApp.withText(root, "ID renewal") != null);
            assertNotNull(StartApp.withText(root, "ID renewal"));
        }
    }

    /** The alerts' row scrolled to the alert whose button has this text. */
    private static View alertButton(View root, String text) throws Exception {
        // More than two items means all three seeded alerts are in the adapter.
        StartApp.waitFor(() -> root.findViewById(R.id.rvPrisaVel) != null && ((androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.rvPrisaVel)).getAdapter() != null
                && ((androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.rvPrisaVel)).getAdapter().getItemCount() > 2);
        androidx.recyclerview.widget.RecyclerView alerts = root.findViewById(R.id.rvPrisaVel);
        // Positions are scrolled one at a time, and the loop stops as soon as the text is on
        // screen, so an alert that is already visible needs no scroll.
        for (int i = 0; i < alerts.getAdapter().getItemCount() && StartApp.withText(root, text) == null; i++) {
            alerts.scrollToPosition(i);
            // Idling the main looper runs the layout after the scroll, so the newly bound item can
            // be found on the next check.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // The view found, or null if no position showed the text.
        return StartApp.withText(root, text);
    }
}
