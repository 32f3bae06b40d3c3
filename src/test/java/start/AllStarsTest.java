/*
 * Runs the plan change screen against a local Backend. planPicked signs in, loads the home
 * accounts and opens ChangePlanActivity with the contract's rateplan overwritten, then taps a plan
 * row's select button. The tests step through the fragments on top of the activity, reached
 * through ChangePlanTest.top. Once the screen is back on ChangePlanFragment, they check the
 * account's rateplan and balance and the requests the backend received.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import allstar.view.AllStarFooterViewHolder;
import allstar.view.AllStarPackageViewHolder;
import app.allstar.AllStarPlanFragment;
import app.allstar2.AllStarUnsubscribeFragment;
import backend.Backend;
import bundle.order.AllStarBundleOrderSummaryFragment;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.allstarsnwow.ChangePlanActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The All Stars plan picked on the plan list: its monthly data and voice set on the plan screen,
 * the order summary's confirm (the terms agreed) has the backend move the line to All Stars, paid
 * from its balance, and the plan list then shows the change done; an All Stars line picking another
 * plan confirms its unsubscribe from All Stars first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class AllStarsTest {
    @Test
    public void theVoiceAndDataSetAreOrderedFromTheSummary() throws Exception {
        try (Backend backend = new Backend()) {
            // Enough balance to pay for the plan; the check at the end reads what is left.
            backend.account.balance = 200;
            Activity change = planPicked(backend, "Pay as you Go", "Change to Flexi Prepaid");
            View root = change.getWindow().getDecorView();
            // The fragment's binding is set only once its view exists, so both the fragment and
            // its binding are awaited before a button is used.
            StartApp.waitFor(() -> ChangePlanTest.top(change) instanceof AllStarPlanFragment && ((AllStarPlanFragment) ChangePlanTest.top(change)).binding != null);
            AllStarPlanFragment plan = (AllStarPlanFragment) ChangePlanTest.top(change);
            plan.binding.rightButton.performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "10 GB") != null && StartApp.withText(root, "100 minutes") != null);
            // Rows 0 and 1 are the data and voice packs; row 2 is the footer holding the order
            // button.
            RecyclerView packs = plan.binding.yearlyContentRecyclerView;
            // the higher tier of each: 25 GB and 500 minutes
            ((AllStarPackageViewHolder) row(packs, 0)).binding.packSeekBar.setProgress(1);
            ((AllStarPackageViewHolder) row(packs, 1)).binding.packSeekBar.setProgress(1);
            ShadowChoreographer.setPaused(true);
            ((AllStarFooterViewHolder) row(packs, 2)).binding.actionButton.performClick();
            // The summary's binding59 is awaited like the plan screen's binding, before its views
            // are touched.
            StartApp.waitFor(() -> ChangePlanTest.top(change) instanceof AllStarBundleOrderSummaryFragment && ((AllStarBundleOrderSummaryFragment) ChangePlanTest.top(change)).binding59 != null);
            AllStarBundleOrderSummaryFragment summary = (AllStarBundleOrderSummaryFragment) ChangePlanTest.top(change);
            // The terms are ticked first, so the confirm goes ahead with them agreed.
            summary.binding59.termsCheckBox.setChecked(true);
            summary.binding59.confirmButton.performClick();
            StartApp.waitFor(() -> ChangePlanTest.top(change) instanceof changeplan.ChangePlanFragment);
            assertEquals("ALLSTAR", backend.account.rateplan);
            // The managePrepaidLine request must carry the offer code of the tiers set above.
            assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("POST /v2/services/managePrepaidLine") && r.contains("AllStarV500D25")));
            // 200 set above, 65 left: the plan took 135 from the balance.
            assertEquals(65.0, backend.account.balance, 0.001);
        }
    }

    @Test
    public void anAllStarsLineMovingToAnotherPlanUnsubscribesFromAllStars() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.rateplan = "ALLSTAR";
            // The backend account and the contract in the intent both put the line on All Stars,
            // so picking Easy Prepaid leads to the unsubscribe step.
            Activity change = planPicked(backend, "All Stars", "Change to Easy Prepaid");
            StartApp.waitFor(() -> ChangePlanTest.top(change) instanceof AllStarUnsubscribeFragment && ((AllStarUnsubscribeFragment) ChangePlanTest.top(change)).binding != null);
            AllStarUnsubscribeFragment unsubscribe = (AllStarUnsubscribeFragment) ChangePlanTest.top(change);
            // The switch confirms the unsubscribe before the action button is tapped.
            unsubscribe.binding.toggleSwitch.setChecked(true);
            ShadowChoreographer.setPaused(true);
            unsubscribe.binding.actionButton.performClick();
            StartApp.waitFor(() -> ChangePlanTest.top(change) instanceof changeplan.ChangePlanFragment);
            // The backend records the line's new plan as WoW, not as the row's label.
            assertEquals("WoW", backend.account.rateplan);
        }
    }

    /** Signed in, the plan list of the line on the given plan, the plan of the given row picked. */
    private static Activity planPicked(Backend backend, String rateplan, String row) throws Exception {
        // Signing in and loading the home accounts come before the plan screen's intent is built.
        CancelPlanTest.logIn(backend);
        CancelPlanTest.homeAccounts(backend);
        Intent intent = ChangePlanTest.planScreenIntent(backend);
        ((Contract) intent.getBundleExtra(ChangePlanActivity.contractKey).getParcelable(ChangePlanActivity.contractKey)).setRateplan(rateplan);
        Activity change = Robolectric.buildActivity(ChangePlanActivity.class, intent).setup().get();
        while (shadowOf(change).getNextStartedActivity() != null) ;
        View root = change.getWindow().getDecorView();
        StartApp.waitFor(() -> StartApp.withText(root, row) != null);
        ((View) StartApp.withText(root, row).getParent()).findViewById(R.id.selectButton).performClick();
        return change;
    }

    /** The list's row at the position, scrolled to as a person would. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) throws Exception {
        // A RecyclerView binds only the rows near its visible area, so the position is scrolled to
        // and its holder awaited until layout has bound it.
        list.scrollToPosition(position);
        StartApp.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }
}
