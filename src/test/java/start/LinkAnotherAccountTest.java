/*
 * Covers linking an account that is not offered under the customer's document. From the screen
 * toTheAccountsFound returns, "Link another account" searches a line number, the result's masked
 * customer code is picked, and the backend sends a code. toTheCode drives that path and returns
 * the verify fragment once its otp id is set. The tests then enter the code and the end of the
 * document, check Verify for a company registration, rotate the screen, or answer the search with
 * an empty body. The backend's lastOtp is the code typed back each time.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import app.accountlink.AccountSearchFragment;
import app.util2.AppUtils3;
import app.verifyotp.VerifyOtpFragment;
import backend.Backend;
import java.util.List;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import splash.duapp.lanmetec.customviews.coverflow.AccountViewGroup;

/** Linking another account: "Link another" finds an account by a line's number; with the code sent for it and the end of its document it is linked, and the home shows it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class LinkAnotherAccountTest {
    /**
     * The account the search finds: its MSISDN is typed into the search field, and the end of its
     * documentId is typed on the code screen.
     */
    static final Map<String, Object> ANOTHER = Map.of("customerCode", "1.7008009", "customerId", "700800900",
            "documentType", "Emirates ID", "documentId", "784198712345671", "contracts", List.of(Map.of("MSISDN", "0559876543",
                    "contractCode", "C700800900", "contractType", "PrePaid", "contractStatus", "Active", "submarket", "GSM", "rateplan", "Prepaid")));

    @Test
    public void anAccountFoundByItsNumberIsLinkedWithTheCodeAndDocument() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.documentAccounts.add(ANOTHER);
            Activity linking = LinkAccountTest.toTheAccountsFound(backend);
            View root = linking.getWindow().getDecorView();
            VerifyOtpFragment verify = toTheCode(backend, linking);
            // The screen must show the documentId's first ten characters, "7841987123"; the test
            // types the rest.
            assertNotNull(StartApp.withText(root, "7841987123"));
            ((EditText) root.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
            ((EditText) root.findViewById(R.id.tvDocLast)).setText("45671");
            // The five typed characters "45671" plus the ten shown make up the fifteen-character
            // documentId; the code typed is the backend's lastOtp.
            verify.otpScreenBinding.submitButton.performClick();
            // Waits for either a started activity or the success button, whichever comes, before
            // checking that the link reached the backend.
            StartApp.waitFor(() -> shadowOf(linking).peekNextStartedActivity() != null || root.findViewById(R.id.bOkay) != null);
            assertEquals(List.of(ANOTHER), backend.account.linkedAccounts);
            StartApp.waitFor(() -> root.findViewById(R.id.bOkay) != null);
            root.findViewById(R.id.bOkay).performClick();
            DashActivity home = Robolectric.buildActivity(DashActivity.class, shadowOf(linking).getNextStartedActivity()).setup().get();
            StartApp.waitFor(() -> ((AccountViewGroup) home.findViewById(R.id.accountView)).getChildCount() == 2);
            assertEquals(2, ((AccountViewGroup) home.findViewById(R.id.accountView)).getChildCount());
        }
    }

    /** A company's account: the code and the last three characters of its registration number enable Verify. */
    @Test
    public void aCompanyAccountsVerifyIsEnabledByTheCodeAndTheRegistrationsEnd() throws Exception {
        try (Backend backend = new Backend()) {
            // A mutable copy of ANOTHER with only documentType changed, so the same search and
            // code path apply.
            Map<String, Object> company = new java.util.HashMap<>(ANOTHER);
            company.put("documentType", "Company registration no.");
            backend.account.documentAccounts.add(company);
            Activity linking = LinkAccountTest.toTheAccountsFound(backend);
            View root = linking.getWindow().getDecorView();
            VerifyOtpFragment verify = toTheCode(backend, linking);
            ((EditText) root.findViewById(R.id.pinview)).setText(backend.account.lastOtp);
            ((EditText) root.findViewById(R.id.tvDocLast)).setText("671");
            // Here only the last three characters, "671", follow the code, and Verify must become
            // enabled with them.
            StartApp.waitFor(verify.otpScreenBinding.submitButton::isEnabled);
            assertTrue(verify.otpScreenBinding.submitButton.isEnabled());
        }
    }

    /** Turning the phone on the code screen: the linking comes back, the screen (its account gone) closed, no crash. */
    @Test
    public void aRotationOnTheCodeScreenClosesIt() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.documentAccounts.add(ANOTHER);
            Activity linking = LinkAccountTest.toTheAccountsFound(backend);
            toTheCode(backend, linking);
            // The activity's controller is read from the shadow's "controller" field, so the same
            // activity can be recreated as a rotation would.
            ActivityController<?> screen = ReflectionHelpers.getField(shadowOf(linking), "controller");
            screen.recreate();
            // A condition that never holds makes waitFor run its full time, letting the recreated
            // activity settle before the check.
            StartApp.waitFor(() -> false);
            // The check is made on the recreated activity, which must hold no VerifyOtpFragment.
            assertTrue(((FragmentActivity) screen.get()).getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof VerifyOtpFragment));
        }
    }

    @Test
    public void aSearchAnsweredWithoutTheAccountSaysItHasNoLines() throws Exception {
        try (Backend backend = new Backend()) {
            Activity linking = LinkAccountTest.toTheAccountsFound(backend);
            View root = linking.getWindow().getDecorView();
            // The masked-customer lookup now answers 200 with an empty JSON object, so the search
            // succeeds without any account.
            backend.on("GET", "/v2/customers/loadCustomerMasked_v2", (request, account) -> Backend.json(200, Map.of()));
            AccountSettingsTest.tap(root, "Link another account");
            StartApp.waitFor(() -> root.findViewById(R.id.bFind) != null);
            ((EditText) root.findViewById(R.id.account)).setText("0559876543");
            root.findViewById(R.id.bFind).performClick();
            AccountSearchFragment search = AccountSettingsTest.top(linking, AccountSearchFragment.class);
            StartApp.waitFor(() -> search.binding.inputLayout.getError() != null);
            // The search field's error must be the key635 string.
            assertEquals(linking.getString(R.string.key635), String.valueOf(search.binding.inputLayout.getError()));
        }
    }

    /** From the accounts found: "Link another", the number of ANOTHER's line found and its account picked: the code screen, once the code is sent. */
    static VerifyOtpFragment toTheCode(Backend backend, Activity linking) throws Exception {
        View root = linking.getWindow().getDecorView();
        // Clearing lastOtp first lets the wait below tell a newly sent code from one left by an
        // earlier step.
        backend.account.lastOtp = null;
        AccountSettingsTest.tap(root, "Link another account");
        StartApp.waitFor(() -> root.findViewById(R.id.bFind) != null);
        ((EditText) root.findViewById(R.id.account)).setText("0559876543");
        root.findViewById(R.id.bFind).performClick();
        StartApp.waitFor(() -> root.findViewById(R.id.bNext) != null);
        // The results show the customer code masked by AppUtils3.maskMiddle, so the tap target is
        // computed the same way.
        AccountSettingsTest.tap(root, AppUtils3.maskMiddle("1.7008009"));
        root.findViewById(R.id.bNext).performClick();
        // The code screen counts as ready only when the backend has issued a code and the
        // document-end field exists.
        StartApp.waitFor(() -> backend.account.lastOtp != null && root.findViewById(R.id.tvDocLast) != null);
        // findFirst().get() throws if no VerifyOtpFragment is attached, so a missing code screen
        // fails here.
        VerifyOtpFragment verify = (VerifyOtpFragment) ((FragmentActivity) linking).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VerifyOtpFragment).findFirst().get();
        // the code goes with the id that the backend's answer to the code sent gives the app
        StartApp.waitFor(() -> verify.verifyOtpViewModel.otpId != 0);
        return verify;
    }
}
