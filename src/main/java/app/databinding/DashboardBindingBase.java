/*
 * Holds the views of a usage details screen: coverage and connectivity progress bars with their
 * percent text, two bar charts with empty-state text, a RecyclerView, a button and two guidelines.
 * The constructor receives twenty views and stores each one. It then copies ten of them into a
 * second set of final fields, so the binding has thirty fields but only twenty distinct views. For
 * example, callChart and callsMadeChart are the same BarChart, and retryButton and
 * deletePreviousItem are the same DuButton. Anything done through either name, such as loading
 * chart data or setting a listener, acts on one object. The fields are final and set only here, so
 * these pairs cannot drift apart after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import splash.duapp.duleaf.customviews.progress.RoundCornerProgressBar;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding of the network usage details, network_usage_network_details_fragment (bound by\nUsageDashboardBinding): coverage and connectivity bars, call and data charts, top apps.
 */
public abstract class DashboardBindingBase extends ViewDataBinding {
    public final LinearLayout callsMadeBg;
    public final BarChart callsMadeChart;
    /**
     * This is the same BarChart as callsMadeChart; chart data set through either name replaces the
     * data set through the other.
     */
    public final BarChart callChart;
    public final FrameLayout callsMadeDataBg;
    public final TextView callsMadeNoData;
    /**
     * This is the same TextView as callsMadeNoData, which the constructor assigns to both fields.
     */
    public final TextView callEmptyView;
    public final LinearLayout coverageBg;
    public final LinearLayout dataUsageBg;
    public final BarChart dataUsageChart;
    public final BarChart dataChart;
    public final RecyclerView dataUsageTopApps;
    public final RecyclerView topAppsRecycler;
    public final LinearLayout dataUsedDaysBg;
    public final FrameLayout dataUsedDaysDataBg;
    public final TextView dataUsedNoData;
    public final TextView dataEmptyView;
    public final DuButton deletePreviousItem;
    /**
     * This is the same DuButton as deletePreviousItem. Setting a click listener through either
     * name replaces any listener set through the other.
     */
    public final DuButton retryButton;
    public final TextView internetConnectivityPercent;
    public final TextView connectivityValue;
    public final RoundCornerProgressBar internetConnectivityProgress;
    /**
     * This is the same progress bar as internetConnectivityProgress, so progress set through
     * either name appears on one bar.
     */
    public final RoundCornerProgressBar connectivityProgress;
    /**
     * Guidelines, like the background containers and the two total text views, have no second
     * name.
     */
    public final Guideline leftMargin;
    public final TextView networkCoveragePercent;
    public final TextView coverageValue;
    public final RoundCornerProgressBar networkCoverageProgress;
    public final RoundCornerProgressBar coverageProgress;
    public final Guideline rightMargin;
    public final TextView totalCallTime;
    public final TextView totalDataUsage;

    /**
     * There are twenty view parameters, fixed in this order. The ten second-name fields are not
     * passed in; they are derived below.
     */
    public DashboardBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout callsMadeBg,
            BarChart callsMadeChart,
            FrameLayout callsMadeDataBg,
            TextView callsMadeNoData,
            LinearLayout coverageBg,
            LinearLayout dataUsageBg,
            BarChart dataUsageChart,
            RecyclerView dataUsageTopApps,
            LinearLayout dataUsedDaysBg,
            FrameLayout dataUsedDaysDataBg,
            TextView dataUsedNoData,
            DuButton deletePreviousItem,
            TextView internetConnectivityPercent,
            RoundCornerProgressBar internetConnectivityProgress,
            Guideline leftMargin,
            TextView networkCoveragePercent,
            RoundCornerProgressBar networkCoverageProgress,
            Guideline rightMargin,
            TextView totalCallTime,
            TextView totalDataUsage) {
        // localFieldCount goes straight to ViewDataBinding, where it sizes the table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.callsMadeBg = callsMadeBg;
        this.callsMadeChart = callsMadeChart;
        // Each second name is assigned right after its first, from the same parameter.
        this.callChart = callsMadeChart;
        this.callsMadeDataBg = callsMadeDataBg;
        this.callsMadeNoData = callsMadeNoData;
        this.callEmptyView = callsMadeNoData;
        this.coverageBg = coverageBg;
        this.dataUsageBg = dataUsageBg;
        this.dataUsageChart = dataUsageChart;
        this.dataChart = dataUsageChart;
        this.dataUsageTopApps = dataUsageTopApps;
        this.topAppsRecycler = dataUsageTopApps;
        this.dataUsedDaysBg = dataUsedDaysBg;
        this.dataUsedDaysDataBg = dataUsedDaysDataBg;
        this.dataUsedNoData = dataUsedNoData;
        this.dataEmptyView = dataUsedNoData;
        this.deletePreviousItem = deletePreviousItem;
        // The button gets its second name here as well, from the deletePreviousItem parameter.
        this.retryButton = deletePreviousItem;
        this.internetConnectivityPercent = internetConnectivityPercent;
        this.connectivityValue = internetConnectivityPercent;
        this.internetConnectivityProgress = internetConnectivityProgress;
        this.connectivityProgress = internetConnectivityProgress;
        this.leftMargin = leftMargin;
        this.networkCoveragePercent = networkCoveragePercent;
        this.coverageValue = networkCoveragePercent;
        this.networkCoverageProgress = networkCoverageProgress;
        // This is the last of the ten derived fields. The assignments that follow have no second
        // name.
        this.coverageProgress = networkCoverageProgress;
        this.rightMargin = rightMargin;
        this.totalCallTime = totalCallTime;
        this.totalDataUsage = totalDataUsage;
    }
}
