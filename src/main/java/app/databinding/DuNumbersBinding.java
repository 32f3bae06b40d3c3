/*
 * Binds a scrolling screen of 27 mapped views, one of them an included layout's binding, onto
 * SubscriptionDetailsBinding. One rule is bound: the MnmiRenewalViewModel's isAgreed() decides
 * whether firstContainer and valueOne are visible or gone. Dirty bits record what changed: 0x1 for
 * the included binding, 0x2 for the view model and 0x4 for a full invalidate. setViewModel and
 * invalidateAll set a bit and request a rebind. executeBindings snapshots and clears the bits,
 * recomputes visibility when 0x2 or 0x4 is set, then runs the included binding. The included
 * binding is registered as a child, so its invalidation, pending state and lifecycle owner follow
 * this one.
 */
package app.databinding;

import android.view.View;

import app.fenreren.renewal.MnmiRenewalViewModel;

import lanmetec.duapp.splash.R;

public class DuNumbersBinding extends SubscriptionDetailsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 27 to match the bindings array. The include is declared on the view in slot 1, and
        // the binding of the named layout is placed into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(
            1, new String[] {"top_bar_layout_black"},
            new int[] {4},
            new int[] {R.layout.top_bar_layout_black});
        // The id table fills slots 5 to 26. Slots 0 to 3 hold the root and views found by their
        // binding tags, except slot 4, which holds the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootCl, 5);
        sViewsWithIds.put(R.id.constraintLayout3, 6);
        sViewsWithIds.put(R.id.headerText, 7);
        sViewsWithIds.put(R.id.tv_choose_num, 8);
        sViewsWithIds.put(R.id.tv_tra_info, 9);
        sViewsWithIds.put(R.id.tv_readmore, 10);
        sViewsWithIds.put(R.id.tv_total_mob_num, 11);
        sViewsWithIds.put(R.id.guideline7, 12);
        sViewsWithIds.put(R.id.textView18, 13);
        sViewsWithIds.put(R.id.rv_du_numbers, 14);
        sViewsWithIds.put(R.id.flSeparator1, 15);
        sViewsWithIds.put(R.id.tncLayout, 16);
        sViewsWithIds.put(R.id.agreeTerms, 17);
        sViewsWithIds.put(R.id.terms, 18);
        sViewsWithIds.put(R.id.submitBt, 19);
        sViewsWithIds.put(R.id.constraintLayout5, 20);
        sViewsWithIds.put(R.id.guideline6, 21);
        sViewsWithIds.put(R.id.textView19, 22);
        sViewsWithIds.put(R.id.textView20, 23);
        sViewsWithIds.put(R.id.textView21, 24);
        sViewsWithIds.put(R.id.rv_virgin_num, 25);
        sViewsWithIds.put(R.id.flSeparator, 26);
    }
    // views
    public final androidx.core.widget.NestedScrollView scrollView;

    public DuNumbersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public DuNumbersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Local field 0 is the included
        // HeaderBinding, which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (HeaderBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests are routed through this binding's pass.
        setContainedBinding(this.summaryBinding);
        this.valueOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, the full-refresh bit, which the 0x6 mask in
                // executeBindings picks up. The child is invalidated too, so both layouts refresh
                // together.
                mDirtyFlags = 0x4L;
        }
        summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here as well, because executeBindings runs the child's
        // bindings.
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 21 is the only variable. setViewModel also notifies listeners with the same id.
        if (21 == variableId) {
            setViewModel((MnmiRenewalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MnmiRenewalViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read isAgreed(). Example: flags 0 become
            // 0x2, and 0x2 & 0x6 is nonzero, so visibility is recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. A change to it returns true so the framework schedules a
        // rebind; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onSummaryChanged((HeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onSummaryChanged(HeaderBinding SummaryBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 only. executeBindings tests the mask 0x6, so this bit alone
                        // does not recompute visibility, but the pass still runs the child's
                        // bindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so lifecycle-aware data in the included layout follows
        // this screen's lifecycle.
        summaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelIsAgreed = false;
        int viewModelIsAgreedViewVISIBLEViewGONE = 0;
        // Copying and clearing the flags under the lock means a change made during the pass sets
        // fresh bits. That change then gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        MnmiRenewalViewModel viewModel = this.viewModel;
        // Mask 0x6 covers the view model bit 0x2 and the full-refresh bit 0x4. A null view model
        // counts as not agreed, so both views become GONE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read viewModel.isAgreed()
                viewModelIsAgreed = (viewModel != null) ? viewModel.isAgreed() : false;
            // Records on the local copy which branch was taken: 0x10 when agreed, 0x8 otherwise.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsAgreed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isAgreed() ? View.VISIBLE : View.GONE
                viewModelIsAgreedViewVISIBLEViewGONE = ((viewModelIsAgreed) ? (View.VISIBLE) : (View.GONE));
        }
        // Both views get the same value. Example: isAgreed() returning true gives View.VISIBLE for
        // both firstContainer and valueOne.
        if ((dirtyFlags & 0x6L) != 0) {

            this.firstContainer.setVisibility(viewModelIsAgreedViewVISIBLEViewGONE);
            this.valueOne.setVisibility(viewModelIsAgreedViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work inside this pass, since the child defers its
        // rebinds to this container.
        executeBindingsOn(summaryBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
