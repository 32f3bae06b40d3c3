/*
 * Binds a screen of 13 mapped views, one of them an included TopBarBinding, onto
 * ProfileFormBinding. Nothing in this layout is bound to data, so its own dirty flags carry no
 * values. Each pass clears them and runs the included binding. The included binding is registered
 * as a child and follows this binding's invalidation, pending state and lifecycle owner.
 */
package app.databinding;

import android.view.View;

import lanmetec.duapp.splash.R;

public class PrepaidSummaryBinding extends ProfileFormBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 13 like the bindings array. The include sits on the root at slot 0, and its
        // binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0, new String[] {"top_bar_layout_pinkbg"},
            new int[] {1},
            new int[] {R.layout.top_bar_layout_pinkbg});
        // The id table fills slots 2 to 12. Slot 0 is the root and slot 1 the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(org.xms.R.id.image, 2);
        sViewsWithIds.put(R.id.titleCost, 3);
        sViewsWithIds.put(R.id.prepaid_bundle_summary_card, 4);
        sViewsWithIds.put(R.id.cardTitle, 5);
        sViewsWithIds.put(R.id.Index1, 6);
        sViewsWithIds.put(R.id.Index2, 7);
        sViewsWithIds.put(R.id.Index3, 8);
        sViewsWithIds.put(R.id.KnowTitle, 9);
        sViewsWithIds.put(R.id.KnowRule1, 10);
        sViewsWithIds.put(R.id.bottom_container, 11);
        sViewsWithIds.put(R.id.submitButton, 12);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PrepaidSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PrepaidSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field: the included TopBarBinding at local field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (TopBarBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. Bit 0x1 is set by onBundleChanged when the
                // included binding reports field 0.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well keeps both layouts refreshing together.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if the child is, because executeBindings runs the child.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists. Returning true for its field 0 asks the framework for
                // a rebind.
                return onBundleChanged((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onBundleChanged(TopBarBinding Bundle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Passes the owner on, so lifecycle-aware data inside the included layout follows this
        // screen.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing this binding's flags. This layout has
        // no bound expressions of its own to compute.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
