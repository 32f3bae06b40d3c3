/*
 * Concrete binding for the person-info item, which nests the receive-text layout as a child
 * binding. mapBindings uses sIncludes to build that child into slot 1 and sViewsWithIds to put the
 * widget in slot 2, with the root ConstraintLayout in slot 0. The two dirty bits split the work:
 * bit 1, value 2, is a full invalidation and bit 0, value 1, records a change reported by the
 * child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the child, so parent and child rebind together.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BotItemRecPersonInfoBindingImpl extends BotItemRecPersonInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Three slots are described; the include entry says the root at index 0 contains one
    // bot_item_rec_txt_receive layout whose binding lands in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // the root (index 0) includes the receive layout as binding index 1
    sIncludes.setIncludes(0, 
        new String[] {"bot_item_rec_txt_receive"},
        new int[] {1},
        new int[] {app.resources.LayoutIds.bot_item_rec_txt_receive});
    // Only the person-info widget needs an id entry; the included layout is already reached
    // through sIncludes.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(app.resources.ViewIds.person_info_widget, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  /**
   * -1 sets every bit so both the full-rebind bit and the child-change bit count as pending before
   * the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public BotItemRecPersonInfoBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots, matching the IncludedLayouts size: root, included binding and widget.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public BotItemRecPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes a local field count of 1 because the child binding is watched as observable field 0,
    // which onFieldChange routes to onChangeTxtReceive.
    super(bindingComponent, root, 1
        , (app.databinding2.BotTxtReceiveBinding) bindings[1]
        , (com.dorvevia.bot.ui.widgets.personinfo.BotPersonInfoWidget) bindings[2]
        );
    // Registers the child so the base class treats it as nested under this binding; the
    // constructor does this before invalidateAll, which already reaches into txtReceive.
    setContainedBinding(this.txtReceive);
    this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 2 sets only the full-invalidation bit; bit 0 is left for changes reported by the
        // child.
        mDirtyFlags = 2L;
    }
    // The child is invalidated before this binding requests its own rebind, so both are dirty when
    // the rebind runs.
    txtReceive.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks its own flags under the lock, then asks the child outside it; either one being
        // dirty makes the pair pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (txtReceive.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the child observes the same lifecycle as the parent.
    txtReceive.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the child binding; any other id is ignored and returns false.
      case 0 :
        return onChangeTxtReceive((app.databinding2.BotTxtReceiveBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTxtReceive(app.databinding2.BotTxtReceiveBinding TxtReceive, int fieldId) {
    // Only a change reported under the txtReceive variable id sets bit 0 and returns true, which
    // tells the caller a rebind is needed; any other field id is ignored.
    if (fieldId == app.resources.BindingVariables.txtReceive) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears both bits before the child runs, so a change the child reports during its own pass is
    // recorded again, not lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The parent itself has no expressions; its pass only runs the child's pending bindings.
    executeBindingsOn(txtReceive);
  }
}
