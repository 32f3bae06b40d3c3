/*
 * Concrete consumption-row binding with no variables, includes or observed fields, so its only
 * state is a one-bit dirty mask. invalidateAll sets the bit and requests a rebind, and
 * hasPendingBindings reports it. executeBindings only clears the bit because nothing is written
 * into the widget.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class BotItemRecConsumptionBindingImpl extends BotItemRecConsumptionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Neither an include table nor an id table is needed: the single mapped slot, 0, is cast
    // directly to the widget.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public BotItemRecConsumptionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private BotItemRecConsumptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so onFieldChange has nothing to handle and always returns false.
    super(bindingComponent, root, 0
      , (com.dorvevia.bot.ui.widgets.consumption.BotConsumptionsWidget) bindings[0]
      );
    this.consumptionWidget.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // After construction the mask is 0x1, and the first executeBindings drops it to 0.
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
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // The value is ignored for every id and true is returned.
    boolean variableSet = true;
    return variableSet;
  }
}
