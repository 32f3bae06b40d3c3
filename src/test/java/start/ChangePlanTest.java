package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.plan.confirm.PrepaidConfirmationFragment;
import backend.Backend;
import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.allstarsnwow.ChangePlanActivity;
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Changing the prepaid plan: the plan list offers the plans the line may move to, the one picked
 * opens on its confirmation, whose confirm (once the terms are agreed) has the backend change the
 * line's plan, and the success screen's button closes the flow as done; a change the backend
 * refuses shows the error and leaves the plan as it was.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ChangePlanTest {
    @Test
    public void aPlanPickedAndConfirmedBecomesTheLinesPlan() throws Exception {
        try (Backend backend = new Backend()) {
            Activity change = toTheConfirmation(backend);
            View root = change.getWindow().getDecorView();
            StartApp.waitFor(() -> top(change) instanceof changeplan.ChangePlanFragment && root.findViewById(R.id.okay) != null);
            assertEquals("WoW", backend.account.rateplan);
            assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("POST /v2/services/managePrepaidLine") && r.contains("\"targetPlanSHDES\":\"tmWoW\"")));
            root.findViewById(R.id.okay).performClick();
            assertTrue(change.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        }
    }

    @Test
    public void aChangeTheBackendRefusesShowsTheErrorAndKeepsThePlan() throws Exception {
        try (Backend backend = new Backend()) {
            // the line is no longer on the plan the app shows
            backend.account.rateplan = "All Stars";
            Activity change = toTheConfirmation(backend);
            StartApp.waitFor(() -> shadowOf(change).peekNextStartedActivity() != null);
            assertEquals(ErrorActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
            assertEquals("All Stars", backend.account.rateplan);
            assertTrue(top(change) instanceof PrepaidConfirmationFragment);
        }
    }

    /** Signed in, the plan list of a Pay as you Go line: Easy Prepaid picked, the terms agreed and confirmed. */
    private static Activity toTheConfirmation(Backend backend) throws Exception {
        CancelPlanTest.logIn(backend);
        CancelPlanTest.homeAccounts(backend);
        Activity change = Robolectric.buildActivity(ChangePlanActivity.class, planScreenIntent(backend)).setup().get();
        // the home the login opened is no screen of this flow
        while (shadowOf(change).getNextStartedActivity() != null) ;
        View root = change.getWindow().getDecorView();
        StartApp.waitFor(() -> StartApp.withText(root, "Change to Easy Prepaid") != null);
        assertNotNull(StartApp.withText(root, "Change to Flexi Prepaid"));
        ((View) StartApp.withText(root, "Change to Easy Prepaid").getParent()).findViewById(R.id.selectButton).performClick();
        StartApp.waitFor(() -> confirmation(change) != null && confirmation(change).binding != null);
        PrepaidConfirmationFragment confirmation = confirmation(change);
        assertTrue(!confirmation.binding.actionButton.isEnabled());
        confirmation.binding.toggleSwitch.setChecked(true);
        // an endless spinner (the button's loading arc) draws frames only as time passes, as on a device
        ShadowChoreographer.setPaused(true);
        confirmation.binding.actionButton.performClick();
        return change;
    }

    private static PrepaidConfirmationFragment confirmation(Activity change) {
        return top(change) instanceof PrepaidConfirmationFragment ? (PrepaidConfirmationFragment) top(change) : null;
    }

    static Object top(Activity change) {
        return ((FragmentActivity) change).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The contract (in its own bundle), the line's plan and its balance, as the plan screens hand them on. */
    static Intent planScreenIntent(Backend backend) {
        Contract contract = new Contract();
        contract.setMSISDN(backend.account.msisdn);
        contract.setMainServiceNumber(backend.account.msisdn);
        contract.setRateplan("Pay as you Go");
        contract.setContractCode("C" + backend.account.customerId);
        Bundle contractBundle = new Bundle();
        contractBundle.putParcelable(ChangePlanActivity.contractKey, contract);
        AllStarCustomisePlanModel plan = new AllStarCustomisePlanModel();
        plan.setCommitmentType(PrepaidPlanDetails.CommitmentType.MONTHLY);
        return new Intent(RuntimeEnvironment.getApplication(), ChangePlanActivity.class)
                .putExtra(ChangePlanActivity.calledFromKey, "CHANGE_PLAN")
                .putExtra(ChangePlanActivity.contractKey, contractBundle)
                .putExtra(ChangePlanActivity.allStarCustomisePlanKey, plan)
                .putExtra(ChangePlanActivity.prepaidBalanceKey, backend.account.balance);
    }
}
