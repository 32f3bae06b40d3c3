/*
 * Binds a loading screen (progress bar, title and note) that has an included black top bar. A
 * MnmiRenewalViewModel is accepted under variable id 21 and stored, but no view reads it, so each
 * binding pass only clears mDirtyFlags and rebinds the toolbar include. The include sets bit 1
 * when its whole object changes, and invalidateAll sets bit 4. The constructor maps six slots and
 * invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.fenreren.renewal.MnmiRenewalViewModel;

public class LoadingBinding3 extends ProgressCardBinding2 {
   /**
    * Says slot 2 is an included top_bar_layout_black binding nested in the view at slot 1.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Maps the loading, title and note view ids to slots 3, 4 and 5.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   
   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // This binding answers to id 21, not the 23 used by the address and number screens.
      if (21 == variableId) {
         setViewModel((MnmiRenewalViewModel) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }
   
   @Override
   public void setViewModel(MnmiRenewalViewModel viewModel) {
      // Only stores the reference: no dirty bit is set and no rebind is scheduled, so setting it
      // alone never triggers executeBindings.
      this.viewModel = viewModel;
   }
   
   @Override
   public void executeBindings() {
      synchronized(this) {
         // Flags are cleared without being read, since no expression here depends on them; the
         // toolbar is still rebound every pass.
         this.mDirtyFlags = 0;
      }
      executeBindingsOn(this.toolbar);
   }
   
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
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
         // Bit 4 marks a full rebind; the toolbar is invalidated too so both levels rebind.
         this.mDirtyFlags = 4;
      }
      this.toolbar.invalidateAll();
      this.requestRebind();
   }
   
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
         case 0:
            return onChangeLoadingField((ToolbarBinding) object, fieldId);
      }
      return false;
   }
   
   public final boolean onChangeLoadingField(ToolbarBinding loadingField, int fieldId) {
      // Field id 0 means the whole include object changed; only then is bit 1 set and true
      // returned to request a rebind.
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
      // Six slots: 0 is root, 1 is container, 2 the top bar include and 3 to 5 the views listed
      // below.
      sIncludes = new ViewDataBinding.IncludedLayouts(6);
      sIncludes.setIncludes(1, new String[] {"top_bar_layout_black"}, new int[] {2}, new int[] {lanmetec.duapp.splash.R.layout.top_bar_layout_black});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.loading, 3);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.pleaseWaitTitle, 4);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.descriptionNote, 5);
   }
   
   public LoadingBinding3(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }
   
   public LoadingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the number of observed local fields; the casts must match the superclass
      // parameter order.
      super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[5], (ProgressBar) bindings[3], (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[0], (ToolbarBinding) bindings[2]);
      mDirtyFlags = -1;
      // root and container are reached through superclass fields; their mapBindings tags are
      // cleared here.
      this.root.setTag(null);
      this.container.setTag(null);
      setContainedBinding(this.toolbar);
      setRootTag(root);
      // Called after the toolbar is registered so the first pass rebinds it.
      invalidateAll();
   }
}
