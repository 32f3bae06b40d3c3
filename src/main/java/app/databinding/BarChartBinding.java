/*
 * Holds five typed views of a usage details screen for a subclass to fill in: a BarChart, a
 * FrameLayout, a RecyclerView and two AppCompatTextViews. It keeps no view model and has no
 * inflate method. Its constructor is protected, so only a subclass can create it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.BarChart;

/**
 * Binding of the Wi-Fi usage details, network_usage_wifi_details_fragment (bound by WifiUsageBinding).
 */
public abstract class BarChartBinding extends ViewDataBinding {
    public final BarChart barChart;
    public final AppCompatTextView footerText;
    public final FrameLayout frameContainer;
    public final RecyclerView itemList;
    public final AppCompatTextView subtitleText;

    /**
     * Stores each view as passed, without any null check.
     */
    protected BarChartBinding(Object bindingComponent, View rootView, int localFieldCount,
            BarChart barChart,
            AppCompatTextView footerText,
            FrameLayout frameContainer,
            RecyclerView itemList,
            AppCompatTextView subtitleText) {
        super(bindingComponent, rootView, localFieldCount);
        this.barChart = barChart;
        this.footerText = footerText;
        this.frameContainer = frameContainer;
        this.itemList = itemList;
        this.subtitleText = subtitleText;
    }
}
