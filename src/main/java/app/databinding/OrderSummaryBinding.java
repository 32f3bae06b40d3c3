/*
 * Binds the home cancellation order summary screen, including a top bar brought in by an include,
 * and drives the action button from a HomeCancellationViewModel. mapBindings collects the views
 * into 24 slots. The included bar's binding sits in slot 2 and is registered as a contained
 * binding, and invalidation, pending checks, lifecycle owner and execution are all forwarded to
 * it. Three dirty bits are used: 0x1 when the top bar reports a change, 0x2 when the view model is
 * set, and 0x4 for a full invalidation. Only the full bit makes executeBindings attach the click
 * listener, and a click calls submitCancellation on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import app.click.ClickHandler;
import app.zenrerix.cancel.HomeCancellationViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binds the home cancellation order summary. It is also the click callback target: clickListener
 * sends action button clicks to onItemClick.
 */
public class OrderSummaryBinding extends OrderSummaryBindingBase implements ClickHandler.ItemClickListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the total number of binding slots. The root (slot 0) contains one include of
        // top_bar_layout_pinkbg, and that include's binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0
            , new String[] {"top_bar_layout_pinkbg"}
            , new int[] {2}
            , new int[] {R.layout.top_bar_layout_pinkbg});
        // Slot 1 is absent from this table: the action button fills it through the binding tag it
        // carries, which is why the constructor clears that tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.xms.R.id.scrollView, 3);
        sViewsWithIds.put(R.id.order_summary_card, 4);
        sViewsWithIds.put(R.id.verticalGuideline1, 5);
        sViewsWithIds.put(R.id.titleBundle, 6);
        sViewsWithIds.put(R.id.line_separator_1, 7);
        sViewsWithIds.put(R.id.tv_outstanding_amount_label, 8);
        sViewsWithIds.put(R.id.tv_outstanding_amount, 9);
        sViewsWithIds.put(R.id.wirelessContainer, 10);
        sViewsWithIds.put(R.id.verticalGuideline2, 11);
        sViewsWithIds.put(R.id.tvCurrentMonthChargesLabel, 12);
        sViewsWithIds.put(R.id.tvCurrentMonthChargesAmount, 13);
        sViewsWithIds.put(R.id.tvOneMonthChargeLabel, 14);
        sViewsWithIds.put(R.id.line_separator_2, 15);
        sViewsWithIds.put(R.id.tv_amount_breakdown_label, 16);
        sViewsWithIds.put(R.id.tv_amount_breakdown_description, 17);
        sViewsWithIds.put(R.id.tv_early_cancellation_amount, 18);
        sViewsWithIds.put(R.id.line_separator_3, 19);
        sViewsWithIds.put(R.id.tv_grand_total_label, 20);
        sViewsWithIds.put(R.id.tv_grand_total_amount, 21);
        sViewsWithIds.put(R.id.swtchTerms, 22);
        sViewsWithIds.put(R.id.terms, 23);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener clickListener;

    public OrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Local field 0 is the included top bar,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (DuButton) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (TopBarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // The action button and the root carried binding tags used by mapBindings, and both are
        // cleared once they are mapped.
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the top bar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includedBar);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // Runs after clickListener is assigned, so the 0x4 bit set here leads executeBindings to
        // install a listener that already exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Any earlier 0x1 or 0x2 bits are folded into the
                // full rebind that this bit requests.
                mDirtyFlags = 0x4L;
        }
        // The included bar keeps its own dirty flags, so it has to be invalidated separately.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts as pending for this binding.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 23 is recognised, the same id setViewModel passes to notifyPropertyChanged. Any
        // other id returns false.
        if (23 == variableId) {
            setViewModel((HomeCancellationViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(HomeCancellationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the new view model. executeBindings does not reattach the listener
            // for it, because onItemClick reads viewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under id 23, then schedules a rebind through super.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included bar runs under the same lifecycle as this binding.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included top bar, the only observed field; any other id returns
            // false.
            case 0 :
                return onTopBarChanged((TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onTopBarChanged(TopBarBinding TopBar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other field id leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during execution
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches the listener only on a full invalidation. For example, with dirtyFlags == 0x2
        // after setViewModel, the test gives 0 and the button keeps its current listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
        // Runs the included bar's pending bindings after this binding's own.
        ViewDataBinding.executeBindingsOn(includedBar);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        HomeCancellationViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel was read once into a local, so the null check and the call use the same
        // reference. With no view model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submitCancellation();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
