/*
 * Drives the network check's usage screen from the logged-in home and reads back what it draws,
 * with the device's traffic supplied through two Robolectric shadows. SystemStats answers each
 * summary query from static rows of {timestamp, bytes, uid} kept per network type, and
 * SystemStatsResult hands the matching buckets back one at a time. A test first adds its rows,
 * then networkUsage installs the stats service and walks to the screen. The test then picks a tab
 * and compares the total and the bar heights, read by bars, with the traffic it added.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import java.util.ArrayList;
import java.util.List;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.checknetwork.CheckNetworkActivity;
import lanmetec.duapp.splash.views.dashboard.DashActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/** The network check's usage: the Wi-Fi tab, a bar a day of the week's traffic that the device counted, with its total; the Mobile data tab, the line's data of each day of the month. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(shadows = {UsageChartTest.SystemStats.class, UsageChartTest.SystemStatsResult.class})
public class UsageChartTest {
    /** The device's network statistics, which Robolectric doesn't shadow: Wi-Fi and mobile traffic as {time, bytes, uid}. */
    @Implements(NetworkStatsManager.class)
    public static class SystemStats {
        /**
         * Static, so every shadowed manager reads the same rows; each row is {time in ms, received
         * bytes, uid}, and a test adds its rows before the screen opens.
         */
        static final List<long[]> wifi = new ArrayList<>(), mobile = new ArrayList<>();

        @Implementation
        protected NetworkStats querySummary(int networkType, String subscriberId, long start, long end) {
            // Made without running a real constructor, with the SystemStatsResult shadow attached,
            // whose bucket list the loop below fills.
            NetworkStats stats = Shadow.newInstanceOf(NetworkStats.class);
            // A Wi-Fi query reads the Wi-Fi rows; any other network type reads the mobile rows.
            for (long[] t : networkType == ConnectivityManager.TYPE_WIFI ? wifi : mobile) {
                // The window is half-open: a row at exactly start counts and a row at end does
                // not, so windows that meet never both count the same row.
                if (t[0] >= start && t[0] < end) {
                    NetworkStats.Bucket bucket = new NetworkStats.Bucket();
                    // Only received bytes and uid are set; the bucket's other fields keep their
                    // defaults.
                    ReflectionHelpers.setField(bucket, "mRxBytes", t[1]);
                    ReflectionHelpers.setField(bucket, "mUid", (int) t[2]);
                    ((SystemStatsResult) Shadow.extract(stats)).buckets.add(bucket);
                }
            }
            return stats;
        }
    }

    @Implements(NetworkStats.class)
    public static class SystemStatsResult {
        /**
         * Queue of pending buckets: querySummary fills it and getNextBucket drains it from the
         * front.
         */
        final List<NetworkStats.Bucket> buckets = new ArrayList<>();

        @Implementation
        protected boolean hasNextBucket() {
            // Iteration ends once every bucket has been handed out; a query that matched no rows
            // reports none at all.
            return !buckets.isEmpty();
        }

        @Implementation
        protected boolean getNextBucket(NetworkStats.Bucket into) {
            // Removes the front bucket, so each one is handed out once; with nothing pending this
            // throws, so callers must check hasNextBucket first.
            NetworkStats.Bucket next = buckets.remove(0);
            // Copies into the caller's bucket instead of returning a new one, as the framework
            // signature requires, so one Bucket can be reused across calls.
            ReflectionHelpers.setField(into, "mRxBytes", next.getRxBytes());
            ReflectionHelpers.setField(into, "mUid", next.getUid());
            return true;
        }

        /**
         * Nothing is held, so closing the stats does nothing.
         */
        @Implementation
        protected void close() {
        }
    }

    @Test
    public void theWifiTabDrawsEachDaysTraffic() throws Exception {
        try (Backend backend = new Backend()) {
            long day = java.util.concurrent.TimeUnit.DAYS.toMillis(1);
            // Yesterday 3,000,000 bytes and today 5,000,000; the screen counts a megabyte as
            // 1,000,000 bytes, so the total reads 8 MB.
            SystemStats.wifi.add(new long[] {System.currentTimeMillis() - day, 3_000_000L, 10123});
            SystemStats.wifi.add(new long[] {System.currentTimeMillis(), 5_000_000L, 10123});
            View screen = networkUsage(backend);
            screen.findViewById(R.id.usageWifi).performClick();
            StartApp.waitFor(() -> StartApp.withText(screen, "Total: 8 MB") != null);
            assertTrue(StartApp.withText(screen, "Total: 8 MB").isShown());
            BarChart chart = screen.findViewById(R.id.barChart);
            assertTrue(chart.isShown());
            // Seven bars ending at today: today is 5, yesterday is 3, and the five earlier days
            // have no rows and are 0.
            assertEquals(List.of(0f, 0f, 0f, 0f, 0f, 3f, 5f), bars(chart));
        }
    }

    /** The Mobile data tab, which the network monitoring (not rebuilt) left empty: the line's data of each of the last 30 days, in KB. */
    @Test
    public void theMobileTabDrawsTheLinesDataOfEachDay() throws Exception {
        try (Backend backend = new Backend()) {
            long day = java.util.concurrent.TimeUnit.DAYS.toMillis(1);
            // At 1024 bytes a KB, 2,097,152 bytes is 2048 KB and 1,048,576 is 1024 KB, so the
            // total is 3072.00 KB.
            SystemStats.mobile.add(new long[] {System.currentTimeMillis() - day, 2_097_152L, 10123});
            SystemStats.mobile.add(new long[] {System.currentTimeMillis(), 1_048_576L, 10123});
            View screen = networkUsage(backend);
            screen.findViewById(R.id.usageNetwork).performClick();
            StartApp.waitFor(() -> StartApp.withText(screen, "Total data usage: 3072.00 KB") != null);
            assertTrue(StartApp.withText(screen, "Total data usage: 3072.00 KB").isShown());
            List<Float> bars = bars(screen.findViewById(R.id.dataUsageChart));
            // One bar for each of the last 30 days, including days that have no rows.
            assertEquals(30, bars.size());
            // Index 29 is today (1024), 28 is yesterday (2048), and 27 is the day before, which
            // has no rows (0).
            assertEquals(List.of(0f, 2048f, 1024f), bars.subList(27, 30));
        }
    }

    /** The usage screen's info button opens the page about network usage; its back icon returns to the tabs. */
    @Test
    public void theInfoButtonOpensTheAboutPage() throws Exception {
        try (Backend backend = new Backend()) {
            View screen = networkUsage(backend);
            screen.findViewById(R.id.actionButton).performClick();
            StartApp.waitFor(() -> StartApp.withText(screen, "About network usage") != null);
            assertTrue(StartApp.withText(screen, "About network usage").isShown());
            screen.findViewById(R.id.close_button).performClick();
            // Waits for the about page's title to leave the view tree before it checks that the
            // tabs are shown again.
            StartApp.waitFor(() -> StartApp.withText(screen, "About network usage") == null);
            assertTrue(screen.findViewById(R.id.usageWifi).isShown());
        }
    }

    /** From the logged-in home: help, Check network, its usage. */
    static View networkUsage(Backend backend) throws Exception {
        // Registered before the screen is reached, so its queries go to a NetworkStatsManager that
        // the SystemStats shadow answers.
        shadowOf(RuntimeEnvironment.getApplication()).setSystemService(Context.NETWORK_STATS_SERVICE, Shadow.newInstanceOf(NetworkStatsManager.class));
        DashActivity home = ComplaintTest.loggedInHome(backend).get();
        View root = home.getWindow().getDecorView();
        root.findViewById(R.id.action_help).performClick();
        // The list and its adapter appear only after the help screen loads, so both must be
        // present before the list can be scrolled.
        StartApp.waitFor(() -> root.findViewById(R.id.rcvItems) != null && ((RecyclerView) root.findViewById(R.id.rcvItems)).getAdapter() != null);
        RecyclerView list = root.findViewById(R.id.rcvItems);
        // Scrolls to the last row so that it gets laid out; the text search for Check network
        // below only finds rows that are bound.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        StartApp.waitFor(() -> StartApp.withText(root, "Check network") != null);
        AccountSettingsTest.tap(root, "Check network");
        // Granted before the check activity is built, so it starts with the phone-state and
        // location permissions already in place.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        // Robolectric records a started activity without launching it, so the test builds it from
        // the intent the home sent.
        CheckNetworkActivity check = Robolectric.buildActivity(CheckNetworkActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View screen = check.getWindow().getDecorView();
        StartApp.waitFor(() -> StartApp.withText(screen, "Continue") != null);
        StartApp.withText(screen, "Continue").performClick();
        StartApp.waitFor(() -> screen.findViewById(R.id.networkUsageButton) != null);
        screen.findViewById(R.id.networkUsageButton).performClick();
        StartApp.waitFor(() -> screen.findViewById(R.id.usageWifi) != null);
        return screen;
    }

    // Reads the bar heights, in order, from the chart's first data set; the chart must already
    // hold data.
    static List<Float> bars(BarChart chart) {
        List<Float> bars = new ArrayList<>();
        for (BarEntry bar : chart.getData().getDataSets().get(0).getValues()) bars.add(bar.getY());
        return bars;
    }
}
