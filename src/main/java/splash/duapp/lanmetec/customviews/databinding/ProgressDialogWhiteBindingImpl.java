/*
 * Concrete binding for the progress dialog layout that has no variables or observed fields, so its
 * only work is locating views once. The constructor maps the root into five slots and passes them
 * to the base class in constructor order. It then clears the root's tag, records this binding on
 * the root and calls invalidateAll. executeBindings then just clears the single dirty bit.
 */
package splash.duapp.lanmetec.customviews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class ProgressDialogWhiteBindingImpl extends ProgressDialogWhiteBinding {
   /**
    * There are no included layouts, so mapBindings gets null here.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // Slots 1 to 4 go to the views with ids and slot 0 is the root, which is why five slots are
      // mapped.
      viewsWithIds.put(R.id.topBarLoading, 1);
      sViewsWithIds.put(R.id.backButtonLoading, 2);
      sViewsWithIds.put(R.id.loading, 3);
      sViewsWithIds.put(R.id.message, 4);
   }

   public ProgressDialogWhiteBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private ProgressDialogWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 0 means nothing is observed, which is why onFieldChange always
      // returns false.
      super(bindingComponent, root, 0, (ImageView)bindings[2], (ConstraintLayout)bindings[0], (ProgressBar)bindings[3], (AppCompatTextView)bindings[4], (ConstraintLayout)bindings[1]);
      this.mDirtyFlags = -1L;
      this.clBackground.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
