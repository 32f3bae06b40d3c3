/*
 * Binds a list screen that has an included top bar and a single RecyclerView. The root-only
 * constructor maps the view tree into three slots: the root at 0, the include at 1 and the list at
 * 2. These are then cast and passed to the superclass. Variable id 23 accepts a
 * ChangePlanViewModel. Bit 1 of mDirtyFlags marks a top-bar change and bit 4 a full invalidation.
 * Pending checks, execution, invalidation and the lifecycle owner are also applied to the nested
 * emptyState binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import planchange.ChangePlanViewModel;

public class AllStarFamilyBinding2 extends ListBinding3 {

    //region Member Variables
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root view at slot 0 holds one include, and its binding lands in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0
                , new String[]{"top_bar_layout_pinkbg"}
                , new int[]{1}
                , new int[]{R.layout.top_bar_layout_pinkbg}
        );
        sViewsWithIds = new SparseIntArray();
        // The list is the only view that is looked up by id, and it fills slot 2.
        sViewsWithIds.put(R.id.all_star_family_rv, 2);
    }

    public final ConstraintLayout container;
    /**
     * All bits start set, so the binding counts as pending until it has executed once.
     */
    public long mDirtyFlags = -1L;

    //endregion Member Variables

    //region Mapped Functions
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Nothing is bound from the view model here, so execution only runs the nested binding's
        // pending work.
        ViewDataBinding.executeBindingsOn(emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 4 is the invalidate-all bit, kept apart from bit 1, which onChangeLayoutState
            // sets.
            mDirtyFlags = 4L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 23 is accepted; for any other id the method returns false and stores nothing.
        if (23 == variableId) {
            setViewModel((ChangePlanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public AllStarFamilyBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutState(
                        (TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLayoutState(TopBarBinding LayoutState, int fieldId) {
        // Field id 0 ORs in bit 1 and returns true. Other field ids leave the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public AllStarFamilyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (TopBarBinding) bindings[1]
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // Routes the nested binding's rebind requests through this binding.
        setContainedBinding(this.emptyState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }
    //endregion Mapped Functions

    public void setViewModel(@Nullable ChangePlanViewModel viewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind, so
        // hasPendingBindings does not change.
        this.viewModel = viewModel;
    }
}
