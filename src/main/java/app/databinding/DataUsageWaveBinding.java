/*
 * Holds typed references to the views of a usage item layout: a WaveLoadingView, an icon, several
 * TextViews, an arrow image and a separator view. No data is bound. The constructors map 13 views,
 * pass twelve to the superclass in its parameter order, and keep the root ConstraintLayout in
 * mboundView0. The lock-guarded dirty-flag word is set by invalidateAll and cleared by
 * executeBindings, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import splash.duapp.lanmetec.customviews.waveloadingview.WaveLoadingView;

public class DataUsageWaveBinding extends UsageItemBinding {
  public static final IncludedLayouts includes = null;
  public static final SparseIntArray viewIds;
  static {
    // The constructor casts slot 1 (clParent) to LinearLayout and slot 2 (waveContainer) to
    // ConstraintLayout, so the layout must use those view types.
    viewIds = new SparseIntArray();
    viewIds.put(lanmetec.duapp.splash.R.id.clParent, 1);
    viewIds.put(lanmetec.duapp.splash.R.id.waveContainer, 2);
    viewIds.put(lanmetec.duapp.splash.R.id.waveProgress, 3);
    viewIds.put(lanmetec.duapp.splash.R.id.unlimited_icon, 4);
    viewIds.put(lanmetec.duapp.splash.R.id.llTextContainer, 5);
    viewIds.put(lanmetec.duapp.splash.R.id.tvBundleItem, 6);
    viewIds.put(lanmetec.duapp.splash.R.id.tvRemainingVal, 7);
    viewIds.put(lanmetec.duapp.splash.R.id.tvUnit, 8);
    viewIds.put(lanmetec.duapp.splash.R.id.tvRemainingLabel, 9);
    viewIds.put(lanmetec.duapp.splash.R.id.tvLimitVal, 10);
    viewIds.put(lanmetec.duapp.splash.R.id.ivNext, 11);
    viewIds.put(lanmetec.duapp.splash.R.id.vSeparator, 12);
  }
  // dirty flag
  public long mDirtyFlags = -1L;
  // views
  public final ConstraintLayout mboundView0;

  public DataUsageWaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root at 0 plus the twelve mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
  }
  public DataUsageWaveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order differs from slot order: 1, 11, 5, 6, 10, 9, 7, 8, 4, 12, 2, 3. Changing either
    // this list or viewIds without the other misassigns the superclass fields or throws
    // ClassCastException.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[1]
      , (AppCompatImageView) bindings[11]
      , (LinearLayout) bindings[5]
      , (TextView) bindings[6]
      , (TextView) bindings[10]
      , (TextView) bindings[9]
      , (TextView) bindings[7]
      , (TextView) bindings[8]
      , (ImageView) bindings[4]
      , (View) bindings[12]
      , (ConstraintLayout) bindings[2]
      , (WaveLoadingView) bindings[3]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending; the lock keeps the long write atomic.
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
      // Accepts every id and ignores the value, because the layout has no variables.
      return true;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag; there are no expressions to evaluate.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this never reports a change.
    return false;
  }
}
