/*
 * Concrete binding for the secondary confirm layout. It mirrors BotRecyclerConfirmBindingImpl:
 * recycler_view goes to slot 1 and confirm_btn to slot 2, with the root ConstraintLayout in slot
 * 0. There are no variables, so rebinding only flips the dirty flag between 1 and 0.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BotRecyclerConfirmSecondaryBindingImpl extends BotRecyclerConfirmSecondaryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots, starting at 1 because slot 0 is reserved for the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(app.resources.ViewIds.recycler_view, 1);
    sViewsWithIds.put(app.resources.ViewIds.confirm_btn, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  /**
   * Begins fully dirty, so hasPendingBindings is true until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public BotRecyclerConfirmSecondaryBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: one root and two ids; adding ids to the table requires raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public BotRecyclerConfirmSecondaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes slot 2, the button, before slot 1, the RecyclerView, matching the parent's parameter
    // order; a mismatch would throw ClassCastException.
    super(bindingComponent, root, 0
        , (splash.duapp.lanmetec.customviews.DuButton) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Slot 0 is the ConstraintLayout root, held here because the parent class has no field for it.
    this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, since the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Resets the dirty flag; no view values are computed.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
