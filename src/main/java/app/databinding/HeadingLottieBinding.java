/*
 * Concrete binding on RouterPositionSuggestBinding for a layout with a heading text, a Lottie
 * animation view and a title text inside a LinearLayoutCompat root. The two-argument constructor
 * maps the inflated tree into four slots, hands slots 1 to 3 to the parent's constructor and keeps
 * slot 0 as rootLayout. It binds no variables, so its dirty flag only records that an initial pass
 * is pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import lanmetec.duapp.splash.R;

public class HeadingLottieBinding extends RouterPositionSuggestBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids take slots 1 to 3 and slot 0 stays for the root, hence the slot count of 4 below.
    sViewsWithIds.put(R.id.tvHeading, 1);
    sViewsWithIds.put(R.id.lotti, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
  }

  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Starts at -1, so a pending rebind is reported from construction.
   */
  public long mDirtyFlags = -1;
  public HeadingLottieBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is reported as set while its value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  public HeadingLottieBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The parent takes the animation first (slot 2, lotti), then the heading (slot 1, tvHeading),
    // then the title (slot 3, tvTitle). The two texts share a type, so exchanging them would
    // compile and fill the wrong fields.
    super(bindingComponent, root, 0
        , (LottieAnimationView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[3]
        );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
