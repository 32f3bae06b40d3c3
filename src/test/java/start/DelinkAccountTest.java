/*
 * Covers the settings' linked-accounts list against a local Backend seeded with one linked
 * account, LinkAccountTest.OTHER. The first test follows the intents by hand. Settings start
 * DelinkAcitivty, its row starts DelinkConfirmActivity, and each activity is built from the intent
 * captured on the one before; results go back through receiveResult. The second test calls the
 * list fragment's onLinkedByAccountsLoaded directly, twice, the way repeated loads of the customer
 * would. It then checks that the "linked by" tab shows no duplicate rows.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.session.SessionPreferences;
import app.util2.AppUtils3;
import backend.Backend;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.accountlinking.delink.DelinkAccountFragment;
import lanmetec.duapp.splash.views.accountlinking.delink.DelinkAcitivty;
import lanmetec.duapp.splash.views.accountlinking.delink.DelinkConfirmActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Delinking from the settings: the linked accounts are listed; one removed and confirmed is delinked in the backend, and the customer kept in the session no longer has it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class DelinkAccountTest {
    @Test
    public void aLinkedAccountConfirmedForRemovalIsDelinked() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.linkedAccounts.add(LinkAccountTest.OTHER);
            Activity settings = AccountSettingsTest.loggedInSettings(backend);
            AccountSettingsTest.tap(settings.getWindow().getDecorView(), "Linked accounts");
            // Tapping "Linked accounts" starts an activity, and its intent must target the delink
            // list.
            Intent list = shadowOf(settings).getNextStartedActivity();
            assertEquals(DelinkAcitivty.class.getName(), list.getComponent().getClassName());
            Activity delink = Robolectric.buildActivity(DelinkAcitivty.class, list).setup().get();
            StartApp.waitFor(() -> StartApp.withText(delink.getWindow().getDecorView(), "1.5006007") != null);
            assertNotNull(StartApp.withText(delink.getWindow().getDecorView(), "1.5006007"));
            // The row's control for the linked account starts the confirmation screen.
            delink.findViewById(R.id.chooseBundle).performClick();
            Intent confirm = shadowOf(delink).getNextStartedActivity();
            assertEquals(DelinkConfirmActivity.class.getName(), confirm.getComponent().getClassName());
            Activity sure = Robolectric.buildActivity(DelinkConfirmActivity.class, confirm).setup().get();
            sure.findViewById(R.id.bConfirm).performClick();
            // The confirmation screen finishes itself once the delink is done, which is when the
            // backend's list is checked.
            StartApp.waitFor(sure::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(sure).getResultCode());
            assertEquals(List.of(), backend.account.linkedAccounts);

            // back on the list, the customer is loaded again and kept without it; the list then closes
            shadowOf(delink).receiveResult(confirm, Activity.RESULT_OK, null);
            StartApp.waitFor(delink::isFinishing);
            assertEquals(Activity.RESULT_OK, shadowOf(delink).getResultCode());
            // The session keeps the customer as a Base64-encoded serialized object, decoded here
            // with AppUtils3.
            Customer kept = (Customer) AppUtils3.deserializeFromBase64(SessionPreferences.getInstance(delink.getApplication()).getCustomer());
            assertEquals(List.of(), kept.getLinkedAccounts());
        }
    }

    @Test
    public void anAccountLinkedByAnotherIsListedOnceWhenTheListIsLoadedAgain() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.linkedAccounts.add(LinkAccountTest.OTHER);
            Activity settings = AccountSettingsTest.loggedInSettings(backend);
            AccountSettingsTest.tap(settings.getWindow().getDecorView(), "Linked accounts");
            DelinkAcitivty delink = Robolectric.buildActivity(DelinkAcitivty.class, shadowOf(settings).getNextStartedActivity()).setup().get();
            StartApp.waitFor(() -> StartApp.withText(delink.getWindow().getDecorView(), "1.5006007") != null);
            // Reads the list fragment straight from the activity's field, so its binding and
            // callback can be used directly.
            DelinkAccountFragment list = delink.accountFragment;
            // Switches to the tab for accounts linked by others, where these rows are shown.
            list.binding.otherTab.performClick();
            CustomerAccount by = new CustomerAccount();
            by.setCustomerCode("1.7008009");
            by.setFirstName("Another");
            // the accounts linked by others arrive with each load of the customer, e.g. after a revoke
            for (int load = 0; load < 2; load++) {
                // Each pass hands in a new mutable list holding the same account.
                list.onLinkedByAccountsLoaded(new ArrayList<>(List.of(by)));
                // Waits until the adapter has no pending updates, so the rows counted afterwards
                // are settled.
                StartApp.waitFor(() -> !list.binding.recyclerView.hasPendingAdapterUpdates() && StartApp.withText(delink.getWindow().getDecorView(), "1.7008009") != null);
            }
            List<String> texts = new ArrayList<>();
            StartApp.texts(delink.getWindow().getDecorView(), texts);
            // After two loads, the account's code must appear exactly once on screen.
            assertEquals(1, Collections.frequency(texts, "1.7008009"));
        }
    }
}
