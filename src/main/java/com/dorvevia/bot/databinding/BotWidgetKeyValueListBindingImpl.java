/*
 * Builds the key value list binding from an inflated RootLayout root that contains a RecyclerView.
 * sViewsWithIds maps the recycler_view id to slot 1, slot 0 is the root, and the private
 * constructor casts slot 1 into recyclerView. No data is bound, so the dirty flag only tracks
 * whether an invalidate is still waiting for executeBindings.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.ViewGroup;

public class BotWidgetKeyValueListBindingImpl extends BotWidgetKeyValueListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ViewGroup mboundView0;

  // State tracker
  private long mDirtyFlags = -1L;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 because slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.recycler_view, 1);
  }

  public BotWidgetKeyValueListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 2 covers the root at slot 0 and the RecyclerView at slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BotWidgetKeyValueListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (ViewGroup) bindings[0];
    // Clears the root's tag before setRootTag is given the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x1, so hasPendingBindings stays true until executeBindings resets them.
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
      // Resetting the flags is the whole effect; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
