/*
 * Binds a layout whose ScrollView root wraps a ConstraintLayout, and layout
 * top_bar_left_indicator_layout_pinkbg is included inside that ConstraintLayout. mapBindings fills
 * an 11-slot array. The superclass receives a group, two buttons, an icon, a separator, the
 * included binding and three texts. Because the include sits under slot 1 rather than the root,
 * both scrollRoot (slot 0) and rootLayout (slot 1) are kept. The contained binding includedRow is
 * invalidated, checked, given the lifecycle owner and executed along with this one. Bit 0x1 marks
 * a change on local field 0, and bit 0x2 marks a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

public class TopBarIndicatorDialogBinding extends app.databinding.ButtonGroupBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The first argument, 1, ties the include to the view at slot 1, the ConstraintLayout. The
        // included binding goes to slot 2.
        sIncludes.setIncludes(1, new String[]{"top_bar_left_indicator_layout_pinkbg"}, new int[]{2}, new int[]{R.layout.top_bar_left_indicator_layout_pinkbg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.tvBlockedLabel, 4);
        sViewsWithIds.put(R.id.tvBlockedDescLabel, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.tvRequestLabel, 7);
        sViewsWithIds.put(R.id.blockGroup, 8);
        sViewsWithIds.put(R.id.btnYes, 9);
        sViewsWithIds.put(R.id.btnLater, 10);
    }


    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ScrollView scrollRoot;

    /**
     * Starts at -1 and becomes 0x2 when the constructor calls invalidateAll. It is guarded by
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public TopBarIndicatorDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 and 1 are the ScrollView and ConstraintLayout, 2 is the include, and 3 to 10
        // are the views with ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public TopBarIndicatorDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1,
                (androidx.constraintlayout.widget.Group) bindings[8]
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[10]
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.view.View) bindings[6]
                , (app.databinding.TopBarLeftIndicatorLayoutPinkbgBinding) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Registers includedRow as a child binding, so it is tied to this binding's rebinds.
        setContainedBinding(this.includedRow);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned, not OR-ed, so bit 0x1 is dropped. A full rebind covers it.
            mDirtyFlags = 2L;
        }
        // Invalidates the child too, so its views are also refreshed on the scheduled pass.
        includedRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's. It is checked after the lock is
        // released.
        if (includedRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included layout's binding. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onIndicatorChange((app.databinding.TopBarLeftIndicatorLayoutPinkbgBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onIndicatorChange(app.databinding.TopBarLeftIndicatorLayoutPinkbgBinding Indicator, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Other ids change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same lifecycle owner as this binding.
        includedRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are set from data here, so the mask is simply cleared before the child is
            // executed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedRow);
    }

}
