/*
 * Binds an add-on bundle card to a BririTraBundle and shows or hides three text views according to
 * the bundle's type. The constructor finds the card's views and ends with invalidateAll. setBundle
 * stores the bundle and marks bit 0x1 dirty, and invalidateAll marks bit 0x2. Either bit makes
 * executeBindings read the bundle type and set the visibility of primaryView, secondaryView and
 * tertiaryView. Dirty bits live in dirtyFlags and are read and written only under this object's
 * lock, so the setters and the rebind pass see consistent flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle;
import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class AddOnBundleBinding extends AddOnBundleBindingBase {

 public static final ViewDataBinding.IncludedLayouts includes = null;
 /**
  * Maps each layout id to its slot in the bindings array that mapBindings fills. Slots 0 to 3 are
  * not listed, so the root and the three views set from the bundle are found by their binding tags
  * instead of by id.
  */
 public static final SparseIntArray viewsWithIds;
 static {
   viewsWithIds = new SparseIntArray();
   AddOnBundleBinding.viewsWithIds.put(R.id.materialCardView, 4);
   AddOnBundleBinding.viewsWithIds.put(R.id.verticalViewTop2, 5);
   AddOnBundleBinding.viewsWithIds.put(R.id.amountView, 6);
   AddOnBundleBinding.viewsWithIds.put(R.id.tv_pack_price, 7);
   AddOnBundleBinding.viewsWithIds.put(R.id.view9, 8);
   AddOnBundleBinding.viewsWithIds.put(R.id.constraintLayout6, 9);
   AddOnBundleBinding.viewsWithIds.put(R.id.tv_pack_title, 10);
   AddOnBundleBinding.viewsWithIds.put(R.id.tv_pack_desctiption, 11);
   AddOnBundleBinding.viewsWithIds.put(R.id.view10, 12);
   AddOnBundleBinding.viewsWithIds.put(R.id.btnSubscribe, 13);
   AddOnBundleBinding.viewsWithIds.put(R.id.tv_recurrence, 14);
   AddOnBundleBinding.viewsWithIds.put(R.id.guideline2, 15);
 }

 public  final ConstraintLayout rootLayout;

 public AddOnBundleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
   // Sixteen slots cover indices 0 to 15, since the highest index in viewsWithIds is 15, for
   // guideline2.
   this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
 }

 public AddOnBundleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
     , Object[] bindings) {
   // Passes zero observed local fields, then the views in the order the base constructor expects.
   // For example, slot 7, mapped from tv_pack_price, is the ninth view argument.
   super(bindingComponent, root, 0
       , (ConstraintLayout) bindings[6]
       , (DuButton) bindings[13]
       , (ConstraintLayout) bindings[9]
       , (Guideline) bindings[15]
       , (MaterialCardView) bindings[4]
       , (AppCompatTextView) bindings[1]
       , (AppCompatTextView) bindings[2]
       , (AppCompatTextView) bindings[11]
       , (AppCompatTextView) bindings[7]
       , (AppCompatTextView) bindings[10]
       , (AppCompatTextView) bindings[14]
       , (AppCompatTextView) bindings[3]
       , (View) bindings[5]
       , (View) bindings[12]
       , (View) bindings[8]
       );
   this.rootLayout = (ConstraintLayout) bindings[0];
   // Clears the binding tags on the root and on the three views found by tag, now that they are
   // held as fields.
   this.rootLayout.setTag(null);
   this.primaryView.setTag(null);
   this.secondaryView.setTag(null);
   this.tertiaryView.setTag(null);
   // Links this binding to its root view, so the binding can later be looked up from that view.
   setRootTag(root);
   // Marks bit 0x2 so that the first executeBindings applies visibility even if no bundle is ever
   // set.
   invalidateAll();
 }

 /**
  * Overwrites the flags with 0x2, rather than OR-ing it in, then schedules a rebind. Bit 0x2 falls
  * inside the 0x3 mask that executeBindings checks.
  */
 @Override
 public void invalidateAll() {
   synchronized(this) {
       dirtyFlags = 0x2L;
   }
   requestRebind();
 }

 /**
  * Returns true while any dirty bit is still set, meaning executeBindings has not yet consumed the
  * latest change.
  */
 @Override
 public boolean hasPendingBindings() {
   synchronized(this) {
       if (dirtyFlags != 0) {
           return true;
       }
   }
   return false;
 }

 /**
  * Accepts only variable id 17 and routes it through setBundle with a cast, so a value of another
  * type throws ClassCastException. Any other id returns false and leaves state untouched.
  */
 @Override
 public boolean setVariable(int variableId, @Nullable Object variable)  {
   boolean variableSet = true;
     if (17 == variableId) {
         setBundle((BririTraBundle) variable);
     }
     else {
       variableSet = false;
   }
     return variableSet;
 }

 /**
  * Stores the bundle, sets bit 0x1, notifies listeners of id 17 and schedules a rebind. A null
  * bundle is allowed and hides all three views on the next pass.
  */
 public void setBundle(@Nullable BririTraBundle bundle) {
   this.bundle = bundle;
   synchronized(this) {
       dirtyFlags |= 0x1L;
   }
   notifyPropertyChanged(17);
   super.requestRebind();
 }

 /**
  * Always returns false, because this binding observes no fields; the constructor passes a local
  * field count of zero.
  */
 @Override
 public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
   return false;
 }

 /**
  * Copies and clears the dirty bits under the lock, then works only on the local copy. A change
  * that arrives during the pass therefore sets fresh bits for the next pass.
  */
 @Override
 public void executeBindings() {
   long dirtyFlags = 0;
   synchronized(this) {
       dirtyFlags = this.dirtyFlags;
       this.dirtyFlags = 0;
   }
         int fiveGVisibility = 0;
         int ixraLorVisibility = 0;
         // Reads the bundle field once, so the whole pass works from a single value.
         BririTraBundle bundle = this.bundle;
         BririTraBundle.BundleType bundleBundleType = null;
         boolean bundleBundleTypeIXRALOR = false;
         boolean bundleBundleTypeFIVEG = false;

 // Recomputes when bit 0x1 (from setBundle) or bit 0x2 (from invalidateAll) is set. A null bundle
 // leaves the type null, so both comparisons are false and both visibilities become GONE.
 if ((dirtyFlags & 0x3L) != 0) {
         if (bundle != null) {
             // read bundle.bundleType
             bundleBundleType = bundle.getBundleType();
         }
                 // read bundle.bundleType == BundleType.FRIENDS_FAMILY
                 bundleBundleTypeIXRALOR = (bundleBundleType) == (BririTraBundle.BundleType.FRIENDS_FAMILY);
                 // read bundle.bundleType == BundleType.FIVE_G
                 bundleBundleTypeFIVEG = (bundleBundleType) == (BririTraBundle.BundleType.FIVE_G);
         if((dirtyFlags & 0x3L) != 0) {
             if(bundleBundleTypeIXRALOR) {
                     dirtyFlags |= 0x8L;
             }
             else {
                     dirtyFlags |= 0x4L;
             }
         }
         if((dirtyFlags & 0x3L) != 0) {
             if(bundleBundleTypeFIVEG) {
                     dirtyFlags |= 0x20L;
             }
             else {
                     dirtyFlags |= 0x10L;
             }
         }

                 // read bundle.bundleType == BundleType.FRIENDS_FAMILY ? View.VISIBLE : View.GONE
                 ixraLorVisibility = ((bundleBundleTypeIXRALOR) ? (View.VISIBLE) : (View.GONE));

                 // read bundle.bundleType == BundleType.FIVE_G ? View.VISIBLE : View.GONE
                 fiveGVisibility = ((bundleBundleTypeFIVEG) ? (View.VISIBLE) : (View.GONE));
 }

 // With FIVE_G, fiveGVisibility is VISIBLE and ixraLorVisibility is GONE, so primaryView and
 // tertiaryView show and secondaryView hides. With FRIENDS_FAMILY, only secondaryView shows.
 if ((dirtyFlags & 0x3L) != 0) {
         this.primaryView.setVisibility(fiveGVisibility);
         this.secondaryView.setVisibility(ixraLorVisibility);
         this.tertiaryView.setVisibility(fiveGVisibility);
 }
 }

 /**
  * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
  * any pass runs.
  */
 public  long dirtyFlags = 0xffffffffffffffffL;
}
