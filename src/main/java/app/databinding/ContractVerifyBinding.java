/*
 * Resolves an inflated form layout into typed view fields, including one included top bar, and
 * keeps the included binding in step with this one. The public constructor runs mapBindings over
 * the root to fill a ten-slot array, and the second constructor casts each slot into the
 * superclass. Rebind state is the mDirtyFlags word, guarded by this object's monitor.
 * invalidateAll and onChangeToolbar set bits in it, hasPendingBindings reads it, and
 * executeBindings clears it before running the contained binding.
 */
package app.databinding;

import android.view.View;

import lanmetec.duapp.splash.R;

public class ContractVerifyBinding extends ScrollFormBinding4 {

  @androidx.annotation.Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
    // The include sits directly under the root (parent index 0): the tag "top_bar_layout_pinkbg"
    // is bound to slot 1 and inflated with that layout's own binding.
    sIncludes.setIncludes(
        0
        , new String[] {"top_bar_layout_pinkbg"}
        , new int[] {1}
        , new int[] {R.layout.top_bar_layout_pinkbg});
    sViewsWithIds = new android.util.SparseIntArray();
    // Each slot number must match the cast that reads it in the second constructor. For example,
    // btnContinue maps to 8, so bindings[8] is the first button handed to super.
    sViewsWithIds.put(R.id.scroll, 2);
    sViewsWithIds.put(R.id.clContractStatus, 3);
    sViewsWithIds.put(R.id.tvVerifyLabels, 4);
    sViewsWithIds.put(R.id.tvVerifyNotes, 5);
    sViewsWithIds.put(R.id.emailAddressLayout, 6);
    sViewsWithIds.put(R.id.emailAddressInput, 7);
    sViewsWithIds.put(R.id.btnContinue, 8);
    sViewsWithIds.put(R.id.btnPrimary, 9);
  }
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ContractVerifyBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots cover 0 to 9: the root is 0, the include is 1, and the mapped ids fill 2 to 9.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ContractVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[8]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (splash.duapp.lanmetec.customviews.DuInputBox) bindings[7]
            , (me.zhanghai.android.materialedittext.MaterialTextInputLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (TopBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag that mapBindings matched on, so the view's tag is free once
        // mapping is done.
        this.rootLayout.setTag(null);
        setContainedBinding(this.emptyState);
        // Stores this binding on the root view, so a later DataBindingUtil.getBinding(root)
        // returns it.
        setRootTag(root);
        // The field initializer has run by now, so the flags are all ones; invalidateAll replaces
        // them with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the single local-field bit 0x1, so a full invalidation
                // stays distinct from a toolbar change.
                mDirtyFlags = 0x2L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(TopBarBinding Toolbar, int fieldId) {
        // fieldId 0 means the whole observed object changed. Returning true makes the library call
        // requestRebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock, and no view property is written here. The
            // contained binding then runs its own pending pass outside the lock.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
