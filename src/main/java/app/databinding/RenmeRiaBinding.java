/*
 * Concrete binding on PrepaidSwitchPlansBinding for a layout whose ConstraintLayout root holds an
 * inner ConstraintLayout, a name text, a RecyclerView, an action DuButton and a discount label.
 * The two-argument constructor maps the tree into six slots using sViewsWithIds, passes slots 1 to
 * 5 to the parent and keeps slot 0 as rootLayout. No variables are bound; the dirty flag only
 * tracks whether the initial pass has run.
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
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class RenmeRiaBinding extends PrepaidSwitchPlansBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers follow the ids listed here; slot 0 is kept for the root, so mapBindings is
    // asked for 6 slots.
    sViewsWithIds.put(R.id.clRenmeRia, 1);
    sViewsWithIds.put(R.id.tvRenmeRiaName, 2);
    sViewsWithIds.put(R.id.rvPlanRules, 3);
    sViewsWithIds.put(R.id.btnRenmeRiaAction, 4);
    sViewsWithIds.put(R.id.tvDiscountLabel, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, so a pass is reported pending from construction.
   */
  public long mDirtyFlags = -1;
  public RenmeRiaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
      // A single bit is enough, since there is no variable to track separately.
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
    // Accepts any id and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }

  public RenmeRiaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The parent order differs from slot order: button (4, btnRenmeRiaAction), inner layout (1,
    // clRenmeRia), list (3, rvPlanRules), then the discount label (5) before the name (2). Both
    // texts are AppCompatTextView, so exchanging slots 5 and 2 would compile and put each view in
    // the other's field.
    super(bindingComponent, root, 0
        , (DuButton) bindings[4]
        , (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Flags the binding dirty and schedules the first executeBindings, which writes no views.
    invalidateAll();
  }

}
