/*
 * Binds an address-entry form to a RelocationViewModel, two-way for the area drop-down only.
 * executeBindings pushes the view model's selected area into dropDown, and selectedAreaWatcher
 * writes user edits back through setSelectedArea. Pending work is kept in the mDirtyFlags bitmask,
 * always changed while holding the binding's own lock. The constructor maps the inflated views
 * into a 42-slot array, hands them to the superclass, registers the top-bar include and
 * invalidates so the first pass applies everything. Lifecycle, invalidation and rebind calls are
 * also passed on to that include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.relocation.RelocationViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;
import splash.duapp.lanmetec.customviews.custominput.DropDownTextInput;

public class AddressFormBinding extends DetailsFormBinding {
   /**
    * Tells mapBindings that slot 3 is filled by an included top_bar_layout_pinkbg binding nested
    * in the view at slot 1.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * Maps layout view ids to array slots 4 to 41; these views carry no binding expressions and are
    * located by id.
    */
   public static final SparseIntArray sViewsWithIds;
   public final ScrollView mboundView0;
   public final ConstraintLayout mboundView1;
   /**
    * Bit 1 is set when the toolbar include changes, bit 2 when a view model is set, and bit 4 on a
    * full invalidation.
    */
   public long mDirtyFlags;
   
   /**
    * Sets bit 2 under the lock so the next executeBindings refreshes the drop-down, then notifies
    * property 23 (the id setVariable accepts) and schedules a rebind.
    */
   public void setViewModel(RelocationViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         AddressFormBinding.this.mDirtyFlags = 2L | AddressFormBinding.this.mDirtyFlags;
      }
      AddressFormBinding.this.notifyPropertyChanged(23);
      AddressFormBinding.this.requestRebind();
   }
   
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Own flags are checked under the lock first; the include is only asked when this binding
         // has nothing pending.
         if (AddressFormBinding.this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (toolbar.hasPendingBindings()) {
         return true;
      }
      return false;
   }
   
   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs: bit 4 alone already passes both the 7 and 6 masks in
         // executeBindings, so earlier bits add nothing.
         AddressFormBinding.this.mDirtyFlags = 4L;
      }
      toolbar.invalidateAll();
      AddressFormBinding.this.requestRebind();
   }
   
   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the only observed slot, matching the 1 passed to the superclass
      // constructor.
      switch (localFieldId) {
         case 0:
            return onChangeAddressField((TopBarBinding) object, fieldId);
      }
      return false;
   }
   
   public final boolean onChangeAddressField(TopBarBinding addressField, int fieldId) {
      // Only field id 0, a change of the whole include object, marks this binding dirty; returning
      // false for other ids tells the data-binding runtime not to schedule a rebind.
      if (fieldId == 0) {
         synchronized(this) {
            AddressFormBinding.this.mDirtyFlags = 1L | AddressFormBinding.this.mDirtyFlags;
         }
         return true;
      }
      return false;
   }
   
   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      toolbar.setLifecycleOwner(lifecycleOwner);
   }
   
   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only variable id 23 is accepted; any other id returns false and changes nothing. A value
      // that is not a RelocationViewModel fails the cast with ClassCastException.
      if (23 == variableId) {
         setViewModel((RelocationViewModel) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }
   
   @Override
   public void executeBindings() {
      long dirtyFlags = 0;
      // Flags are copied and cleared in one locked step, so a change that arrives while bindings
      // run sets fresh bits for the next pass instead of being lost.
      synchronized(this) {
         dirtyFlags = AddressFormBinding.this.mDirtyFlags;
         AddressFormBinding.this.mDirtyFlags = 0;
      }
      RelocationViewModel viewModel = this.viewModel;
      String selectedArea = null;
      // flag 2 marks a new view model, flag 4 a full rebind
      if ((dirtyFlags & 7) != 0) {
         // Mask 6 is bits 2 and 4. For flags 1 (toolbar changed only), 1 & 7 is nonzero but 1 & 6
         // is zero, so the drop-down is left alone and only the toolbar is rebound. With no view
         // model, selectedArea stays null and null is passed to setText.
         if ((dirtyFlags & 6) != 0) {
            if (viewModel != null) {
               selectedArea = viewModel.getSelectedArea();
            }
         }
         if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(AddressFormBinding.this.dropDown, selectedArea);
         }
         // The watcher is attached only on a full invalidation, that is after construction or
         // invalidateAll, not each time a new view model is set.
         if ((dirtyFlags & 4) != 0) {
            TextViewBindingAdapter.setTextWatcher(AddressFormBinding.this.dropDown, null, null, null, selectedAreaWatcher);
         }
      }
      // The toolbar include is rebound on every pass, whatever the flags hold.
      executeBindingsOn(toolbar);
   }
   
   /**
    * Reads the current drop-down text and stores it in the view model. The view model is read when
    * the change fires, so a later setViewModel is followed; with none set, the edit is dropped.
    */
   public InverseBindingListener selectedAreaWatcher = new InverseBindingListener() {
      @Override
      public void onChange() {
         String areaText = TextViewBindingAdapter.getTextString(AddressFormBinding.this.dropDown);
         RelocationViewModel viewModel = AddressFormBinding.this.viewModel;
         if (viewModel != null) {
            viewModel.setSelectedArea(areaText);
         }
      }
   };
   
   static  {
      // 42 is the total slot count and must equal the size passed to mapBindings in the
      // constructor.
      sIncludes = new ViewDataBinding.IncludedLayouts(42);
      sIncludes.setIncludes(1, new String[] {"top_bar_layout_pinkbg"}, new int[] {3}, new int[] {lanmetec.duapp.splash.R.layout.top_bar_layout_pinkbg});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.titleView, 4);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.descriptionView, 5);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.addressTitleView, 6);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.addressContentView, 7);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.descMargin, 8);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.movingTitleView, 9);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.buttonComboLayout, 10);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.apartmentButton, 11);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.villaButton, 12);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.emirateInput, 13);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.cancellationReasonLayout, 14);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.AreaInput, 15);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.AreaHint, 16);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.AreaInputSpinner, 17);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.AreaHintManual, 18);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.enterAreaInputManual, 19);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.enterAreaHint, 20);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.enterAreaInput, 21);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.apartmentNumberHint, 22);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.apartmentNumberInput, 23);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.floorNumberHint, 24);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.floorNumberInput, 25);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.BuildingNameHint, 26);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.BuildingNameInput, 27);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.VillaNumberHint, 28);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.VillaNumberInput, 29);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.StreetNumberHint, 30);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.StreetNumberInput, 31);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.subAreaHint, 32);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.subAreaInput, 33);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.landmarkHint, 34);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.landmarkInput, 35);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.dateHint, 36);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.dateInput, 37);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.techView, 38);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.costView, 39);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.bottom_container, 40);
      sViewsWithIds.put(lanmetec.duapp.splash.R.id.submitButton, 41);
   }
   
   public AddressFormBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
   }
   
   public AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 1 is the number of observed local fields. Casts must follow the superclass
      // constructor's parameter order; slots 0, 1 and 2 are absent from sViewsWithIds, and slot 2
      // becomes dropDown.
      super(bindingComponent, root, 1, (AppCompatTextView) bindings[16], (MaterialTextInputLayout) bindings[18], (LinearLayout) bindings[15], (AppCompatSpinner) bindings[17], (MaterialTextInputLayout) bindings[26], (DuInputBox) bindings[27], (MaterialTextInputLayout) bindings[30], (DuInputBox) bindings[31], (MaterialTextInputLayout) bindings[28], (DuInputBox) bindings[29], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[11], (MaterialTextInputLayout) bindings[22], (DuInputBox) bindings[23], (ConstraintLayout) bindings[40], (LinearLayout) bindings[10], (MaterialTextInputLayout) bindings[14], (AppCompatTextView) bindings[39], (MaterialTextInputLayout) bindings[36], (DuInputBox) bindings[37], (View) bindings[8], (AppCompatTextView) bindings[5], (LinearLayout) bindings[13], (DropDownTextInput) bindings[2], (MaterialTextInputLayout) bindings[20], (DuInputBox) bindings[21], (DuInputBox) bindings[19], (MaterialTextInputLayout) bindings[24], (DuInputBox) bindings[25], (MaterialTextInputLayout) bindings[34], (DuInputBox) bindings[35], (AppCompatTextView) bindings[9], (MaterialTextInputLayout) bindings[32], (DuInputBox) bindings[33], (DuButton) bindings[41], (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[4], (TopBarBinding) bindings[3], (AppCompatTextView) bindings[12]);
      // All bits set until invalidateAll below replaces them with 4.
      mDirtyFlags = -1;
      // Clears the tag mapBindings used to locate this view, so the tag is no longer on the view.
      AddressFormBinding.this.dropDown.setTag(null);
      mboundView0 = (ScrollView) bindings[0];
      mboundView0.setTag(null);
      Object object = bindings[1];
      mboundView1 = (ConstraintLayout)object;
      mboundView1.setTag(null);
      // Registers the toolbar as a child binding so its rebinds are driven through this one.
      setContainedBinding(toolbar);
      setRootTag(root);
      // Must come last: executeBindings touches dropDown and toolbar, which are only ready once
      // the lines above have run.
      invalidateAll();
   }
}
