/*
 * Concrete binding for the issue-description card. sViewsWithIds assigns ten view ids to slots 1
 * through 10, and mapBindings fills slot 0 with the root MaterialCardView. The constructor
 * reorders those slots to match the parent's alphabetical parameter list, then tags the root and
 * marks everything dirty. No variable drives the views, so the rebind cycle only clears the dirty
 * flag.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BotWidgetIssueDescriptionBindingImpl extends BotWidgetIssueDescriptionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot numbers follow this table; for example, the title_tv view lands in bindings[3] and the
    // number_tv view in bindings[10].
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(app.resources.ViewIds.layout, 1);
    sViewsWithIds.put(app.resources.ViewIds.id_tv, 2);
    sViewsWithIds.put(app.resources.ViewIds.title_tv, 3);
    sViewsWithIds.put(app.resources.ViewIds.desc_tv, 4);
    sViewsWithIds.put(app.resources.ViewIds.divider, 5);
    sViewsWithIds.put(app.resources.ViewIds.center_view, 6);
    sViewsWithIds.put(app.resources.ViewIds.date_label_tv, 7);
    sViewsWithIds.put(app.resources.ViewIds.date_tv, 8);
    sViewsWithIds.put(app.resources.ViewIds.number_label_tv, 9);
    sViewsWithIds.put(app.resources.ViewIds.number_tv, 10);
  }
  // views
  @NonNull
  public final com.google.android.material.card.MaterialCardView card;

  /**
   * All bits start set, so a rebind is pending until executeBindings first runs.
   */
  public long mDirtyFlags = -1L;

  public BotWidgetIssueDescriptionBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: ten mapped ids plus the root; the count must equal the highest slot, 10, plus
    // one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public BotWidgetIssueDescriptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's order, not numerically. For example, the first argument is
    // centerView from bindings[6] and the seventh is layout from bindings[1]; a wrong index gives
    // a ClassCastException or the wrong view in a field.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (android.view.View) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    // Slot 0 is the root card; its tag is cleared once mapping is finished, before setRootTag
    // links the root to this binding.
    this.card = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.card.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single flag value covers the whole layout because there are no separate variables to
        // track.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as set without storing anything, since no expression reads a variable.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the pending state; the text views are filled by whoever holds the binding.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
