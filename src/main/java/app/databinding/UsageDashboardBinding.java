/*
 * Binds a usage dashboard in a ConstraintLayout between two guidelines. It holds two progress bars
 * with percent texts, two bar charts each with a frame, a total text and a no-data text, a list
 * for top apps and a button. The first constructor maps 21 slots by id; the second passes 20 views
 * to the parent in its parameter order and keeps the root. Without bound variables, a pass only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.duleaf.customviews.progress.RoundCornerProgressBar;

public class UsageDashboardBinding extends DashboardBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; these ids take slots 1 to 20, so mapBindings below needs 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftMargin, 1);
        sViewsWithIds.put(R.id.rightMargin, 2);
        sViewsWithIds.put(R.id.coverage_bg, 3);
        sViewsWithIds.put(R.id.networkCoverageProgress, 4);
        sViewsWithIds.put(R.id.networkCoveragePercent, 5);
        sViewsWithIds.put(R.id.internetConnectivityProgress, 6);
        sViewsWithIds.put(R.id.internetConnectivityPercent, 7);
        sViewsWithIds.put(R.id.callsMade_bg, 8);
        sViewsWithIds.put(R.id.totalCallTime, 9);
        sViewsWithIds.put(R.id.callsMadeDataBg, 10);
        sViewsWithIds.put(R.id.callsMadeChart, 11);
        sViewsWithIds.put(R.id.callsMadeNoData, 12);
        sViewsWithIds.put(R.id.dataUsedDays_bg, 13);
        sViewsWithIds.put(R.id.totalDataUsage, 14);
        sViewsWithIds.put(R.id.dataUsedDaysDataBg, 15);
        sViewsWithIds.put(R.id.dataUsageChart, 16);
        sViewsWithIds.put(R.id.dataUsedNoData, 17);
        sViewsWithIds.put(R.id.dataUsage_bg, 18);
        sViewsWithIds.put(R.id.dataUsageTopApps, 19);
        sViewsWithIds.put(R.id.deletePreviousItem, 20);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public UsageDashboardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public UsageDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters are grouped differently from the slot table: callsMade_bg from
        // slot 8 goes first and callsMadeChart from slot 11 second. A cast type that differs from
        // the layout's view type throws ClassCastException at construction.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[8]
                , (BarChart) bindings[11]
                , (FrameLayout) bindings[10]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[18]
                , (BarChart) bindings[16]
                , (RecyclerView) bindings[19]
                , (LinearLayout) bindings[13]
                , (FrameLayout) bindings[15]
                , (TextView) bindings[17]
                , (DuButton) bindings[20]
                , (TextView) bindings[7]
                , (RoundCornerProgressBar) bindings[6]
                , (Guideline) bindings[1]
                , (TextView) bindings[5]
                , (RoundCornerProgressBar) bindings[4]
                , (Guideline) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
        );
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        // Clears the root's plain tag; setRootTag then attaches this binding to it.
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only a nonzero value matters, since executeBindings tests no bit.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, since no view here is driven by a bound value.
            mDirtyFlags = 0;
        }
    }
}
