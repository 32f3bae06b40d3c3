/*
 * Concrete binding for the agreement widget layout, which nests the binding of an included layout.
 * Construction maps seven slots (the root, the included binding and five views by id), registers
 * the included binding as a contained child, and invalidates both. Invalidation, pending-binding
 * checks, lifecycle owner changes and executeBindings are all forwarded to the child. A child
 * change reported for all fields sets this binding's own dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.resources.BindingVariables;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class BotWidgetAgreeToBindingImpl extends BotWidgetAgreeToBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;
  static {
    // Seven slots in total. setIncludes with index 0 says the include sits directly in the root
    // view, and it fills slot 1 with the bot_item_rec_txt_receive binding.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"bot_item_rec_txt_receive"}, new int[] {1}, new int[] {LayoutIds.bot_item_rec_txt_receive});
  }
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The ids fill slots 2 to 6; slot 0 is the root and slot 1 the included binding.
    sViewsWithIds.put(ViewIds.guideline, 2);
    sViewsWithIds.put(ViewIds.agree_switch, 3);
    sViewsWithIds.put(ViewIds.agree_tv, 4);
    sViewsWithIds.put(ViewIds.continue_btn, 5);
    sViewsWithIds.put(ViewIds.cancel_tv, 6);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public BotWidgetAgreeToBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root, one include and five views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public BotWidgetAgreeToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the included binding is tracked as local field 0, which is the id
    // onFieldChange receives.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.SwitchCompat) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.dorvevia.bot.ui.widgets.txt.BotBtnTxtWidget) bindings[6]
        , (splash.duapp.lanmetec.customviews.DuButton) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (BotTxtReceiveBinding) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the included binding as a child so its changes reach onFieldChange with local
    // field id 0.
    setContainedBinding(this.includedItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is this binding's own full-rebind bit; 0x1 is reserved for child changes.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so one call refreshes both bindings.
    includedItem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns true when either this binding or the child has pending work.
    if (includedItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner to the child as well, so the child's bindings follow the same lifecycle.
    includedItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Only local field 0 exists; any other id returns false.
        case 0 :
            return onChangeIncludedItem((BotTxtReceiveBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeIncludedItem(BotTxtReceiveBinding IncludedItem, int fieldId) {
    // Only a notification for all fields marks this binding dirty; a change to a single field of
    // the child returns false.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears this binding's flags first, then runs any pending bindings of the child immediately.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings now rather than waiting for the child's own scheduled
    // rebind.
    executeBindingsOn(includedItem);
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedItem
      flag 1 (0x2L): null
    flag mapping end*/
}
