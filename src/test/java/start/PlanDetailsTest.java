package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.SwitchCompat;
import backend.Backend;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.NorroVanActivity;
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.adapter.BenefitsInfoAdapter;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The All Stars plan from the home's prepaid card: its upgrade opens the plan's data and voice
 * packs (those the line may take) with the plan's benefits; the packs chosen go to the summary,
 * whose confirm (the terms agreed) has the backend move the line to the plan, paid from its balance;
 * a balance short of the plan's price asks for the recharge instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class PlanDetailsTest {
    @Test
    public void theCardsUpgradeShowsThePacksAndBenefitsAndTheChosenPlanIsOrdered() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.balance = 200;
            confirmed(backend);
            StartApp.waitFor(() -> "ALLSTAR".equals(backend.account.rateplan));
            Map<String, Object> order = backend.account.orders.get(backend.account.orders.size() - 1);
            assertEquals("ALLSTAR", order.get("targetPlan"));
            assertEquals(65.0, backend.account.balance, 0.001);
        }
    }

    @Test
    public void aBalanceShortOfThePlanAsksForTheRechargeAndOrdersNothing() throws Exception {
        try (Backend backend = new Backend()) {
            View root = confirmed(backend).getWindow().getDecorView();
            StartApp.waitFor(() -> StartApp.withText(root, "Recharge at least AED 85 to continue") != null);
            assertNotNull(StartApp.withText(root, "Recharge at least AED 85 to continue"));
            assertTrue(backend.account.orders.isEmpty());
            assertEquals("Pay as you Go", backend.account.rateplan);
        }
    }

    @Test
    public void benefitsSetToNoneShowNoRows() {
        BenefitsInfoAdapter benefits = new BenefitsInfoAdapter(RuntimeEnvironment.getApplication(), null);
        benefits.setItems(List.of(new BenefitsInfoAdapter.BenefitsItems("Free internet calling", "", R.drawable.ic_video_call_icon, true, 1)));
        androidx.recyclerview.widget.RecyclerView list = CancelPlanTest.shown(benefits);
        benefits.setItems(List.of());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getChildCount());
    }

    /** The plan screen: 25 GB and 500 minutes picked (AED 135 a month), the summary's terms agreed and confirmed. */
    private static Activity confirmed(Backend backend) throws Exception {
        Activity plan = planScreen(backend);
        View root = plan.getWindow().getDecorView();
        StartApp.waitFor(() -> StartApp.withText(root, "25 GB") != null && StartApp.withText(root, "Free internet calling") != null);
        assertNotNull(StartApp.withText(root, "100 minutes"));
        assertTrue(backend.received.stream().anyMatch(r -> r.startsWith("POST /v2/services/eligibleFlexiFlavor")));
        PrepaidBundlesTest.click(StartApp.withText(root, "25 GB"));
        // the voice packs that go with the data pack are offered once the lists are drawn again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        PrepaidBundlesTest.click(StartApp.withText(root, "500 minutes"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ShadowChoreographer.setPaused(true);
        root.findViewById(R.id.btnContinue).performClick();
        StartApp.waitFor(() -> root.findViewById(R.id.swtchTerms) != null && root.findViewById(R.id.swtchTerms).isShown());
        ((SwitchCompat) root.findViewById(R.id.swtchTerms)).setChecked(true);
        root.findViewById(R.id.btnSubmit).performClick();
        return plan;
    }

    /** Signed in after a sync (the plan's packs), the home's prepaid card opened, its upgrade: the plan screen it opens. */
    static Activity planScreen(Backend backend) throws Exception {
        DashActivity home = VoucherRechargeTest.syncedHome(backend);
        View root = home.getWindow().getDecorView();
        StartApp.waitFor(() -> root.findViewById(R.id.llContainer) != null && ((ViewGroup) root.findViewById(R.id.llContainer)).getChildCount() > 0);
        ((ViewGroup) root.findViewById(R.id.llContainer)).getChildAt(0).performClick();
        StartApp.waitFor(() -> root.findViewById(R.id.btn_switch_flexi) != null && root.findViewById(R.id.btn_switch_flexi).isShown());
        while (shadowOf(home).getNextStartedActivity() != null) ;
        root.findViewById(R.id.btn_switch_flexi).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(NorroVanActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(NorroVanActivity.class, opened).setup().get();
    }
}
