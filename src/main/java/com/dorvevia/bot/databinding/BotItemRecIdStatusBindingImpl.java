/*
 * Concrete id-status row binding that wraps only an included text-receive layout and keeps it in
 * step. It uses a two-bit mask: invalidateAll sets 0x2 and invalidates the child, and a catch-all
 * change from the child ORs in 0x1. hasPendingBindings checks the mask and the child, and
 * executeBindings clears the mask and then runs the child's bindings.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import lanmetec.duapp.splash.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.view.View;

public class BotItemRecIdStatusBindingImpl extends BotItemRecIdStatusBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 receives the bot_item_rec_txt_receive include found under view 0. No view ids are
    // needed, so sViewsWithIds stays null.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.layouts[0] = new String[] {"bot_item_rec_txt_receive"};
    sIncludes.indexes[0] = new int[] {1};
    sIncludes.layoutIds[0] = new int[] {R.layout.bot_item_rec_txt_receive};
    sViewsWithIds = null;
  }

  // views
  private final View boundView;

  public BotItemRecIdStatusBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The array has 2 slots: 0 for the root and 1 for the include.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BotItemRecIdStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is declared; its id 0 is the included binding, which onFieldChange handles.
    super(bindingComponent, root, 1
      , (com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) bindings[1]
      );
    setContainedBinding(this.layoutTxt);
    this.boundView = (View) bindings[0];
    this.boundView.setTag(null);
    setRootTag(root);
    // This ensures a rebind is pending right after construction, mask 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // For example, mask 0x2 after construction becomes 0x3 if layoutTxt reports BR._all, then
        // 0 after executeBindings.
        mDirtyFlags = 0x2L;
    }
    layoutTxt.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This covers the case where this mask is 0 but the child still has work.
    if (layoutTxt.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed down so the included layout observes with the same owner.
    layoutTxt.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTxt((com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTxt(BotItemRecTxtReceiveBinding LayoutTxt, int fieldId) {
    // Field ids other than BR._all are ignored and return false.
    if (fieldId == com.dorvevia.bot.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing before the child runs means a change raised during that run leaves a new bit set.
      mDirtyFlags = 0;
    }
    // execute the LayoutTxt binding
    executeBindingsOn(layoutTxt);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Every id is accepted without storing the value.
    boolean variableSet = true;
    return variableSet;
  }
}
