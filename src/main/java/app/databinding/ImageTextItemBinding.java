/*
 * Holds typed references to an image and two text views under a ConstraintLayout root. No
 * variables are bound. The constructors map four views, pass three to the superclass and keep the
 * root in mboundView0, then request a rebind. A dirty-flag word under the instance lock is set by
 * invalidateAll and cleared by executeBindings.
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

public class ImageTextItemBinding extends ItemInfoBinding {
  public static final IncludedLayouts includes = null;
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(lanmetec.duapp.splash.R.id.image_start, 1);
    viewIds.put(lanmetec.duapp.splash.R.id.titleText, 2);
    viewIds.put(lanmetec.duapp.splash.R.id.descriptionText, 3);
  }
  // dirty flag
  public long mDirtyFlags = -1L;
  // views
  public final ConstraintLayout mboundView0;

  public ImageTextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root at 0 and the three ids mapped at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
  }
  public ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass order is description, image, then title, so slot 3 comes before slots 1 and 2.
    super(bindingComponent, root, 0
      , (AppCompatTextView) bindings[3]
      , (AppCompatImageView) bindings[1]
      , (AppCompatTextView) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the layout tag on the root after mapBindings has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero, so hasPendingBindings stays true until executeBindings runs.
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
      // Any id is reported as set, though no variable is stored.
      return true;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so clearing the flag is all that happens.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
