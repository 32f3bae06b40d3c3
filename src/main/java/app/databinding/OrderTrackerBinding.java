/*
 * Concrete binding for one order-tracker row: a timeline view, a status text and a date text
 * inside a LinearLayoutCompat. The two-argument constructor has the library gather the views into
 * four slots by id and hands them to the parent in the parent's order. No variables are bound, so
 * only a dirty flag changes: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it.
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

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.dutimelineview.DuTimeLineView;

public class OrderTrackerBinding extends TimeLineItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    // Slot 0 is the root layout; the timeline, status and date views take slots 1, 2 and 3.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.order_tracker_timeline, 1);
    viewIds.put(R.id.order_tracker_status_text_view, 2);
    viewIds.put(R.id.order_tracker_date_text_view, 3);
  }

  @NonNull
  public final LinearLayoutCompat rootLayout;

  public long dirtyFlags = -1;

  public OrderTrackerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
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
    // Returns true for every id and keeps nothing, as executeBindings reads no variables.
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

  public OrderTrackerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // The parent's order is reversed from the slot order: date text from slot 3, status text from
    // slot 2, then the timeline from slot 1.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (DuTimeLineView) bindings[1]
        );
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    // Clears the tag mapBindings read; setRootTag then ties the root view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1, so hasPendingBindings stays true until executeBindings first runs.
    invalidateAll();
  }

}
