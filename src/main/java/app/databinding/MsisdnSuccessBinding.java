/*
 * Binds a success screen that nests four included bindings in the ConstraintLayout at slot 1:
 * three copies of include_belmetra_mnmi_msidn_info and a mnmi_success_banner_item. A
 * MnmiRenewalViewModel is stored under variable id 21 but never read, so each pass clears
 * mDirtyFlags and rebinds the four includes. Each include sets its own dirty bit (1, 2, 4 or 8)
 * when its whole object changes, and invalidateAll sets 32. The constructor maps 13 slots,
 * registers the includes and invalidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.fenreren.renewal.MnmiRenewalViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public class MsisdnSuccessBinding extends ItemsBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Slots 6 to 12 are found by id; slot 7 is looked up with org.xms.R.id.title rather than the
    * app's own R class.
    */
   public static final SparseIntArray sViewsWithIds;
   public final ScrollView mboundView0;
   public final ConstraintLayout mboundView1;
   /**
    * Bits 1, 2, 4 and 8 belong to local fields 0 to 3; bit 32 marks a full invalidation.
    */
   public long mDirtyFlags;
   
   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Any other id returns false and leaves the stored view model unchanged.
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
      // Only stored; no flag or rebind follows.
      this.viewModel = viewModel;
   }
   
   @Override
   public void executeBindings() {
      synchronized(this) {
         // The flags are cleared without being read, because no expression here uses them.
         this.mDirtyFlags = 0;
      }
      // Includes are rebound in reverse of the order they are registered in the constructor.
      executeBindingsOn(this.thirdItem);
      executeBindingsOn(this.secondItem);
      executeBindingsOn(this.firstItem);
      executeBindingsOn(this.header);
   }
   
   @Override
   public boolean hasPendingBindings() {
      // Returns at the first pending source found: own flags first, then each include in turn.
      synchronized(this) {
         if (this.mDirtyFlags != 0) {
            return true;
         }
      }
      if (this.thirdItem.hasPendingBindings()) {
         return true;
      }
      if (this.secondItem.hasPendingBindings()) {
         return true;
      }
      if (this.firstItem.hasPendingBindings()) {
         return true;
      }
      if (this.header.hasPendingBindings()) {
         return true;
      }
      return false;
   }
   
   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 32 is the bit above the four field bits, so a full invalidation never collides with a
         // field change.
         this.mDirtyFlags = 32L;
      }
      this.thirdItem.invalidateAll();
      this.secondItem.invalidateAll();
      this.firstItem.invalidateAll();
      this.header.invalidateAll();
      this.requestRebind();
   }
   
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the BaseSubmitCardBinding include from slot 5, and 1 to 3 are the three info
      // items. The 4 passed to super declares these slots.
      switch (localFieldId) {
         case 0:
            return onChangeMsisdnField((BaseSubmitCardBinding) object, fieldId);
         case 1:
            return onChangeTitleTextField((TitleRowBinding) object, fieldId);
         case 2:
            return onChangeDetailTextField((TitleRowBinding) object, fieldId);
         case 3:
            return onChangeBannerTextField((TitleRowBinding) object, fieldId);
      }
      return false;
   }
   
   public final boolean onChangeMsisdnField(BaseSubmitCardBinding msisdnField, int fieldId) {
      // Each include gets a distinct bit, so flags 6 would mean local fields 1 and 2 both changed;
      // executeBindings still clears them without reading.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags = 1 | this.mDirtyFlags;
         }
         return true;
      }
      return false;
   }
   
   public final boolean onChangeTitleTextField(TitleRowBinding titleTextField, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags = 2 | this.mDirtyFlags;
         }
         return true;
      }
      return false;
   }
   
   public final boolean onChangeDetailTextField(TitleRowBinding detailTextField, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags = 4 | this.mDirtyFlags;
         }
         return true;
      }
      return false;
   }
   
   public final boolean onChangeBannerTextField(TitleRowBinding bannerTextField, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags = 8 | this.mDirtyFlags;
         }
         return true;
      }
      return false;
   }
   
   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.thirdItem.setLifecycleOwner(lifecycleOwner);
      this.secondItem.setLifecycleOwner(lifecycleOwner);
      this.firstItem.setLifecycleOwner(lifecycleOwner);
      this.header.setLifecycleOwner(lifecycleOwner);
   }
   
   static  {
      // 13 slots: 0 ScrollView, 1 ConstraintLayout holding the includes at 2 to 5, and 6 to 12 the
      // id-mapped views.
      sIncludes = new ViewDataBinding.IncludedLayouts(13);
      sIncludes.setIncludes(1, new String[] {"include_belmetra_mnmi_msidn_info", "include_belmetra_mnmi_msidn_info", "include_belmetra_mnmi_msidn_info", "mnmi_success_banner_item"}, new int[] {2, 3, 4, 5}, new int[] {lanmetec.duapp.splash.R.layout.include_belmetra_mnmi_msidn_info, lanmetec.duapp.splash.R.layout.include_belmetra_mnmi_msidn_info, lanmetec.duapp.splash.R.layout.include_belmetra_mnmi_msidn_info, lanmetec.duapp.splash.R.layout.mnmi_success_banner_item});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.logo_view, 6);
      sViewsWithIds.put(org.xms.R.id.title, 7);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.description, 8);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvRefNum, 9);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvOffer, 10);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.tvFindStore, 11);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.okay, 12);
   }
   
   public MsisdnSuccessBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
   }
   
   public MsisdnSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 4 matches the four onChange handlers. Slot 5 is passed first, and slots 4, 3 and 2 are
      // passed in descending order, so the parameter order decides which include lands in which
      // field.
      super(bindingComponent, root, 4, (BaseSubmitCardBinding) bindings[5], (AppCompatTextView) bindings[8], (TitleRowBinding) bindings[4], (TitleRowBinding) bindings[3], (TitleRowBinding) bindings[2], (AppCompatImageView) bindings[6], (DuButton) bindings[12], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9]);
      mDirtyFlags = -1;
      // All four includes are registered before invalidateAll, which rebinds every one of them.
      setContainedBinding(this.header);
      setContainedBinding(this.firstItem);
      setContainedBinding(this.secondItem);
      setContainedBinding(this.thirdItem);
      Object object = bindings[0];
      mboundView0 = (ScrollView)object;
      mboundView0.setTag(null);
      object = bindings[1];
      mboundView1 = (ConstraintLayout)object;
      mboundView1.setTag(null);
      setRootTag(root);
      // Runs after every field is assigned, since it invalidates all four includes.
      invalidateAll();
   }
}
