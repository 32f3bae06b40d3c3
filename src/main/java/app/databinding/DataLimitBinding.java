/*
 * Concrete binding for a data-limit layout: a seek bar with a label and an upper-limit text. The
 * two-argument constructor asks the library to collect the views into four slots by id, then
 * passes them to the parent in the order the parent expects. No variables are bound, so the rebind
 * cycle only tracks a dirty flag: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuSeekbar;

public class DataLimitBinding extends SeekBarTextBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    // Each id gets a slot in the array mapBindings returns; slot 0 holds the root layout, so ids
    // start at 1.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tvDataLabel, 1);
    viewIds.put(R.id.tvUpperDataLimit, 2);
    viewIds.put(R.id.duDataLimitSeekBar, 3);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public DataLimitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
  }

  @Override
  @SuppressWarnings({"unchecked", "RestrictTo"})
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id and stores nothing, since this binding reads no variables.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public DataLimitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The parent takes the seek bar first: slot 3 from duDataLimitSeekBar, then the label from
    // slot 1 and the upper-limit text from slot 2.
    super(bindingComponent, root, 0
        , (DuSeekbar) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag mapBindings read from the root layout; setRootTag then links the root view to
    // this binding so lookups from the view find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1, so hasPendingBindings is true until the first executeBindings runs.
    invalidateAll();
  }

}
