/*
 * Holds typed references to the views of a dialog layout: a LinearLayoutCompat root with a title,
 * divider, close icon, TabLayout and ViewPager2. No variables are bound. The constructors map six
 * views, hand five to the superclass, keep the root in mboundView0 and request a rebind. A
 * lock-guarded dirty-flag word tracks pending work, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import splash.duapp.lanmetec.customviews.DuTextView;

public class ChannelsDialogBinding extends TabPagerBinding {
  public static final IncludedLayouts includes = null;
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(lanmetec.duapp.splash.R.id.tvDialogTitle, 1);
    viewIds.put(lanmetec.duapp.splash.R.id.v1Divider, 2);
    viewIds.put(lanmetec.duapp.splash.R.id.ivClose, 3);
    viewIds.put(lanmetec.duapp.splash.R.id.tabLayout, 4);
    viewIds.put(lanmetec.duapp.splash.R.id.vpChannels, 5);
  }
  // dirty flag
  public long mDirtyFlags = -1L;
  // views
  public final LinearLayoutCompat mboundView0;

  public ChannelsDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root at 0 and the five mapped ids at 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
  }
  public ChannelsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order: the close icon from slot 3 comes first and the pager
    // from slot 5 comes last.
    super(bindingComponent, root, 0
      , (AppCompatImageView) bindings[3]
      , (TabLayout) bindings[4]
      , (DuTextView) bindings[1]
      , (View) bindings[2]
      , (ViewPager2) bindings[5]
      );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero, so hasPendingBindings reports true until the next executeBindings.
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
      // No variables exist, so every id is reported as set and the value is dropped.
      return true;
  }

  @Override
  public void executeBindings() {
    // Clears the flag without writing to any view.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
