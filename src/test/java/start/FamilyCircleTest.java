/*
 * Tests the family circle's creation and its home offer through the app's screens against a local
 * Backend, and tests the eligibility rule directly. Both UI tests give the backend's account a
 * postpaid line and one more family line. They open a screen (the central widget or the logged-in
 * home), follow its texts and buttons, and then check what the backend recorded or which activity
 * was started next. The rule test builds CustomerAccount objects from the account and line helpers
 * at the end of the class and asks TalsaRenUtils whether each one qualifies.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import java.time.Duration;
import java.util.List;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.dashboard.centralwidget.RechargeNRoamingActivity;
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils;
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The family circle: a consumer with two postpaid lines creates one from the central widget, one line its head, the other its member. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class FamilyCircleTest {

    @Test
    public void aCircleIsCreatedWithAMember() throws Exception {
        // Backend is closed by try-with-resources when the block ends, even when an assertion
        // inside it fails.
        try (Backend backend = new Backend()) {
            backend.account.postpaidLine = true;
            // The extra family line gives the account a second line. This test later makes that
            // line the circle's member.
            backend.account.familyLines.add("0521112244");
            // The contacts permission is granted on the application before any screen opens, so
            // every permission check the screens make finds it granted.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
            RechargeNRoamingActivity widget = CentralWidgetTest.centralWidget(backend);
            View menu = widget.getWindow().getDecorView();
            ((RecyclerView) menu.findViewById(R.id.list)).scrollToPosition(5);
            StartApp.waitFor(() -> StartApp.withText(menu, "Create family circle") != null);
            CentralWidgetTest.click(StartApp.withText(menu, "Create family circle"));
            // The intent is only peeked while waiting, which leaves it queued, so
            // getNextStartedActivity on the next line still returns it.
            StartApp.waitFor(() -> shadowOf(widget).peekNextStartedActivity() != null);
            Intent started = shadowOf(widget).getNextStartedActivity();
            assertEquals(CreateTalsaRenActivity.class.getName(), started.getComponent().getClassName());
            // Robolectric does not start the activity from the intent on its own, so the test
            // builds CreateTalsaRenActivity with the captured intent and runs it through setup.
            View root = Robolectric.buildActivity(CreateTalsaRenActivity.class, started).setup().get().getWindow().getDecorView();
            StartApp.waitFor(() -> root.findViewById(R.id.btn_create_family) != null);
            root.findViewById(R.id.btn_create_family).performClick();
            synchronized (backend.account) { // the backend answers only once the first screen's view went, after its exit animation
                // idleFor moves the main looper's clock on by one second and runs whatever falls
                // due in it, so the exit animation ends while this thread still holds the
                // account's lock.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            // Waiting for a click listener on the row, not just for the text, avoids tapping a row
            // that doesn't take taps yet.
            StartApp.waitFor(() -> clickable(StartApp.withText(root, "0521112233")));
            CentralWidgetTest.click(StartApp.withText(root, "0521112233"));
            // The Set as head button is waited on until it is enabled after the line's tap, and
            // only then pressed.
            StartApp.waitFor(() -> root.findViewById(R.id.btnSetAsHead).isEnabled());
            root.findViewById(R.id.btnSetAsHead).performClick();
            // The null check comes first because the head's number view may not be in the
            // hierarchy yet. contentEquals compares the text from getText without converting it to
            // a String.
            StartApp.waitFor(() -> root.findViewById(R.id.tvFamilyHeadMsisdn) != null
                    && "0521112233".contentEquals(((TextView) root.findViewById(R.id.tvFamilyHeadMsisdn)).getText()));
            root.findViewById(R.id.btnAddMemberToCircle).performClick();
            // The Back to dashboard button marks the end of the flow. Only then are the head and
            // members that the backend stored compared.
            StartApp.waitFor(() -> root.findViewById(R.id.btnBackToDash) != null);
            assertEquals("0521112233", backend.account.familyHead);
            // The members list must hold exactly the second line, and the head line must not
            // appear in it.
            assertEquals(List.of("0521112244"), backend.account.familyMembers);
        }
    }

    /** The home's family circle offer (a consumer with two postpaid lines and no circle): its Learn more opens the circle's creation. */
    @Test
    public void theHomesFamilyOfferOpensTheCircleCreation() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.postpaidLine = true;
            backend.account.familyLines.add("0521112244");
            // Only the home activity from loggedInHome is needed; its window's decor view is
            // searched for the offer.
            DashActivity home = ComplaintTest.loggedInHome(backend).get();
            View root = home.getWindow().getDecorView();
            // the offer follows the line's eSIM alert in the alerts' row: swiped to
            StartApp.waitFor(() -> alerts(root) != null && alerts(root).getAdapter() != null && alerts(root).getAdapter().getItemCount() > 1);
            // Scrolls to the last item, count minus one: with the two expected items, that is row
            // 1, the offer.
            alerts(root).scrollToPosition(alerts(root).getAdapter().getItemCount() - 1);
            StartApp.waitFor(() -> StartApp.withText(root, "Learn more") != null);
            StartApp.withText(root, "Learn more").performClick();
            // The intent that Learn more started must name CreateTalsaRenActivity.
            assertEquals(CreateTalsaRenActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * rvPrisaVel is looked up again on each call, so the waits above find it once the home has
     * inflated it.
     */
    private static RecyclerView alerts(View root) {
        return root.findViewById(R.id.rvPrisaVel);
    }

    /** The widget offers a circle to a consumer with two postpaid mobile lines or more, none of them heading a circle yet. */
    @Test
    public void onlyAConsumerWithTwoPostpaidLinesAndNoCircleQualifies() {
        // Two postpaid lines with only VOICE on a consumer account form the one case that
        // qualifies. Each assertion below changes a single thing from it.
        assertTrue(TalsaRenUtils.qualifiesForTalsaRen(account("consumer", line("PostPaid", "VOICE"), line("PostPaid", "VOICE"))));
        // The second line is PrePaid.
        assertFalse(TalsaRenUtils.qualifiesForTalsaRen(account("consumer", line("PostPaid", "VOICE"), line("PrePaid", "VOICE"))));
        // The first line's service list also holds FOprm.
        assertFalse(TalsaRenUtils.qualifiesForTalsaRen(account("consumer", line("PostPaid", "VOICE,FOprm"), line("PostPaid", "VOICE"))));
        // The customer type is enterprise instead of consumer.
        assertFalse(TalsaRenUtils.qualifiesForTalsaRen(account("enterprise", line("PostPaid", "VOICE"), line("PostPaid", "VOICE"))));
    }

    /** The line's row takes taps only once the list is selectable (after the eligible lines came back). */
    private static boolean clickable(View view) {
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        // The loop above climbs from the view through its View parents while none has a click
        // listener. It stops at a parent that isn't a View. So a non-null result means the view or
        // one of its ancestors takes clicks, and a null view from withText gives false, which
        // keeps the wait going.
        return view != null;
    }

    /**
     * The contracts are wrapped with List.of, which gives an unmodifiable list and throws on a
     * null element.
     */
    private static CustomerAccount account(String type, Contract... lines) {
        CustomerAccount account = new CustomerAccount();
        account.setCustomerType(type);
        account.setContractsList(List.of(lines));
        return account;
    }

    /**
     * Every line is a GSM contract with the rate plan Postpaid 125, even one whose type is
     * PrePaid. Only the type and the service list vary between the rule test's cases.
     */
    private static Contract line(String type, String services) {
        Contract contract = new Contract();
        contract.setContractType(type);
        contract.setSubmarket("GSM");
        contract.setServiceList(services);
        contract.setRateplan("Postpaid 125");
        return contract;
    }
}
