/*
 * Concrete binding for a usage-feedback screen: a root ConstraintLayout holding two included
 * layouts, a toolbar and an empty-data header, plus a list, a spinner and a feedback button. The
 * constructor registers both includes as contained bindings so their changes come back through
 * onFieldChange, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * pass on to them. This binding has no expressions of its own, so executing clears its flags and
 * then runs the pending bindings of the two includes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

public class UsageFeedbackBinding extends SpinnerListBinding3 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    // Pending rebinds: 0x1L toolbar, 0x2L headerInclude, 0x4L everything
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // The 6 matches the bindings array size; the includes are registered under slot 0, the
        // root, and placed in slots 1 and 2.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[] {"top_bar_layout_pinkbg", "data_empty_view"},
                new int[] {1, 2},
                new int[] {R.layout.top_bar_layout_pinkbg, R.layout.data_empty_view});
        viewIds = new android.util.SparseIntArray();
        // Slots 3 to 5 come from these ids; slots 1 and 2 are filled with included bindings, not
        // views.
        viewIds.put(R.id.rcvUsage, 3);
        viewIds.put(R.id.giveFeedback, 4);
        viewIds.put(R.id.spnType, 5);
    }

    public
    UsageFeedbackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    public
    UsageFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 is the local field count: field 0 is the toolbar and field 1 is headerInclude,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (HeaderBinding) bindings[2]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (TopBarBinding) bindings[1]
            );
        // Registers the included binding as a child, so its changes reach onFieldChange and its
        // lifecycle is tied to this one.
        setContainedBinding(this.headerInclude);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the includes too, so a full rebind also rebuilds their views.
        toolbar.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind counts as pending if this binding or either include has one.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((TopBarBinding) object, fieldId);
            case 1 :
                return onChangeHeaderInclude((HeaderBinding) object, fieldId);
        }
        return false;
    }

    // A field id of 0 means the whole included binding changed
    public final boolean onChangeToolbar(TopBarBinding Toolbar, int fieldId) {
        // Only a whole-binding change (field 0) sets bit 0x1; any other property of the toolbar
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHeaderInclude(HeaderBinding HeaderInclude, int fieldId) {
        // Same rule for the header include, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both includes so their LiveData bindings observe the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears this binding's flags, then runs any pending bindings in the toolbar and the
            // header include.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(headerInclude);
    }
}
