/*
 * Concrete binding for item_account_selection that holds no variables of its own and only
 * coordinates its two included child bindings. Construction maps the view tree into an array with
 * the root at 0, the member include at 1 and the add-member include at 2. It hands the children to
 * the parent constructor, registers them as contained bindings and marks everything dirty.
 * Invalidation, pending-binding checks, the lifecycle owner and execution are forwarded to both
 * children, while mDirtyFlags records which child reported a change.
 */
package splash.duapp.lanmetec.customviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.BR;
import lanmetec.duapp.splash.R;

public class ItemAccountSelectionBindingImpl extends ItemAccountSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the two includes under it take slots 1 and 2. The three arrays
        // list names, slot indices and layout ids in matching order.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"item_account_member", "item_add_member"},
            new int[] {1, 2},
            new int[] {R.layout.item_account_member,
                R.layout.item_add_member});
        // No view here is looked up by id, so mapBindings fills only the root and the include
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAccountSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the size of the array mapBindings fills: the root plus two includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAccountSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two is the number of local observable fields, one per child, watched as ids 0 and 1 in
        // onFieldChange. Slot 2 becomes includeAddMember and slot 1 becomes includeMember,
        // matching the parent's parameter order.
        super(bindingComponent, root, 2
            , (splash.duapp.lanmetec.customviews.databinding.ItemAddMemberBinding) bindings[2]
            , (splash.duapp.lanmetec.customviews.databinding.ItemAccountMemberBinding) bindings[1]
            );
        // Registering each child as contained lets its change notifications reach onFieldChange.
        // It must follow super, which is where the fields are set.
        setContainedBinding(this.includeAddMember);
        setContainedBinding(this.includeMember);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping, then setRootTag attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is tied to neither child, so it marks this binding dirty without
                // claiming a child changed. The children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        includeMember.invalidateAll();
        includeAddMember.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then asks each child, so a pending child
            // makes the whole item pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMember.hasPendingBindings()) {
            return true;
        }
        if (includeAddMember.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is includeMember and id 1 is includeAddMember. Any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMember((splash.duapp.lanmetec.customviews.databinding.ItemAccountMemberBinding) object, fieldId);
            case 1 :
                return onChangeIncludeAddMember((splash.duapp.lanmetec.customviews.databinding.ItemAddMemberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeMember(splash.duapp.lanmetec.customviews.databinding.ItemAccountMemberBinding IncludeMember, int fieldId) {
        // Only BR._all counts. For example, includeMember reporting BR._all turns flags 0 into 0x1
        // and returns true, while any other field id leaves the flags untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAddMember(splash.duapp.lanmetec.customviews.databinding.ItemAddMemberBinding IncludeAddMember, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children receive the same owner, so they observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeMember.setLifecycleOwner(lifecycleOwner);
        includeAddMember.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during their
            // execution sets a fresh bit for another pass.
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings, member first and then add-member.
        executeBindingsOn(includeMember);
        executeBindingsOn(includeAddMember);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMember
        flag 1 (0x2L): includeAddMember
        flag 2 (0x4L): null
    flag mapping end*/
}
