/*
 * Runs account deletion end to end against a local Backend, from logged-in settings through the
 * confirmation sheet to the backend's records and the session left afterwards. toTheDeleteInfo
 * brings both tests to the deletion's info screen with the terms switch toggled. Its label
 * argument ties the expected button text to whether linked accounts were seeded. confirm presses a
 * button inside the first child fragment of whichever screen shows the sheet, so it must follow
 * the action that opens that sheet.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.deleteaccount.DeleteAccountInfoFragment;
import app.session.SessionPreferences;
import backend.Backend;
import delete.account.DeleteAccountListFragment;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import lanmetec.duapp.splash.views.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Deleting the account from the settings' account management: confirmed, the backend deletes it and the app logs out to the start; with linked accounts, they are listed first and named in the deletion. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class DeleteAccountTest {
    @Test
    public void aDeletedAccountLogsOutToTheStartAndSignsInNoMore() throws Exception {
        try (Backend backend = new Backend()) {
            // With no linked accounts seeded, the info screen's button is expected to read "Delete
            // account".
            Activity settings = toTheDeleteInfo(backend, "Delete account");
            settings.findViewById(R.id.btnContinue).performClick();
            confirm(AccountSettingsTest.top(settings, DeleteAccountInfoFragment.class));
            StartApp.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
            // The backend must have marked the account deleted by the time the app starts its next
            // screen, which is the info screen checked below.
            assertTrue(backend.account.deleted);
            Intent done = shadowOf(settings).getNextStartedActivity();
            assertEquals(ErrorActivity.class.getName(), done.getComponent().getClassName());

            // its OK goes back to the settings, which open the start with the session cleared
            Activity info = Robolectric.buildActivity(ErrorActivity.class, done).setup().get();
            assertNotNull(StartApp.withText(info.getWindow().getDecorView(), "Account deleted"));
            AccountSettingsTest.tap(info.getWindow().getDecorView(), "OK");
            // Hands the info screen's result back to settings by hand, because Robolectric does
            // not pass results between activities on its own.
            shadowOf(settings).receiveResult(done, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
            assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
            // An empty stored customer shows the session was cleared.
            assertEquals("", SessionPreferences.getInstance(settings.getApplication()).getCustomer());

            // the old password and a right code sign in no more
            while (shadowOf(settings).getNextStartedActivity() != null) { }
            Activity login = LoginTest.toTheCodeScreen(backend);
            ((EditText) login.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
            // The first authentication request came from the earlier login, so a count of two
            // means this attempt's code has been sent.
            StartApp.waitFor(() -> backend.received.stream().filter(r -> r.startsWith("POST /v1/oauth/authentication")).count() == 2);
            StartApp.waitFor(() -> false);
            // No screen may start from login after the right code; the failure message lists every
            // request the backend received.
            assertNull(String.valueOf(backend.received), shadowOf(login).peekNextStartedActivity());
            // The deleted account must hold no tokens.
            assertTrue(backend.account.tokens.isEmpty());
        }
    }

    @Test
    public void linkedAccountsAreListedBeforeAndDeletedWithTheAccount() throws Exception {
        try (Backend backend = new Backend()) {
            // One linked account is seeded, so the info screen's button reads "Continue" and the
            // linked accounts list comes before the deletion.
            backend.account.linkedAccounts.add(LinkAccountTest.OTHER);
            Activity settings = toTheDeleteInfo(backend, "Continue");
            settings.findViewById(R.id.btnContinue).performClick();
            // tvDeleteAccount belongs to the list screen, so its appearance marks that screen as
            // shown.
            StartApp.waitFor(() -> settings.findViewById(R.id.tvDeleteAccount) != null);
            DeleteAccountListFragment list = AccountSettingsTest.top(settings, DeleteAccountListFragment.class);
            StartApp.waitFor(() -> StartApp.withText(list.getView(), "1.5006007") != null);
            assertNotNull(StartApp.withText(list.getView(), "1.5006007"));
            list.getView().findViewById(R.id.tvDeleteAccount).performClick();
            confirm(list);
            StartApp.waitFor(() -> backend.account.deleted);
            // The deletion request to the backend must name the linked account as well as the
            // customer's own.
            assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("PUT /v2/users/deleteUserAccount") && r.contains("1.5006007")));
        }
    }

    /** Logged in, from the account management to the deletion's info, once its button reads the label its linked accounts give. */
    static Activity toTheDeleteInfo(Backend backend, String label) throws Exception {
        Activity settings = AccountSettingsTest.loggedInSettings(backend);
        AccountSettingsTest.tap(settings.getWindow().getDecorView(), "Account management");
        settings.findViewById(R.id.btnAccountDelete).performClick();
        // All three conditions must hold together. The button must be present, its label must
        // match, and the customer request must have been received, because the label depends on
        // that response. contentEquals compares with the button's CharSequence without converting
        // it to a String.
        StartApp.waitFor(() -> settings.findViewById(R.id.btnContinue) != null
                && label.contentEquals(((TextView) settings.findViewById(R.id.btnContinue)).getText())
                && backend.received.stream().anyMatch(r -> r.startsWith("GET /v2/customers/customer")));
        // The terms switch is toggled before the caller presses Continue.
        settings.findViewById(R.id.swtchTerms).performClick();
        return settings;
    }

    /** Continue to delete, on the confirmation the screen shows. */
    private static void confirm(Fragment screen) throws Exception {
        // Waits until the sheet's fragment is attached as a child, then takes the first one as the
        // sheet.
        StartApp.waitFor(() -> !screen.getChildFragmentManager().getFragments().isEmpty());
        View sheet = screen.getChildFragmentManager().getFragments().get(0).getView();
        AccountSettingsTest.tap(sheet, "Continue to delete");
    }
}
