/*
 * Builds the binding over the detail item's view tree. No ids are mapped and no variables are
 * bound, so it holds only the root ConstraintLayout and runs a bind cycle that sets and then
 * clears a dirty flag.
 */
package splash.duapp.lanmetec.customviews.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import lanmetec.duapp.splash.R;

public class VoiceSpamPolicyDetailItemBindingImpl extends VoiceSpamPolicyDetailItemBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final ConstraintLayout mboundView0;

   static {
      // Left empty because no view in this layout is exposed by id.
      sViewsWithIds = new SparseIntArray();
   }

   public VoiceSpamPolicyDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      // A length of 1 leaves room for the root alone, in slot 0.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   private VoiceSpamPolicyDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      // Starts with all bits set so the binding counts as dirty until invalidateAll sets it to 1.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // Nothing is pushed into views, so executing only marks the binding clean, and
         // hasPendingBindings then returns false.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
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
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false for every change because no observable fields are registered.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
