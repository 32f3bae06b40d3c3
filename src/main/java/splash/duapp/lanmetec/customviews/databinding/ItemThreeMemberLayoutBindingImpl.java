/*
 * Concrete binding for item_three_member_layout that holds no variables and coordinates an ArcView
 * with three included account-entry bindings. The constructor maps the root, the three includes
 * and the arc view into a five-slot array and passes them to the parent. It then registers the
 * three includes as contained bindings and marks everything dirty. Invalidation, pending checks,
 * the lifecycle owner and execution are forwarded to the center, left and right children in that
 * order. onFieldChange records which child reported a change as one bit in mDirtyFlags.
 */
package splash.duapp.lanmetec.customviews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.BR;
import lanmetec.duapp.splash.R;

public class ItemThreeMemberLayoutBindingImpl extends ItemThreeMemberLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1, 2 and 3 are the three includes, all of the same layout.
        // Slot 4 is left for the arc view set through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"item_family_account_multi_selection", "item_family_account_multi_selection", "item_family_account_multi_selection"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_family_account_multi_selection,
                R.layout.item_family_account_multi_selection,
                R.layout.item_family_account_multi_selection});
        sViewsWithIds = new android.util.SparseIntArray();
        // arc_view is the only view found by id; the includes are located through sIncludes.
        sViewsWithIds.put(R.id.arc_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemThreeMemberLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemThreeMemberLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields, one per included item, match cases 0 to 2 in
        // onFieldChange. Slot 1 becomes center, slot 2 left and slot 3 right.
        super(bindingComponent, root, 3
            , (splash.duapp.lanmetec.customviews.multiaccountselectionview.ArcView) bindings[4]
            , (splash.duapp.lanmetec.customviews.databinding.ItemFamilyAccountMultiSelectionBinding) bindings[1]
            , (splash.duapp.lanmetec.customviews.databinding.ItemFamilyAccountMultiSelectionBinding) bindings[2]
            , (splash.duapp.lanmetec.customviews.databinding.ItemFamilyAccountMultiSelectionBinding) bindings[3]
            );
        // Each include is registered as contained so its changes reach onFieldChange. The right
        // item is registered after the root's tag is cleared, but all three are registered before
        // invalidateAll.
        setContainedBinding(this.centerAccountItem);
        setContainedBinding(this.leftAccountItem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.rightAccountItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit tied to no child, so it marks this binding dirty without faking a
                // child change. Each child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        centerAccountItem.invalidateAll();
        leftAccountItem.invalidateAll();
        rightAccountItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits, so a pending center item returns true without asking the left or right
        // item.
        if (centerAccountItem.hasPendingBindings()) {
            return true;
        }
        if (leftAccountItem.hasPendingBindings()) {
            return true;
        }
        if (rightAccountItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids follow registration order: 0 center, 1 left, 2 right. Anything else returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCenterAccountItem((splash.duapp.lanmetec.customviews.databinding.ItemFamilyAccountMultiSelectionBinding) object, fieldId);
            case 1 :
                return onChangeLeftAccountItem((splash.duapp.lanmetec.customviews.databinding.ItemFamilyAccountMultiSelectionBinding) object, fieldId);
            case 2 :
                return onChangeRightAccountItem((splash.duapp.lanmetec.customviews.databinding.ItemFamilyAccountMultiSelectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCenterAccountItem(splash.duapp.lanmetec.customviews.databinding.ItemFamilyAccountMultiSelectionBinding CenterAccountItem, int fieldId) {
        // Only BR._all counts, and each match returns true. For example, left and then right
        // reporting BR._all move flags from 0 to 0x2 and then to 0x6; any other field id leaves
        // them unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAccountItem(splash.duapp.lanmetec.customviews.databinding.ItemFamilyAccountMultiSelectionBinding LeftAccountItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightAccountItem(splash.duapp.lanmetec.customviews.databinding.ItemFamilyAccountMultiSelectionBinding RightAccountItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All three items receive the same owner as this binding, so they share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        centerAccountItem.setLifecycleOwner(lifecycleOwner);
        leftAccountItem.setLifecycleOwner(lifecycleOwner);
        rightAccountItem.setLifecycleOwner(lifecycleOwner);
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
            // Flags are cleared before the children run, so a child change during their execution
            // sets a new bit for a later pass.
            mDirtyFlags = 0;
        }
        // The children execute in center, left, right order.
        executeBindingsOn(centerAccountItem);
        executeBindingsOn(leftAccountItem);
        executeBindingsOn(rightAccountItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): centerAccountItem
        flag 1 (0x2L): leftAccountItem
        flag 2 (0x4L): rightAccountItem
        flag 3 (0x8L): null
    flag mapping end*/
}
