/*
 * Turns the wifi usage details view tree into a BarChartBinding that has no variables. mapBindings
 * fills a six-slot array. Slot 0 is the root LinearLayout, which this class keeps. Slots 1 to 5
 * are the chart, footer text, frame, list and subtitle, handed to the base class in that order.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import lanmetec.duapp.splash.R;

/** Binds network_usage_wifi_details_fragment: finds its views by id; the variables are held for the screen. */
public class WifiUsageBinding extends BarChartBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    static {
        // These slot numbers must match the bindings indexes that the private constructor casts;
        // moving an id to another slot makes that cast throw ClassCastException or hand over the
        // wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barChart, 1);
        sViewsWithIds.put(R.id.footerText, 2);
        sViewsWithIds.put(R.id.frameContainer, 3);
        sViewsWithIds.put(R.id.itemList, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
    }

    public WifiUsageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WifiUsageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BarChart) bindings[1], (AppCompatTextView) bindings[2], (FrameLayout) bindings[3], (RecyclerView) bindings[4], (AppCompatTextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means invalidateAll has run since the last executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
