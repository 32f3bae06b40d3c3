/*
 * Binds a screen that shows the current number with an avatar and an edit button under a pink top
 * bar include. A ViewFnfNumberViewModel is accepted under variable id 23 and stored, but no view
 * uses it; each pass only clears mDirtyFlags and rebinds the toolbar. Here the include hangs
 * directly off the root at slot 0. Its whole-object changes set bit 1, and invalidateAll sets bit
 * 4. The constructor maps nine slots and invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.quaridex.ViewFnfNumberViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.roundimage.RoundedImageView;

public class MsisdnEditBinding extends AvatarBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   /**
    * Root ConstraintLayout from slot 0, kept so its binding tag can be cleared.
    */
   public final ConstraintLayout mboundView0;
   public long mDirtyFlags;
   
   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Any id other than 23 returns false; a value of the wrong type fails the cast with
      // ClassCastException.
      if (23 == variableId) {
         setViewModel((ViewFnfNumberViewModel) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }
   
   public void setViewModel(ViewFnfNumberViewModel viewModel) {
      // Stores the reference only, with no dirty bit or rebind request.
      this.viewModel = viewModel;
   }
   
   @Override
   public void executeBindings() {
      synchronized(this) {
         // Nothing here reads the flags, so they are simply reset before the toolbar is rebound.
         this.mDirtyFlags = 0;
      }
      executeBindingsOn(this.toolbar);
   }
   
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // The binding counts as pending if its own bits are set or the toolbar include has work
         // queued.
         if (this.mDirtyFlags != 0) {
            return true;
         }
      }
      if (this.toolbar.hasPendingBindings()) {
         return true;
      }
      return false;
   }
   
   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Replaces every bit with 4 and invalidates the include, then schedules one rebind.
         this.mDirtyFlags = 4;
      }
      this.toolbar.invalidateAll();
      this.requestRebind();
   }
   
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0:
            // Local field 0 is the toolbar include, the single observed slot declared by the 1
            // passed to super.
            return onChangeAddressField((TopBarBinding) object, fieldId);
      }
      return false;
   }
   
   public final boolean onChangeAddressField(TopBarBinding addressField, int fieldId) {
      // Only a whole-object change (field id 0) sets bit 1 and asks for a rebind.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags = 1 | this.mDirtyFlags;
         }
         return true;
      }
      return false;
   }
   
   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.toolbar.setLifecycleOwner(lifecycleOwner);
   }
   
   static  {
      // Nine slots: 0 is the root, 1 the top_bar_layout_pinkbg include placed under it, and 2 to 8
      // the id-mapped views.
      sIncludes = new ViewDataBinding.IncludedLayouts(9);
      sIncludes.setIncludes(0, new String[] {"top_bar_layout_pinkbg"}, new int[] {1}, new int[] {lanmetec.duapp.splash.R.layout.top_bar_layout_pinkbg});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvTitle, 2);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.detailsLayout, 3);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.v1, 4);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.appCompatImageView, 5);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvCurrentMsisdn, 6);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.v2, 7);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.btnEditNumber, 8);
   }
   
   public MsisdnEditBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }
   
   public MsisdnEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Casts follow the superclass parameter order, not slot order; slot 1 becomes the toolbar.
      super(bindingComponent, root, 1, (RoundedImageView) bindings[5], (DuButton) bindings[8], (LinearLayoutCompat) bindings[3], (TopBarBinding) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[2], (View) bindings[4], (View) bindings[7]);
      // All bits set until invalidateAll replaces them with 4.
      mDirtyFlags = -1;
      Object object = bindings[0];
      mboundView0 = (ConstraintLayout)object;
      mboundView0.setTag(null);
      setContainedBinding(this.toolbar);
      setRootTag(root);
      // Last, so the toolbar is registered and the root tagged before the first rebind is queued.
      invalidateAll();
   }
}
