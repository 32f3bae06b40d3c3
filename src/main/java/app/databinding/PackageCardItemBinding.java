/*
 * Holds typed references to a card layout: a MaterialCardView root holding an image and two text
 * views. No variables are bound. The root is passed to the superclass, which keeps it as cardView,
 * and its layout tag is cleared before the first rebind is requested. A lock-guarded dirty-flag
 * word is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public class PackageCardItemBinding extends TvPackageItemBinding {
  public static final IncludedLayouts includes = null;
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(lanmetec.duapp.splash.R.id.ivPackageImage, 1);
    viewIds.put(lanmetec.duapp.splash.R.id.tvPackageName, 2);
    viewIds.put(lanmetec.duapp.splash.R.id.tvPackageSubscriptionStatus, 3);
  }
  // dirty flag
  public long mDirtyFlags = -1L;

  public PackageCardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root at 0 and ids 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
  }
  public PackageCardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments here follow slot order 0 to 3.
    super(bindingComponent, root, 0
      , (MaterialCardView) bindings[0]
      , (AppCompatImageView) bindings[1]
      , (AppCompatTextView) bindings[2]
      , (AppCompatTextView) bindings[3]
      );
    // cardView is the superclass field filled from slot 0.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero, so hasPendingBindings reports true until executeBindings.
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
      // No variables exist, so any id is reported as set.
      return true;
  }

  @Override
  public void executeBindings() {
    // Clears the flag without writing to a view.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
