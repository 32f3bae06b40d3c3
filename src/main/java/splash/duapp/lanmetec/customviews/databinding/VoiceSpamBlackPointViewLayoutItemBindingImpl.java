/*
 * Concrete binding for the point item layout that only locates its views, since it observes
 * nothing and holds no variables. The constructor maps three slots (root at 0, filled image at 1,
 * unfilled image at 2) and hands the images to the base class. It then clears the root's tag,
 * stores this binding on the root and calls invalidateAll.
 */
package splash.duapp.lanmetec.customviews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class VoiceSpamBlackPointViewLayoutItemBindingImpl extends VoiceSpamBlackPointViewLayoutItemBinding {
   /**
    * This is null because the layout includes no other layouts.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final ConstraintLayout mboundView0;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.ivFilled, 1);
      sViewsWithIds.put(R.id.ivUnFilled, 2);
   }

   public VoiceSpamBlackPointViewLayoutItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private VoiceSpamBlackPointViewLayoutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatImageView)bindings[1], (AppCompatImageView)bindings[2]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      // Only bit 1 is used; it stays set from here until the first executeBindings, and that is
      // all hasPendingBindings reports.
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
      // Returns true for any id without storing anything, since the class keeps no variables.
      return true;
   }
}
