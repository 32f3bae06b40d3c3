/*
 * Tests how a circle's head manages a member against a local Backend, and tests the member list's
 * adapter and view on their own. memberShown gives the account a head, one member and the contacts
 * permission. It opens a synced home, starts ManageTalsaRenActivity with fixed bundle figures and
 * picks the member. Each backend test then acts on the delete button, the bundle buying switch or
 * the app limits, and waits for the account's maps and sets to change. The two list tests build
 * SingleAccountSelectionRecyclerView directly and check selection positions after a removal, and a
 * title style's color.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import backend.Backend;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import lanmetec.duapp.datamodels.models.talsaren.manage.TalsaRenBundleInfo;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import splash.duapp.lanmetec.customviews.singleaccountselectionview.AccountInfo;
import splash.duapp.lanmetec.customviews.singleaccountselectionview.SingleAccountSelectionAdapter;
import splash.duapp.lanmetec.customviews.singleaccountselectionview.SingleAccountSelectionRecyclerView;

/**
 * Managing a family circle: the head picks a member on the circle's dashboard, sees the member's share of the pool and
 * removes the member, or stops the member buying bundles, or blocks an app for the member. No screen of the code hands the dashboard its bundle info (the postpaid usage view that would is
 * missing), so the test starts ManageTalsaRenActivity as TalsaRenExtensions.openManageCircle does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class FamilyManageTest {

    /**
     * The member starts with an app rule and a buying ban. The asserts at the end show that
     * removing the member clears both.
     */
    @Test
    public void theHeadRemovesAMember() throws Exception {
        try (Backend backend = new Backend()) {
            // Map.of is immutable, so the member's rules are copied into a HashMap that can later
            // be changed or cleared.
            backend.account.appRules.put("0521112244", new HashMap<>(Map.of("TIKTOK", "Block")));
            backend.account.buyingDisallowed.add("0521112244");
            View root = memberShown(backend);
            View delete = root.findViewById(R.id.btnDeleteMemberFromCircle);
            // The delete button is waited on until it shows, which happens once the member's
            // details are open.
            StartApp.waitFor(() -> delete.isShown());
            // With the choreographer paused, frame callbacks run only as the looper's clock
            // advances. An endless animation started by the tap therefore can't keep every idle
            // busy.
            ShadowChoreographer.setPaused(true);
            delete.performClick();
            // The removal is confirmed in a Dialog. Its okButton is tapped once the dialog exists.
            StartApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
            // The backend's member list empties first. The member's row then leaves the screen,
            // which the next wait checks.
            StartApp.waitFor(() -> backend.account.familyMembers.isEmpty());
            StartApp.waitFor(() -> StartApp.withText(root, "0521112244") == null);
            assertEquals(List.of(), backend.account.familyMembers);
            assertEquals("0521112233", backend.account.familyHead);
            // Only this member had rules and a ban, so both collections must now be entirely
            // empty.
            assertEquals(Map.of(), backend.account.appRules);
            assertEquals(Set.of(), backend.account.buyingDisallowed);
        }
    }

    /**
     * Trace: the three rows sit at positions 0, 1 and 2. The tap on 0521112244 reports 1. Removing
     * row 0 moves the selection to 0. 0521112255 then sits at position 1, so its tap reports 1
     * again.
     */
    @Test
    public void aMemberTappedAfterAnEarlierOneWentIsReportedAtItsNewRow() {
        SingleAccountSelectionAdapter members = new SingleAccountSelectionRecyclerView(RuntimeEnvironment.getApplication()).getAdapter();
        // The members have empty names, so their rows are found by number.
        members.submitList(new ArrayList<>(List.of(member("", "0521112233"), member("", "0521112244"), member("", "0521112255"))));
        List<Integer> picked = new ArrayList<>();
        // picked records every position that the selection listener reports, in order.
        members.setAccountSelectionListener(picked::add);
        // CancelPlanTest.shown gives a view holding the adapter's rows, so their texts can be
        // found and clicked.
        View list = CancelPlanTest.shown(members);
        CentralWidgetTest.click(StartApp.withText(list, "0521112244"));
        members.removeItem(0);
        // Idling runs what the removal posted to the main looper before the selection position is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, members.getSelectionPosition());
        CentralWidgetTest.click(StartApp.withText(list, "0521112255"));
        // Both taps report position 1, as traced above, even though each picked a different
        // member.
        assertEquals(List.of(1, 1), picked);
    }

    /**
     * The style is set before the accounts, so the row built afterwards has to carry it. The
     * name's color is compared with R.color.duBlack.
     */
    @Test
    public void aTitleStyleSetOnTheMembersListShowsOnItsRows() {
        SingleAccountSelectionRecyclerView members = new SingleAccountSelectionRecyclerView(RuntimeEnvironment.getApplication());
        members.setUnselectedTitleTextStyle(R.style.DuSingleSelectedAccountTitleStyle);
        members.setAccountsList(List.of(member("Sara", "0521112244")));
        TextView name = (TextView) StartApp.withText(CancelPlanTest.shown(members.getAdapter()), "Sara");
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.duBlack), name.getCurrentTextColor());
    }

    private static AccountInfo member(String name, String number) {
        // Every member is an AccountInfo of view type MEMBER, with an empty first argument and a
        // null fourth one.
        return new AccountInfo("", name, number, null, SingleAccountSelectionAdapter.ViewType.MEMBER);
    }

    /** The head's manage dashboard, started as the class comment says, with its member 0521112244 picked. */
    private static View memberShown(Backend backend) throws Exception {
        // The circle is set up with head 0521112233 and member 0521112244. The member's number is
        // also added to the family lines.
        backend.account.postpaidLine = true;
        backend.account.familyLines.add("0521112244");
        backend.account.familyHead = "0521112233";
        backend.account.familyMembers.add("0521112244");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The synced home serves only as the context from which the manage screen is started.
        DashActivity home = VoucherRechargeTest.syncedHome(backend);
        // The eight bundle figures come in four amount and unit pairs. The third argument is null.
        ManageTalsaRenActivity.start(home, new TalsaRenBundleInfo(5.0, "GB", 10.0, "GB", 20.0, "GB", 50.0, "GB"), null);
        // start only records the intent on the home, so the activity is built from it on the next
        // line.
        Intent started = shadowOf(home).getNextStartedActivity();
        View root = Robolectric.buildActivity(ManageTalsaRenActivity.class, started).setup().get().getWindow().getDecorView();
        StartApp.waitFor(() -> StartApp.withText(root, "0521112244") != null);
        // Picking the member before returning leaves its details open for every caller.
        CentralWidgetTest.click(StartApp.withText(root, "0521112244"));
        return root;
    }

    @Test
    public void theHeadStopsAMemberBuyingBundles() throws Exception {
        try (Backend backend = new Backend()) {
            View root = memberShown(backend);
            View allow = root.findViewById(R.id.switchBundleBuy);
            // The switch must show as checked first: the buying ban set starts empty in this test.
            StartApp.waitFor(() -> allow.isShown() && ((SwitchCompat) allow).isChecked());
            ShadowChoreographer.setPaused(true);
            allow.setPressed(true);
            allow.performClick();
            // The tap must add the member to the backend's buying ban set.
            StartApp.waitFor(() -> backend.account.buyingDisallowed.contains("0521112244"));
            // Once the backend has the ban, the switch is waited on until it shows again, and only
            // then is its state read.
            StartApp.waitFor(() -> allow.isShown());
            assertFalse(((SwitchCompat) allow).isChecked());
        }
    }

    /**
     * YouTube starts blocked and TikTok has no rule, so on screen TikTok's switch is checked and
     * YouTube's is not. Tapping TikTok must store Block for it and leave YouTube's rule as it was.
     */
    @Test
    public void theHeadBlocksAnAppForAMember() throws Exception {
        try (Backend backend = new Backend()) {
            backend.account.appRules.put("0521112244", new java.util.HashMap<>(java.util.Map.of("YOUTUBE", "Block")));
            View root = memberShown(backend);
            View limits = root.findViewById(R.id.appUsageLimit);
            StartApp.waitFor(() -> limits.isShown());
            limits.performClick();
            // The dashboard's view has to go before the backend answers, so the looper runs the
            // exit animation's second inside the lock.
            synchronized (backend.account) { // the backend answers only once the dashboard's view went, after its exit animation
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            // Both apps' rows are waited on, because the limits list fills after the backend's
            // answer.
            StartApp.waitFor(() -> appSwitch(root, "TikTok") != null && appSwitch(root, "TikTok").isChecked() && appSwitch(root, "YouTube") != null);
            assertFalse(appSwitch(root, "YouTube").isChecked());
            SwitchCompat tikTok = appSwitch(root, "TikTok");
            ShadowChoreographer.setPaused(true);
            tikTok.setPressed(true);
            tikTok.performClick();
            // The backend stores the app's key in upper case, TIKTOK, while the screen shows
            // TikTok.
            StartApp.waitFor(() -> "Block".equals(backend.account.appRules.get("0521112244").get("TIKTOK")));
            StartApp.waitFor(() -> appSwitch(root, "TikTok") != null && !appSwitch(root, "TikTok").isChecked());
            assertEquals("Block", backend.account.appRules.get("0521112244").get("YOUTUBE"));
        }
    }

    /** The shown switch of the app usage limits' row of that app, or null. */
    private static SwitchCompat appSwitch(View root, String app) {
        // The app's name is looked up by its exact displayed text.
        View name = StartApp.withText(root, app);
        // The row is taken to be the name view's direct parent, and the switch is searched inside
        // it.
        View row = name == null ? null : (View) name.getParent();
        // A switch that isn't shown counts as absent, so the waits above keep polling until the
        // row has laid it out.
        return row == null || !row.findViewById(R.id.enableSwitch).isShown() ? null : row.findViewById(R.id.enableSwitch);
    }
}
