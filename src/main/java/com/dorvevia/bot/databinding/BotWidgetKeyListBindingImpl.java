/*
 * Builds the key list binding from an inflated root that is itself the RecyclerView. With no
 * includes and no id map, mapBindings is asked for a single slot, and slot 0 becomes recyclerView.
 * Nothing is bound to data, so the dirty flag only records an outstanding invalidate.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class BotWidgetKeyListBindingImpl extends BotWidgetKeyListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // State tracker
  private long mDirtyFlags = -1L;
  static {
    // Both are null because the only view is the root, which always sits at slot 0.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public BotWidgetKeyListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private BotWidgetKeyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    // The root and recyclerView are the same view, so its tag is cleared through the field before
    // setRootTag receives root.
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Leaves the flags at 0x1 and requests a rebind, so hasPendingBindings is true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the only effect, since no view takes bound values.
      mDirtyFlags = 0;
    }
  }
}
