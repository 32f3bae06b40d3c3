/*
 * Wraps a layout made of a root ConstraintLayout, a FrameLayout and an included
 * top_bar_layout_black header, and binds no data of its own. The three slots are the root, the
 * include's HeaderBinding at slot 1 and the FrameLayout at slot 2. The constructor clears the
 * root's tag, registers the include and invalidates both bindings. After that, each
 * executeBindings clears this binding's flags and rebinds errorInclude, which also receives
 * invalidation, pending checks and the lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class TopBarContainerBinding extends ContainerLayoutBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0 (0x1) marks a change reported by errorInclude, and bit 1 (0x2) marks a full
     * invalidation. The initial -1 is replaced in the constructor.
     */
    public long mDirtyFlags = -1L;
    static {
        // 3 slots: the include sits on the root (index 0), and its binding takes slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout_black"},
            new int[] {1},
            new int[] {R.layout.top_bar_layout_black});
        sViewsWithIds = new SparseIntArray();
        // The FrameLayout at slot 2 is found by this id, which comes from the org.xms R class
        // rather than the app's own.
        sViewsWithIds.put(org.xms.R.id.container, 2);
    }


    public TopBarContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TopBarContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: errorInclude, which reaches onFieldChange
        // as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (HeaderBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Registers errorInclude as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.errorInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set. executeBindings tests no bits, so the value matters only to
                // hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        errorInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean container with a dirty header still reports pending bindings.
        if (errorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, although the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, because it observes through its own binding.
        errorInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopBarBlackChanged((HeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopBarBlackChanged(HeaderBinding TopBarBlack, int fieldId) {
        // Only field id 0 of the header sets bit 0 and returns true, so a rebind gets scheduled.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header is rebound on every pass, whichever bit started it.
        ViewDataBinding.executeBindingsOn(errorInclude);
    }
    /* flag mapping
        flag 0 (0x1L): errorInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
