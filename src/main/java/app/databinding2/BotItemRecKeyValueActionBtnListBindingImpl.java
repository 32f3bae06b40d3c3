/*
 * Concrete binding for the key-value plus action-button list item. A static id-to-slot table lets
 * mapBindings place the root ConstraintLayout in slot 0 and the two widgets in slots 1 and 2. The
 * constructor casts each slot to its view type. There are no variables, so the dirty flag is the
 * only rebinding state.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BotItemRecKeyValueActionBtnListBindingImpl extends BotItemRecKeyValueActionBtnListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to binding slots; slot 0 is reserved for the root, so numbering starts at 1.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(app.resources.ViewIds.key_value_list_widget, 1);
    sViewsWithIds.put(app.resources.ViewIds.action_btn_list_widget, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layout;

  /**
   * All bits set at first, so a rebind is pending until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public BotItemRecKeyValueActionBtnListBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Requests three slots: the root plus the two ids in sViewsWithIds; the count must grow if
    // more ids are added to the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public BotItemRecKeyValueActionBtnListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The parent's order differs from slot order: bindings[2], the action button list, goes first
    // and bindings[1], the key-value list, goes second; swapping them would cause a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnListWidget) bindings[2]
        , (com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWidget) bindings[1]
        );
    // Slot 0 always holds the root, here cast to ConstraintLayout; its tag is cleared because
    // mapBindings has finished with it.
    this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Every id is reported as set, although nothing is stored, because the layout binds no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flag under the lock; no view needs updating.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
