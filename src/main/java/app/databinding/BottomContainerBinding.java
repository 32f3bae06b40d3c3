/*
 * Binds a layout whose root holds two frame containers and an included top bar layout, which the
 * parent exposes as footer. This binding has no variables or expressions of its own; its job is to
 * keep the included binding in step with it. Invalidation, pending-binding checks, execution and
 * the lifecycle owner are all passed on to footer, and changes reported by footer mark this
 * binding dirty through local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

public class BottomContainerBinding extends FrameContainerBinding11 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The black top bar layout is included at binding index 1 of the root
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The array size matches the four slots passed to mapBindings. The include entry is
        // registered on slot 0, which is the root view that contains it.
        sIncludes.setIncludes(0, new String[]{"top_bar_layout_black"}, new int[]{1}, new int[]{R.layout.top_bar_layout_black});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.xms.R.id.container, 2);
        sViewsWithIds.put(R.id.bottom_container, 3);
    }

    /**
     * Bit 0x1 marks a change reported by footer; bit 0x2 marks a full invalidation.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomContainerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public BottomContainerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (HeaderBinding) bindings[1]
        );
        // initialize
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Registers footer as local field 0, so its property changes arrive in onFieldChange.
        setContainedBinding(footer);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full refresh also rebinds the top bar.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in footer counts as pending here, so a caller waiting on this binding also
        // waits for the top bar.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every ID and reports it as set while storing nothing, since this binding has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeContainedBinding((HeaderBinding) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeContainedBinding(HeaderBinding ContainedBinding, int fieldId) {
        switch (fieldId) {
            // Field ID 0 signals that footer changed as a whole. Returning true lets the base
            // class schedule a rebind of this binding.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // There are no expressions here, so executing this binding means only running footer's
        // pending bindings.
        executeBindingsOn(footer);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to footer so that any LiveData in the included layout is observed
        // with the same owner.
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

}
