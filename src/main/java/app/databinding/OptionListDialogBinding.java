/*
 * Holds typed references to the views of a list dialog layout: a LinearLayout root, a title, a
 * RecyclerView and a cancel text. No variables are bound. Unlike the files that keep their root in
 * mboundView0, this one passes the root to the superclass, where it becomes the container field. A
 * dirty-flag word under the instance lock is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class OptionListDialogBinding extends RecyclerSheetBinding {
  public static final IncludedLayouts includes = null;
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(lanmetec.duapp.splash.R.id.tvTitle, 1);
    viewIds.put(lanmetec.duapp.splash.R.id.option_list, 2);
    viewIds.put(lanmetec.duapp.splash.R.id.tvCancel, 3);
  }
  // dirty flag
  public long mDirtyFlags = -1L;

  public OptionListDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root at 0 and the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
  }
  public OptionListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root from slot 0 is the first superclass argument, then the list, cancel text and title.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[0]
      , (RecyclerView) bindings[2]
      , (AppCompatTextView) bindings[3]
      , (AppCompatTextView) bindings[1]
      );
    // container is the superclass field set from slot 0; its layout tag is cleared here.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero marks a rebind as pending.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts every id and ignores the value.
      return true;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
