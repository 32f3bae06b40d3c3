/*
 * Holds the views of the analyze-bill screen as public final fields: two charts, a list, a spinner
 * and many text views. The subclass constructor finds the views and passes them in one call, by
 * position. This constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores every remaining argument in the field of the same name. Nothing
 * here draws a chart, fills the list or changes text; callers read these fields to do that.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import splash.duapp.lanmetec.customviews.loading.CircleView;

/**
 * Base binding of the fragment_analyze_bill layout. The fields are set once, in the order
 * UsageStatsBindingImpl passes them.
 */
public abstract class PelnoVoBinding2 extends ViewDataBinding {

    /**
     * A BarChart from the MPAndroidChart library, and the only bar chart field; weeklyBarChart
     * below is a ConstraintLayout, not a chart.
     */
    public final BarChart chLocalVsInter1;
    /**
     * comparisonCostTab is typed as a ConstraintLayout container, while the other tab fields
     * further down are all AppCompatTextView.
     */
    public final ConstraintLayout comparisonCostTab;
    public final ConstraintLayout clLocalVsIntrnl;
    public final ConstraintLayout topNumbersList;
    public final ConstraintLayout weeklyBarChart;
    public final CardView costBreakdownContainer;
    /**
     * cvLegendInternational and cvLegendNational are typed as the app's CircleView from its
     * loading package, not as plain View.
     */
    public final CircleView cvLegendInternational;
    public final CircleView cvLegendNational;
    /**
     * localBar is a CardView while internationalBar further down is an AppCompatTextView, so the
     * two cannot be handled through one type without treating both as View.
     */
    public final CardView localBar;
    public final CardView topNumbersContainer;
    public final CardView weeklyChartContainer;
    /**
     * emptyView holds a HeaderBinding of an included layout, not a View, so its views are reached
     * through that object.
     */
    public final HeaderBinding emptyView;
    public final AppCompatImageView ivNext;
    public final AppCompatImageView ivPrev;
    public final LinearLayout llChartSelection;
    public final LinearLayout llCompare;
    public final LinearLayout llLegends;
    public final LinearLayout llSelection;
    public final LinearLayout llSelectionCmp;
    /**
     * PieChart from the same charting library as chLocalVsInter1. Its data, legend and animation
     * must be set by callers, since this class sets none.
     */
    public final PieChart costPieChart;
    /**
     * topNumbersTitle is a RecyclerView, so it needs an adapter and a layout manager before it
     * shows rows; topNumbersTabs below is the text view.
     */
    public final RecyclerView topNumbersTitle;
    /**
     * An AppCompatSpinner, which shows entries only after an adapter is attached.
     */
    public final AppCompatSpinner contractSpinner;
    /**
     * svParentScroll is a NestedScrollView here, whereas the pay-for-friend binding uses the same
     * name for a plain ScrollView.
     */
    public final NestedScrollView svParentScroll;
    /**
     * topBar is the binding of an included layout, of the same TopBarBinding type that the other
     * screens' bindings here use.
     */
    public final TopBarBinding topBar;
    public final AppCompatTextView topByCostTab;
    public final AppCompatTextView tvByCostChart;
    public final AppCompatTextView tvByCostCmp;
    public final AppCompatTextView topByTimeTab;
    public final AppCompatTextView weeklyTimeTab;
    public final AppCompatTextView comparisonTimeTab;
    public final AppCompatTextView weeklyCostTab;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvInternational;
    public final AppCompatTextView internationalValueText;
    public final AppCompatTextView internationalBar;
    public final AppCompatTextView tvLocalCallVal;
    public final AppCompatTextView localValueText;
    public final AppCompatTextView tvLocalvsInternl;
    public final AppCompatTextView tvLocalvsIntl;
    public final AppCompatTextView tvNational;
    public final AppCompatTextView tvProgressInternational;
    public final AppCompatTextView tvProgressLocal;
    public final AppCompatTextView topNumbersTabs;
    /**
     * Five plain separator views, numbered 1 to 5 in the order they are passed.
     */
    public final View vSeparator1;
    public final View vSeparator2;
    public final View vSeparator3;
    public final View vSeparator4;
    public final View vSeparator5;

    /**
     * Forty-eight views follow the three base arguments, and they must be passed in exactly this
     * order. Java matches them by position, and several neighbouring ones share a type, so a swap
     * still compiles. Each is stored unchecked, and a null stays in its final field.
     */
    public PelnoVoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            BarChart chLocalVsInter1,
            ConstraintLayout comparisonCostTab,
            ConstraintLayout clLocalVsIntrnl,
            ConstraintLayout topNumbersList,
            ConstraintLayout weeklyBarChart,
            CardView costBreakdownContainer,
            CircleView cvLegendInternational,
            CircleView cvLegendNational,
            CardView localBar,
            CardView topNumbersContainer,
            CardView weeklyChartContainer,
            HeaderBinding emptyView,
            AppCompatImageView ivNext,
            AppCompatImageView ivPrev,
            LinearLayout llChartSelection,
            LinearLayout llCompare,
            LinearLayout llLegends,
            LinearLayout llSelection,
            LinearLayout llSelectionCmp,
            PieChart costPieChart,
            RecyclerView topNumbersTitle,
            AppCompatSpinner contractSpinner,
            NestedScrollView svParentScroll,
            TopBarBinding topBar,
            AppCompatTextView topByCostTab,
            AppCompatTextView tvByCostChart,
            AppCompatTextView tvByCostCmp,
            AppCompatTextView topByTimeTab,
            AppCompatTextView weeklyTimeTab,
            AppCompatTextView comparisonTimeTab,
            AppCompatTextView weeklyCostTab,
            AppCompatTextView tvDate,
            AppCompatTextView tvInternational,
            AppCompatTextView internationalValueText,
            AppCompatTextView internationalBar,
            AppCompatTextView tvLocalCallVal,
            AppCompatTextView localValueText,
            AppCompatTextView tvLocalvsInternl,
            AppCompatTextView tvLocalvsIntl,
            AppCompatTextView tvNational,
            AppCompatTextView tvProgressInternational,
            AppCompatTextView tvProgressLocal,
            AppCompatTextView topNumbersTabs,
            View vSeparator1,
            View vSeparator2,
            View vSeparator3,
            View vSeparator4,
            View vSeparator5) {
        // Must run before the field assignments, as Java requires; ViewDataBinding keeps the
        // component, root and local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.chLocalVsInter1 = chLocalVsInter1;
        this.comparisonCostTab = comparisonCostTab;
        this.clLocalVsIntrnl = clLocalVsIntrnl;
        this.topNumbersList = topNumbersList;
        this.weeklyBarChart = weeklyBarChart;
        this.costBreakdownContainer = costBreakdownContainer;
        this.cvLegendInternational = cvLegendInternational;
        this.cvLegendNational = cvLegendNational;
        this.localBar = localBar;
        this.topNumbersContainer = topNumbersContainer;
        this.weeklyChartContainer = weeklyChartContainer;
        this.emptyView = emptyView;
        this.ivNext = ivNext;
        this.ivPrev = ivPrev;
        this.llChartSelection = llChartSelection;
        this.llCompare = llCompare;
        this.llLegends = llLegends;
        this.llSelection = llSelection;
        this.llSelectionCmp = llSelectionCmp;
        this.costPieChart = costPieChart;
        this.topNumbersTitle = topNumbersTitle;
        this.contractSpinner = contractSpinner;
        this.svParentScroll = svParentScroll;
        this.topBar = topBar;
        this.topByCostTab = topByCostTab;
        this.tvByCostChart = tvByCostChart;
        this.tvByCostCmp = tvByCostCmp;
        this.topByTimeTab = topByTimeTab;
        this.weeklyTimeTab = weeklyTimeTab;
        this.comparisonTimeTab = comparisonTimeTab;
        this.weeklyCostTab = weeklyCostTab;
        this.tvDate = tvDate;
        this.tvInternational = tvInternational;
        this.internationalValueText = internationalValueText;
        this.internationalBar = internationalBar;
        this.tvLocalCallVal = tvLocalCallVal;
        this.localValueText = localValueText;
        this.tvLocalvsInternl = tvLocalvsInternl;
        this.tvLocalvsIntl = tvLocalvsIntl;
        this.tvNational = tvNational;
        this.tvProgressInternational = tvProgressInternational;
        this.tvProgressLocal = tvProgressLocal;
        this.topNumbersTabs = topNumbersTabs;
        this.vSeparator1 = vSeparator1;
        this.vSeparator2 = vSeparator2;
        this.vSeparator3 = vSeparator3;
        this.vSeparator4 = vSeparator4;
        this.vSeparator5 = vSeparator5;
    }
}
