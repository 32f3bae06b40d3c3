/*
 * Binds a layout whose root ConstraintLayout holds an included top bar, a container, a Spinner and
 * a RecyclerView, and ties the included bar into this binding's rebind cycle. The short
 * constructor has mapBindings walk the view tree into a five-slot array using the include and id
 * tables below, and the long constructor casts those slots to the superclass fields. Dirty state
 * lives in mDirtyFlags under this object's lock: invalidateAll and top bar changes set bits, and
 * executeBindings clears them and forwards to the bar's binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

public class BundleBinding extends SpinnerListBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 5 matches the binding array; the include entry says slot 0, the root, contains the
        // top bar layout whose binding is stored in slot 1.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout_pinkbg"},
            new int[] {1},
            new int[] {R.layout.top_bar_layout_pinkbg});
        // Maps each view id to the array slot mapBindings stores that view in; slots 2 to 4 must
        // agree with the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.xms.R.id.container, 2);
        sViewsWithIds.put(R.id.sBundleType, 3);
        sViewsWithIds.put(R.id.rcBundles, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BundleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BundleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Spinner) bindings[3]
            , (TopBarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, now that it is held in mboundView0.
        this.mboundView0.setTag(null);
        // Registers the included bar as local field 0, the id onFieldChange switches on; without
        // this its changes would not reach this binding.
        setContainedBinding(this.toolbarContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind and bit 0x1 is left for top bar changes; this
                // overwrites the all-ones start value, since field initializers have already run
                // when the constructor calls this.
                mDirtyFlags = 0x2L;
        }
        toolbarContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending here as well.
        if (toolbarContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the top bar registered in the constructor; any other id is ignored.
            case 0 :
                return onChangeToolbarContent((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbarContent(TopBarBinding ToolbarContent, int fieldId) {
        switch (fieldId) {
            // Field id 0 ORs in bit 0x1, so a pending 0x2 survives: 0x2 | 0x1 = 0x3; other field
            // ids return false.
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
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; the sole binding work is running the included bar's pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarContent);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives the included bar the same owner, so both observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarContent.setLifecycleOwner(lifecycleOwner);
    }
}
