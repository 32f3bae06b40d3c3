/*
 * Walks the prepaid plan cancellation under Robolectric against a local Backend. It first signs
 * in, puts a customer account into the session and opens CancelPlanActivity with the extras the
 * plan screen uses. Then it goes through the cancel choice, the plan details, the code sent to the
 * phone, a reason sheet and an email sheet. throughTheEmailStep runs that shared path and stops at
 * the email submit, so each test waits for its own outcome: the success text, the error screen, or
 * the order the backend stored. Two further tests draw the benefit and reason adapters in a bare
 * RecyclerView through shown and check that emptying them leaves no rows.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import app.session.SessionPreferences;
import app.util2.AppUtils3;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.adapter.SimpleIconTextAdapter;
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.CancelPlanActivity;
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.reasons.ReasonListAdapter;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Cancelling the prepaid plan, opened as the plan screen opens it (the contract, the plan and the
 * balance as extras): the choice to cancel, the plan's details, the code sent to the phone, the
 * reason and the email, after which the backend holds the request; a request it refuses ends on
 * the error screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class CancelPlanTest {
    /**
     * After the email submit, the backend's newest order is the request, and its reference must
     * match the one the backend recorded.
     */
    @Test
    public void theCodeTheReasonAndTheEmailSendTheCancellationRequest() throws Exception {
        try (Backend backend = new Backend()) {
            Activity cancel = throughTheEmailStep(backend);
            View root = cancel.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(root, "Your cancellation request is received") != null);
            assertNotNull(StartApp.withText(root, "Your cancellation request is received"));
            Map<String, Object> request = backend.account.orders.get(backend.account.orders.size() - 1);
            // The email sent is the one prefilled from the session's customer, checked unchanged
            // in throughTheEmailStep.
            assertEquals(backend.account.email, request.get("emailAddress"));
            assertNotNull(backend.account.cancellationReference);
            assertEquals(backend.account.cancellationReference, request.get("orderReferenceNumber"));
        }
    }

    @Test
    public void aRefusedRequestShowsTheErrorScreenAndNoSuccess() throws Exception {
        try (Backend backend = new Backend()) {
            // With the reference set before the flow runs, the test expects the backend to refuse
            // the request.
            backend.account.cancellationReference = "PC999";
            Activity cancel = throughTheEmailStep(backend);
            // throughTheEmailStep has drained the earlier starts, so the next started activity
            // comes from the refused submit.
            StartApp.waitFor(() -> shadowOf(cancel).peekNextStartedActivity() != null);
            assertEquals(ErrorActivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
            assertNull(StartApp.withText(cancel.getWindow().getDecorView(), "Your cancellation request is received"));
            // The request was still posted; only its outcome differs.
            assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("POST /v1/prepaidcancellation/deativatePrepaidContract")));
            // A refused request stores no order.
            assertTrue(backend.account.orders.isEmpty());
        }
    }

    @Test
    public void theReasonPickedIsSent() throws Exception {
        try (Backend backend = new Backend()) {
            throughTheEmailStep(backend);
            // The reference is set when the backend takes the request, so waiting on it means the
            // order exists.
            StartApp.waitFor(() -> backend.account.cancellationReference != null);
            // The order's action field carries the text of the reason row tapped in
            // throughTheEmailStep.
            assertEquals("I found a better offer", backend.account.orders.get(backend.account.orders.size() - 1).get("action"));
        }
    }

    @Test
    public void thePlansBenefitsResetToNoneShowNoRows() {
        SimpleIconTextAdapter benefits = new SimpleIconTextAdapter(RuntimeEnvironment.getApplication(), 2);
        benefits.resetItems(new ArrayList<>(List.of(new SimpleIconTextAdapter.SimpleIconTextItems("Data", R.drawable.ic_sim_mobile, "10 GB"))));
        // shown already asserts that the one item is drawn as one row.
        RecyclerView list = shown(benefits);
        benefits.resetItems(new ArrayList<>());
        // Idling the main looper lets the RecyclerView lay out again after the reset.
        shadowOf(Looper.getMainLooper()).idle();
        // Zero children means the earlier row was removed, not just left on screen.
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void fewerReasonsSubmittedShowNoStaleRows() {
        ReasonListAdapter reasons = new ReasonListAdapter(null);
        reasons.submitReasons(List.of(new ReasonListAdapter.ReasonList("a", "I found a better offer", false, null)));
        RecyclerView list = shown(reasons);
        // Goes from one reason to none, the fewest possible.
        reasons.submitReasons(List.of());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getChildCount());
    }

    /** The adapter's list on a shown screen, its rows drawn. */
    static RecyclerView shown(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The list only lays out once it is the activity's content and the looper has run.
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();
        // This is a precondition for callers: the rows drawn equal the item count before any
        // reset.
        assertEquals(adapter.getItemCount(), list.getChildCount());
        return list;
    }

    /** From the sign-in to the email sheet's continue: cancel, the plan's details, the code, a reason. */
    private static Activity throughTheEmailStep(Backend backend) throws Exception {
        // The session customer has to be in place before the activity is built, which happens on
        // the next line.
        logIn(backend);
        homeAccounts(backend);
        Activity cancel = Robolectric.buildActivity(CancelPlanActivity.class, planScreenIntent(backend)).setup().get();
        View root = cancel.getWindow().getDecorView();
        StartApp.waitFor(() -> StartApp.withText(root, "Cancel my plan") != null);
        StartApp.withText(root, "Cancel my plan").performClick();
        // This text appears once Cancel my plan has moved on to the plan's details.
        StartApp.waitFor(() -> StartApp.withText(root, "By cancelling Easy Prepaid you lose") != null);
        assertNotNull(StartApp.withText(root, "Data"));
        // the things to know are a bullet list: one bullet a line
        CharSequence rules = ((android.widget.TextView) root.findViewById(R.id.tvRules)).getText();
        // Each entry of the string array should give one bullet span, so the counts must match.
        assertEquals(cancel.getResources().getStringArray(R.array.prepaid_cancellation_thinks_know).length,
                ((android.text.Spanned) rules).getSpans(0, rules.length(), splash.duapp.duleaf.customviews.bulletlist.DuBulletSpan.class).length);
        root.findViewById(R.id.btnContinue).performClick();
        // Waits for the backend to send a code, for the pin field to exist and for the countdown
        // to show, so typing happens on the code step.
        StartApp.waitFor(() -> backend.account.lastOtp != null && root.findViewById(R.id.pinview) != null && StartApp.countdownShown(root));
        ((EditText) root.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
        StartApp.waitFor(() -> sheet(cancel) != null);
        View reasons = sheet(cancel).getDialog().getWindow().getDecorView();
        // The reason's text view has no listener of its own; click climbs to its row.
        click(StartApp.withText(reasons, "I found a better offer"));
        reasons.findViewById(R.id.btnPrimary).performClick();
        // Both sheets use one tag, so a new decor view is what shows that the email sheet has
        // replaced the reason sheet.
        StartApp.waitFor(() -> sheet(cancel) != null && sheet(cancel).getDialog().getWindow().getDecorView() != reasons);
        View email = sheet(cancel).getDialog().getWindow().getDecorView();
        assertEquals(backend.account.email, ((EditText) email.findViewById(R.id.emailAddressInput)).getText().toString());
        while (shadowOf(cancel).getNextStartedActivity() != null) { } // the sign-in's home start, so a later wait sees only what comes next
        // Returns without waiting; each caller waits for the outcome it checks.
        email.findViewById(R.id.btnPrimary).performClick();
        return cancel;
    }

    /** Logs in as LoginTest does: the password, then the code sent to the phone. */
    static void logIn(Backend backend) throws Exception {
        Activity login = LoginTest.toTheCodeScreen(backend);
        ((EditText) login.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
        // The sign-in is done once it starts its next activity.
        StartApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // Cleared so that the wait for the cancellation's code cannot match the sign-in's code.
        backend.account.lastOtp = null;
    }

    /**
     * What the home keeps in the session for the screens it opens, the customer's accounts, which
     * the screens read with fetchAccounts (the home's account list is not in the build yet).
     */
    static void homeAccounts(Backend backend) throws Exception {
        CustomerAccount customer = new CustomerAccount();
        customer.setCustomerCode(backend.account.customerCode);
        customer.setCustomerId(backend.account.customerId);
        customer.setEmail(backend.account.email);
        customer.setFirstName(backend.account.name);
        customer.setCustomerType("consumer");
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Stored as a Base64-serialized one-element list of CustomerAccount.
        SessionPreferences.getInstance(app).saveCustomerAccounts(AppUtils3.serializeToBase64(new ArrayList<>(List.of(customer))));
    }

    /** The extras NorroVanActivity.openCancelPlanScreen puts on the intent, for the account's Easy Prepaid line. */
    static Intent planScreenIntent(Backend backend) {
        Contract contract = new Contract();
        contract.setMSISDN(backend.account.msisdn);
        contract.setMainServiceNumber(backend.account.msisdn);
        contract.setRateplan("Easy Prepaid");
        contract.setContractCode("1.2003004.1");
        Bundle contractBundle = new Bundle();
        // The contract goes inside a Bundle that is itself put under the same key on the intent.
        contractBundle.putParcelable("BUNDLE_CONTRACT", contract);
        AllStarCustomisePlanModel plan = new AllStarCustomisePlanModel();
        plan.setData("10 GB");
        plan.setVoice("100 minutes");
        plan.setCommitmentType(lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails.CommitmentType.MONTHLY);
        // The balance is passed as a String, not a number.
        return new Intent(RuntimeEnvironment.getApplication(), CancelPlanActivity.class)
                .putExtra("BUNDLE_CONTRACT", contractBundle)
                .putExtra("BUNDLE_ALL_STAR_CUSTOMISE_PLAN", plan)
                .putExtra("BUNDLE_PREPAID_BALANCE", String.valueOf(backend.account.balance));
    }

    /** The reason or email sheet the activity shows. */
    private static DialogFragment sheet(Activity activity) {
        // Both the reason sheet and the email sheet use this tag, so the lookup returns whichever
        // one is current.
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("CancelPlanActivity");
    }

    /** Taps the list row that holds the view. */
    private static void click(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // Clicks the nearest ancestor that has a click listener.
        v.performClick();
    }
}
