/*
 * Concrete binding for the issue-note item layout, which has no variables and no observed fields.
 * Construction maps the single widget, ties the root to this binding and marks everything dirty.
 * The resulting rebind only clears the dirty flag in executeBindings.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BotItemRecIssueNoteBindingImpl extends BotItemRecIssueNoteBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * -1 leaves every bit set so the binding is pending from construction; invalidateAll sets it to
   * 1 and executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public BotItemRecIssueNoteBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is requested; without includes or an id map, slot 0 is the root, which is the
    // BotIssueNoteWidget.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public BotItemRecIssueNoteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dorvevia.bot.ui.widgets.issue.note.BotIssueNoteWidget) bindings[0]
        );
    // Clears the mapping tag on the widget before setRootTag associates the root with this
    // binding.
    this.issueNote.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a fixed value instead of OR-ing bits, because one flag covers the whole layout.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id without storing a value, because no view depends on a variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the pending state; no view is updated, so repeated calls are harmless.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
