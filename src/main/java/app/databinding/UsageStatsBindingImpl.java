/*
 * Binds a large statistics layout to the PelnoVoBinding2 superclass, covering a spinner, card
 * sections, a pie chart, a bar chart, a list, legend circles and many text views. It also includes
 * a top bar layout and an empty-state layout, each as a child binding. The constructors find all
 * 49 slots in one mapBindings walk and pass them up. They then register both children, so
 * invalidation, pending checks, lifecycle owner and binding passes reach them. Each child is
 * watched as an observed field with its own dirty bit, 0x1 for the empty view and 0x2 for the top
 * bar, while 0x4 marks a full rebind. No variables are accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UsageStatsBindingImpl extends PelnoVoBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Forty-nine slots: the root at 0, the two includes at 1 and 2, and the 46 id-matched
        // views at 3 to 48.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // Both includes sit directly under the root, slot 0. top_bar_layout_pinkbg goes to slot 1
        // and data_empty_view to slot 2, so those slots hold binding objects, not views.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout_pinkbg", "data_empty_view"},
            new int[] {1, 2},
            new int[] { lanmetec.duapp.splash.R.layout.top_bar_layout_pinkbg,
                lanmetec.duapp.splash.R.layout.data_empty_view});
        sViewsWithIds = new SparseIntArray();
        // Ids come from the app's R, referenced by full name because this file imports no R.
        // spnContract fills slot 3, later cast to AppCompatSpinner.
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.spnContract, 3);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.svParentScroll, 4);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.cvTopNumbers, 5);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.clTopNumbers, 6);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvTopNumberlbl, 7);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.vSeparator1, 8);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.llSelection, 9);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvByCost, 10);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvByTime, 11);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.rcvTopNumber, 12);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.cvCostByType, 13);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.clCostByType, 14);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvCostByType, 15);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.vSeparator2, 16);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.pie_chart, 17);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.cvLocalVsIntrnl, 18);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.clLocalVsIntrnl, 19);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvLocalvsIntl, 20);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.vSeparator3, 21);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.llSelectionCmp, 22);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvByCostCmp, 23);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvByTimeCmp, 24);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvLocalCallsLbl, 25);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvLocalCallVal, 26);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvInternationalLbl, 27);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvInternationalVal, 28);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.llCompare, 29);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvProgressLocal, 30);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvProgressInternational, 31);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.cvWeeklyCalls, 32);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.clWeeklyCalls, 33);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvLocalvsInternl, 34);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.vSeparator4, 35);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivPrev, 36);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.ivNext, 37);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvDate, 38);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.vSeparator5, 39);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.llChartSelection, 40);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvByCostChart, 41);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvByTimeChart, 42);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.chLocalVsInter1, 43);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.llLegends, 44);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.cvLegendNational, 45);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvNational, 46);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.cvLegendInternational, 47);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvInternational, 48);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UsageStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 49 must match the largest slot index plus one, or mapBindings would have no
        // room for slot 48.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    public UsageStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the two included bindings handled in
        // onFieldChange. Arguments follow superclass order. For example, slot 43 is the BarChart
        // passed first, and slot 2 is the data_empty_view binding cast to HeaderBinding.
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.BarChart) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (splash.duapp.lanmetec.customviews.loading.CircleView) bindings[47]
            , (splash.duapp.lanmetec.customviews.loading.CircleView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (HeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (com.github.mikephil.charting.charts.PieChart) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (TopBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[39]
            );
        // Registers the empty-state binding as a child so its rebind requests route through this
        // binding.
        setContainedBinding(this.emptyView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The top bar binding is registered the same way. Both must be registered before the
        // invalidateAll below, which touches them.
        setContainedBinding(this.topBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, above the two child bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        // Each child is invalidated too, so the first pass refreshes them as well as this binding.
        topBar.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, even when this binding's own flags are zero.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id and stores nothing, because no variable field exists here.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the empty view and field 1 the top bar, matching the order of the bits in the
        // flag map. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((HeaderBinding) object, fieldId);
            case 1 :
                return onChangeTopBar((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyView(HeaderBinding EmptyView, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 without clearing others, then returns true to request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Same as the empty view but with bit 0x2. Any fieldId other than 0 is
                    // ignored.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset first, so changes during the pass schedule another one. Only the two
            // children are then flushed, top bar before empty view.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBar);
        executeBindingsOn(emptyView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): EmptyView
        flag 1 (0x2L): TopBar
        flag 2 (0x4L): null
    flag mapping end*/
}
