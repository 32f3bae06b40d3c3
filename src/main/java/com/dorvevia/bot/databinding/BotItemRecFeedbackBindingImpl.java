/*
 * Concrete feedback-row binding that holds no variables and observes nothing. A single dirty bit
 * is its whole state: invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it without touching the widget.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class BotItemRecFeedbackBindingImpl extends BotItemRecFeedbackBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Both tables are null because the only mapped view is slot 0, which the constructor casts to
    // the feedback widget.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public BotItemRecFeedbackBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // An array size of 1 holds just that one slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private BotItemRecFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With a local field count of 0, onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (com.dorvevia.bot.ui.widgets.feedback.BotFeedbackWidget) bindings[0]
      );
    this.feedbackWidget.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The mask becomes 0x1 on every invalidation and stays there until executeBindings resets
        // it to 0.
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
    // No variable ids are recognised, yet every call reports true.
    boolean variableSet = true;
    return variableSet;
  }
}
