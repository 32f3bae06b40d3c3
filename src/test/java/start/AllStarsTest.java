package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import allstar.view.AllStarFooterViewHolder;
import allstar.view.AllStarPackageViewHolder;
import app.allstar.AllStarPlanFragment;
import backend.Backend;
import bundle.order.AllStarBundleOrderSummaryFragment;
import java.util.Map;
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
 * from its balance, and the plan list then shows the change done.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class AllStarsTest {
    @Test
    public void theVoiceAndDataSetAreOrderedFromTheSummary() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.balance = 200;
            CancelPlanTest.logIn(backend);
            CancelPlanTest.homeAccounts(backend);
            Activity change = Robolectric.buildActivity(ChangePlanActivity.class, ChangePlanTest.planScreenIntent(backend)).setup().get();
            while (shadowOf(change).getNextStartedActivity() != null) ;
            View root = change.getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(root, "Change to Flexi Prepaid") != null);
            ((View) StartApp.withText(root, "Change to Flexi Prepaid").getParent()).findViewById(R.id.selectButton).performClick();
            StartApp.waitFor(() -> ChangePlanTest.top(change) instanceof AllStarPlanFragment && ((AllStarPlanFragment) ChangePlanTest.top(change)).binding != null);
            AllStarPlanFragment plan = (AllStarPlanFragment) ChangePlanTest.top(change);
            plan.binding.rightButton.performClick();
            StartApp.waitFor(() -> StartApp.withText(root, "10 GB") != null && StartApp.withText(root, "100 minutes") != null);
            RecyclerView packs = plan.binding.yearlyContentRecyclerView;
            // the higher tier of each: 25 GB and 500 minutes
            ((AllStarPackageViewHolder) packs.findViewHolderForAdapterPosition(0)).binding.packSeekBar.setProgress(1);
            ((AllStarPackageViewHolder) packs.findViewHolderForAdapterPosition(1)).binding.packSeekBar.setProgress(1);
            ShadowChoreographer.setPaused(true);
            ((AllStarFooterViewHolder) packs.findViewHolderForAdapterPosition(2)).binding.actionButton.performClick();
            StartApp.waitFor(() -> ChangePlanTest.top(change) instanceof AllStarBundleOrderSummaryFragment && ((AllStarBundleOrderSummaryFragment) ChangePlanTest.top(change)).binding59 != null);
            AllStarBundleOrderSummaryFragment summary = (AllStarBundleOrderSummaryFragment) ChangePlanTest.top(change);
            summary.binding59.termsCheckBox.setChecked(true);
            summary.binding59.confirmButton.performClick();
            StartApp.waitFor(() -> ChangePlanTest.top(change) instanceof changeplan.ChangePlanFragment);
            Map<String, Object> order = backend.account.orders.get(backend.account.orders.size() - 1);
            assertEquals(backend.account.rateplan, order.get("targetPlan"));
            assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("POST /v2/services/managePrepaidLine") && r.contains("AllStarV500D25")));
            assertEquals(65.0, backend.account.balance, 0.001);
        }
    }
}
