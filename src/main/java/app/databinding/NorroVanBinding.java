/*
 * Binds a plan screen whose root LinearLayoutCompat holds an included top bar and 23 id-mapped
 * views. The NorroVanViewModel it accepts is stored but not read during binding. The only observed
 * source is the top bar binding on local slot 0: its change sets bit 0x1, and each bind pass
 * clears the flags and forwards to the top bar. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into topBar, so the two bindings refresh and report together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import lanmetec.duapp.splash.views.allstarsnwow.norrovan.NorroVanViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public class NorroVanBinding extends NorroVanFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 25 slots for indices 0 to 24. The include at slot 1 lives inside the root at
        // slot 0 and is inflated from top_bar_layout_pinkbg.
        includedLayouts = new ViewDataBinding.IncludedLayouts(25);
        includedLayouts.setIncludes(0, new String[] {"top_bar_layout_pinkbg"}, new int[] {1}, new int[] {R.layout.top_bar_layout_pinkbg});
        // Ids fill slots 2 to 24; slots 0 and 1 are found through the root and the include record
        // above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerHolder, 2);
        sViewsWithIds.put(R.id.tvYourCurrentPlanLabel, 3);
        sViewsWithIds.put(R.id.clCurrentPlan, 4);
        sViewsWithIds.put(R.id.tvPlanName, 5);
        sViewsWithIds.put(R.id.rvCurrentPlanRule, 6);
        sViewsWithIds.put(R.id.btnCurrentPlanAction, 7);
        sViewsWithIds.put(R.id.clCurrentFlexiPlan, 8);
        sViewsWithIds.put(R.id.tvFlexiPlanName, 9);
        sViewsWithIds.put(R.id.tvFlexiPlanDesc, 10);
        sViewsWithIds.put(R.id.tvDataIcon, 11);
        sViewsWithIds.put(R.id.headerTitle, 12);
        sViewsWithIds.put(R.id.tvDataValue, 13);
        sViewsWithIds.put(R.id.viewDividerFlexi, 14);
        sViewsWithIds.put(R.id.tvVoiceIcon, 15);
        sViewsWithIds.put(R.id.tvVoiceLabel, 16);
        sViewsWithIds.put(R.id.tvVoiceValue, 17);
        sViewsWithIds.put(R.id.btnFlexi, 18);
        sViewsWithIds.put(R.id.ivLabel50Off, 19);
        sViewsWithIds.put(R.id.divider1, 20);
        sViewsWithIds.put(R.id.tvSwitchToNewPlanLabel, 21);
        sViewsWithIds.put(R.id.tvRenmeRiaDesc, 22);
        sViewsWithIds.put(R.id.rvPrepaidRenmeRia, 23);
        sViewsWithIds.put(R.id.tvCancelMyPlan, 24);
    }
    
    public final LinearLayoutCompat rootLayout;

    public long dirtyFlags = -1L;

    public NorroVanBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, includedLayouts, sViewsWithIds));
    }
    public NorroVanBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
        Object[] bindings) {
            // The 1 reserves local field id 0 for the top bar. The casts follow the superclass
            // parameter order, not the slot order.
            super(bindingComponent, view, 1
            , (DuButton) bindings[7]
            , (DuButton) bindings[18]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[20]
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[19]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[23]
            , (TopBarBinding) bindings[1]
            , (AppCompatTextView) bindings[24]
            , (AppCompatImageView) bindings[11]
            , (TextView) bindings[13]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[21]
            , (AppCompatImageView) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (TextView) bindings[17]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[14]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Ties topBar to this binding so executeBindings can run it with executeBindingsOn.
        setContainedBinding(this.topBar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; 0x1 comes only from onViewModelChanged.
                dirtyFlags = 0x4L;
        }
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the top bar still has work.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 21 goes to setViewModel; other ids return false.
        if (21 == variableId) {
            setViewModel((NorroVanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NorroVanViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the top bar observes LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(TopBarBinding ViewModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No flag is read here, so clearing them is the whole update apart from the top bar's own
        // pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(topBar);
    }
}
