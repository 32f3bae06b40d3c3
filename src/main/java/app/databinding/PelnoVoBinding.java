/*
 * Holds typed references to a layout with a ConstraintLayout root, a LinearLayout background,
 * three image views and two text views. No variables are bound. The root goes to the superclass as
 * container, its layout tag is cleared, and a rebind is requested. A dirty-flag word under the
 * instance lock records pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class PelnoVoBinding extends BillAnimationBinding {
  public static final IncludedLayouts includes = null;
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(lanmetec.duapp.splash.R.id.tvAmnt, 1);
    viewIds.put(lanmetec.duapp.splash.R.id.iVBarBackground, 2);
    viewIds.put(lanmetec.duapp.splash.R.id.ivBar, 3);
    viewIds.put(lanmetec.duapp.splash.R.id.tvMonth, 4);
    viewIds.put(lanmetec.duapp.splash.R.id.ivPelnoVoButton, 5);
    viewIds.put(lanmetec.duapp.splash.R.id.ivBill, 6);
  }
  // dirty flag
  public long mDirtyFlags = -1L;

  public PelnoVoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at 0 and the six mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
  }
  public PelnoVoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order is root, bar background, bar image, slot 6, slot 5, then the two texts, so
    // slots 5 and 6 are swapped relative to slot order.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (LinearLayout) bindings[2]
      , (AppCompatImageView) bindings[3]
      , (AppCompatImageView) bindings[6]
      , (AppCompatImageView) bindings[5]
      , (TextView) bindings[1]
      , (TextView) bindings[4]
      );
    // container is the superclass field taken from slot 0.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending.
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
      // Accepts every id and stores nothing.
      return true;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag; no expressions exist.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
