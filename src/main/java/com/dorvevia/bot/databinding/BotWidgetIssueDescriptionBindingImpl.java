/*
 * Builds the description card binding from an inflated root by mapping eleven view slots into the
 * typed fields of BotWidgetIssueDescriptionBinding. sViewsWithIds gives each view id a slot from 1
 * to 10, and slot 0 holds the RootLayout root. The private constructor then casts each slot to its
 * field type. No variables or observables are bound, so the dirty flag only tracks whether an
 * invalidate is waiting for executeBindings to clear it.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import lanmetec.duapp.splash.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class BotWidgetIssueDescriptionBindingImpl extends BotWidgetIssueDescriptionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to indexes in the bindings array; index 0 is left for the root, so ids start at
   * 1.
   */
  private static final SparseIntArray sViewsWithIds;

  private final ViewGroup mboundView0;

  // State tracker
  private long mDirtyFlags = -1L;
  static {
    // The layout has no included layouts, so there is no include spec.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.id_tv, 2);
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.desc_tv, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.center_view, 6);
    sViewsWithIds.put(R.id.date_label_tv, 7);
    sViewsWithIds.put(R.id.date_tv, 8);
    sViewsWithIds.put(R.id.number_label_tv, 9);
    sViewsWithIds.put(R.id.number_tv, 10);
  }

  public BotWidgetIssueDescriptionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 11 is one more than the highest slot used (10), so every index the private
    // constructor casts is in range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private BotWidgetIssueDescriptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (View) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (View) bindings[5]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ViewGroup) bindings[0];
    // Clears the root view's tag before setRootTag is given the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with work pending: invalidateAll sets the flags to 0x1, so hasPendingBindings reports
    // true until executeBindings clears them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x1 is the only bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the initial -1.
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
      // No view is updated; resetting the flags to 0 is the whole effect, so a later
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
