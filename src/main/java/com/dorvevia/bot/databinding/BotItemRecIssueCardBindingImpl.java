/*
 * Concrete issue-card row binding that finds the card widget by id and otherwise holds only a
 * one-bit dirty mask. invalidateAll sets the bit and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without writing to any view.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import lanmetec.duapp.splash.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public class BotItemRecIssueCardBindingImpl extends BotItemRecIssueCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The view with id issue_card_widget is stored in slot 1, matching the cast of bindings[1] in
    // the constructor.
    sViewsWithIds.put(R.id.issue_card_widget, 1);
  }

  // views
  private final View boundView;

  public BotItemRecIssueCardBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The array has 2 slots: 0 is the root wrapper and 1 is the card widget.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BotItemRecIssueCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No local fields are declared, so onFieldChange has no ids to handle and returns false.
    super(bindingComponent, root, 0
      , (com.dorvevia.bot.ui.widgets.issue.card.BotIssueCardWidget) bindings[1]
      );
    this.boundView = (View) bindings[0];
    this.boundView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // After construction the mask is 0x1, and executeBindings brings it back to 0.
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
    // The value is discarded for every id and true is returned.
    boolean variableSet = true;
    return variableSet;
  }
}
