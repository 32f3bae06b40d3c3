/*
 * Builds the note binding from an inflated root whose layout includes bot_item_rec_txt_receive,
 * and keeps that child binding in step with this one. sIncludes puts the child at slot 1,
 * sViewsWithIds puts the guide, input, label and button at slots 2 to 5, and slot 0 is the
 * ContainerLayout root. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all pass through to layoutTxt. A change reported by the child sets bit 0x1 in this binding's
 * dirty flags.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.EditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;
import android.widget.TextView;

public class BotWidgetIssueNoteBindingImpl extends BotWidgetIssueNoteBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  // State tracker
  private long mDirtyFlags = -1L;
  static {
    // Six entries, one per binding slot from 0 to 5; only entry 0, the root, declares an include.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // the root view (index 0) includes bot_item_rec_txt_receive as binding index 1
    sIncludes.layouts[0] = new String[] {"bot_item_rec_txt_receive"};
    sIncludes.indexes[0] = new int[] {1};
    sIncludes.layoutIds[0] = new int[] {R.layout.bot_item_rec_txt_receive};
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline, 2);
    sViewsWithIds.put(R.id.note_et, 3);
    sViewsWithIds.put(R.id.note_tv, 4);
    sViewsWithIds.put(R.id.send_btn, 5);
  }

  public BotWidgetIssueNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root, the included child, and the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private BotWidgetIssueNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for layoutTxt, which is why onFieldChange routes
    // localFieldId 0 to onChangeLayoutTxt.
    super(bindingComponent, root, 1
        , (Guideline) bindings[2]
        , (BotItemRecTxtReceiveBinding) bindings[1]
        , (EditText) bindings[3]
        , (TextView) bindings[4]
        , (Button) bindings[5]
        );
    // Registers layoutTxt as a contained binding before invalidateAll below calls into it.
    setContainedBinding(this.layoutTxt);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full invalidate. onChangeLayoutTxt ORs in 0x1 separately, so if both
        // happen the flags read 0x3.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so one rebind refreshes both.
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
    // Both checks are needed because the child keeps its own flags; either one having work makes
    // this binding pending.
    if (layoutTxt.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the child follows the same lifecycle as this binding.
    layoutTxt.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutTxt((BotItemRecTxtReceiveBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTxt(BotItemRecTxtReceiveBinding LayoutTxt, int fieldId) {
    switch (fieldId) {
      // Only the BR._all field id marks this binding dirty; any other id returns false and leaves
      // the flags unchanged.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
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
      // Clearing this binding's flags and then running the child's bindings leaves neither with
      // pending work.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutTxt);
  }
}
