/*
 * Concrete binding for the recycler-plus-confirm layout. sViewsWithIds sends the RecyclerView to
 * slot 1 and the confirm button to slot 2, and the root ConstraintLayout fills slot 0. The
 * constructor casts the slots into the parent's fields and marks the binding dirty. With no
 * variables, each rebind only clears the dirty flag.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BotRecyclerConfirmBindingImpl extends BotRecyclerConfirmBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot numbers start at 1 because mapBindings puts the root in slot 0.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(app.resources.ViewIds.recycler_view, 1);
    sViewsWithIds.put(app.resources.ViewIds.confirm_btn, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  /**
   * Every bit is set initially, so the binding reports pending work until the first
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  public BotRecyclerConfirmBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root and the two mapped ids; the count must stay equal to the highest slot
    // plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public BotRecyclerConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[2], the button, is passed first and bindings[1], the RecyclerView, second, matching
    // the parent constructor; swapping them would fail the casts.
    super(bindingComponent, root, 0
        , (splash.duapp.lanmetec.customviews.DuButton) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // The root layout is kept in a field of this class because the parent declares no field for
    // it.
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
    // Returns true for any id without storing the value, since no views are bound to variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only the flag is cleared; the button and list are configured elsewhere.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
