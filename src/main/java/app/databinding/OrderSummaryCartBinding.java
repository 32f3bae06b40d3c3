/*
 * Concrete binding on ImageTextsBinding for an order summary layout with one image and three text
 * views inside a ConstraintLayout root. The two-argument constructor maps the inflated tree into
 * five slots by view id, passes slots 1 to 4 to the parent and keeps slot 0 as rootLayout. It
 * declares no variables, so its binding cycle is only a flag: invalidateAll sets it and schedules
 * a pass, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class OrderSummaryCartBinding extends ImageTextsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots start at 1 because slot 0 is the root; mapBindings is called with 5, one more than the
    // number of ids listed.
    sViewsWithIds.put(R.id.order_summary_cart_image_view, 1);
    sViewsWithIds.put(R.id.order_summary_delivery_time_text_view, 2);
    sViewsWithIds.put(R.id.order_summary_delivery_text_view, 3);
    sViewsWithIds.put(R.id.order_summary_free_text_view, 4);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, so hasPendingBindings reports true before the first pass.
   */
  public long mDirtyFlags = -1;
  public OrderSummaryCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
    // Returns true for any id even though no value is kept.
    boolean variableSet = true;
    return variableSet;
  }

  public OrderSummaryCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The parent receives the image (slot 1), then order_summary_delivery_text_view (slot 3), then
    // order_summary_delivery_time_text_view (slot 2), then the free text (slot 4). Its second and
    // third text arguments therefore hold slots 3 and 2, not ids in listing order.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's mapping tag before setRootTag attaches this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
