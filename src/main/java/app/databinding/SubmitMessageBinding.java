/*
 * Binds a screen whose root ConstraintLayout in slot 0 is passed to the superclass. An included
 * top bar sits in slot 1 as a TopBarBinding, and two text views, a RecyclerView and a submit
 * button occupy slots 2 to 5. The nested binding in loader is registered as contained, and it is
 * invalidated, executed, checked for pending work and given the lifecycle owner whenever this
 * binding is. No variables are held. The dirty-flag word gets bit 1 from invalidateAll and bit 0
 * when local field 0 reports a whole change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

public class SubmitMessageBinding extends RecyclerListBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }

        // Runs loader's pending work as part of this pass.
        ViewDataBinding.executeBindingsOn(loader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in loader also counts as pending here.
        if (loader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full invalidation; bit 0 is left for top bar changes.
            mDirtyFlags = 2;
        }
        // Loader is invalidated so it rebuilds with this binding.
        loader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, matching the count of 1.
                return onChangeTopBarBinding((app.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBarBinding(app.databinding.TopBarBinding TopBarBinding, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps bit 1 if it is set, giving 3; otherwise the word becomes 1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Loader shares this binding's lifecycle owner.
        loader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Stores nothing and returns true for any id.
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public SubmitMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, the include at 1, and four ids at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SubmitMessageBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass takes slot 4 before slot 5 and places slots 2 and 3 last, so the casts
        // must stay paired with those indices.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[5]
            , (app.databinding.TopBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // root is slot 0, the root itself. Its plain mapping tag is cleared before
        // setRootTag links this binding.
        this.root.setTag(null);
        setContainedBinding(loader);
        setRootTag(root);
        invalidateAll();
    }
    static {
        // The top bar included in the root view is bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] { "top_bar_layout_pinkbg"},
            new int[] { 1 },
            new int[] { R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.tvSubMessage, 3);
        sViewsWithIds.put(R.id.rvSwitch, 4);
        sViewsWithIds.put(R.id.submitBtn, 5);
    }
}
