/*
 * Concrete binding for the connect-agent row. It maps the inflated view tree into an array and
 * hands the slots to the base constructor. A two-bit dirty mask keeps it in step with the included
 * text-receive binding: invalidateAll marks both bindings, onChangeLayoutTxt records a child
 * change, hasPendingBindings checks both, and executeBindings clears the mask before running the
 * child's bindings.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import lanmetec.duapp.splash.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.view.View;

public class BotItemRecConnectAgentBindingImpl extends BotItemRecConnectAgentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The include of bot_item_rec_txt_receive found under view 0 fills slot 1, which is why the
    // constructor casts bindings[1] to BotItemRecTxtReceiveBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.layouts[0] = new String[] {"bot_item_rec_txt_receive"};
    sIncludes.indexes[0] = new int[] {1};
    sIncludes.layoutIds[0] = new int[] {R.layout.bot_item_rec_txt_receive};
    sViewsWithIds = new SparseIntArray();
    // The view with id connect_widget lands in slot 2, which matches the cast of bindings[2]
    // below.
    sViewsWithIds.put(R.id.connect_widget, 2);
  }

  // views
  private final View boundView;

  public BotItemRecConnectAgentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The 3 is the array size: slot 0 is the root, slot 1 is the include and slot 2 is the widget.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private BotItemRecConnectAgentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is declared, and onFieldChange routes its id 0 to the included binding.
    super(bindingComponent, root, 1
      , (com.dorvevia.bot.ui.widgets.agent.BotConnectDuAgentWidget) bindings[2]
      , (com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding) bindings[1]
      );
    setContainedBinding(this.layoutTxt);
    this.boundView = (View) bindings[0];
    this.boundView.setTag(null);
    setRootTag(root);
    // This leaves a rebind pending, so the first executeBindings also runs the child.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidation and bit 0x1 a change signalled by layoutTxt. After
        // construction the mask is 0x2, a child change makes it 0x3, and executeBindings returns
        // it to 0.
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
    // It still reports pending work when only the child is dirty, because this mask can be 0 while
    // layoutTxt waits.
    if (layoutTxt.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included layout observe with the same owner as this row.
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
    // Only the catch-all BR._all id marks this binding dirty. Any other id returns false and
    // leaves the mask unchanged.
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
      // The mask is cleared under the lock before the child runs, so a change arriving during that
      // run sets a fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    // execute the LayoutTxt binding
    executeBindingsOn(layoutTxt);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts any variable id, stores nothing and reports true.
    boolean variableSet = true;
    return variableSet;
  }
}
