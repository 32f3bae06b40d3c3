/*
 * Concrete binding for the image-and-text item layout, which has no variables. The root
 * ConstraintLayout fills slot 0 and the two widgets fill slots 1 and 2. Construction stores all
 * three, clears the root's tag and requests one rebind, which only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class BotItemRecTxtSendBindingImpl extends BotItemRecTxtSendBinding {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, so the image widget takes slot 1 and the text widget slot 2.
    sViewsWithIds.put(ViewIds.img_widget, 1);
    sViewsWithIds.put(ViewIds.txt_widget, 2);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public BotItemRecTxtSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two registered ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public BotItemRecTxtSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, and the widgets are passed in the parent's parameter order: image, then
    // text.
    super(bindingComponent, root, 0
        , (com.dorvevia.bot.ui.widgets.img.BotImageWidget) bindings[1]
        , (com.dorvevia.bot.ui.widgets.txt.BotTxtWidget) bindings[2]
        );
    // The root is kept here rather than in the parent, which exposes only the two widgets.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; it marks the binding as pending until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Stores nothing and returns true for any id or value.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flag only; there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
