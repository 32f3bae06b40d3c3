/*
 * Concrete binding for the two-actions item layout, which has no variables and no observed fields.
 * The constructor maps the single view, passes it to the parent, tags the root and calls
 * invalidateAll. That marks the binding dirty and requests a rebind, and executeBindings then only
 * clears the flag, because there is nothing to write into the view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BotItemRecActionsTwoBindingImpl extends BotItemRecActionsTwoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1 with all bits set, so the binding counts as pending before the first
   * executeBindings; 1 means a full rebind is due and 0 means clean.
   */
  public long mDirtyFlags = -1L;

  public BotItemRecActionsTwoBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for one slot; with no includes and no id map, slot 0 receives the root,
    // which is the widget itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public BotItemRecActionsTwoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorvevia.bot.ui.widgets.actions.two.BotTwoActionsWidget) bindings[0]
        );
    // Clears the tag mapBindings used to find the widget, then setRootTag links the root view back
    // to this binding before the first rebind is requested.
    this.actionsTwo.setTag(null);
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
    // Reports every variable id as accepted without storing anything, since no variable feeds any
    // view.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Resetting the flag under the same lock as invalidateAll keeps hasPendingBindings from seeing
    // a half-finished update.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
