/*
 * Binds a four-text service row whose texts carry no bound expressions. The constructor maps ids
 * to slots, hands the text views to FourTextBinding and ends with invalidateAll. executeBindings
 * then only clears the dirty bit, so the views keep whatever the layout or other code sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class ServiceItemBinding extends FourTextBinding {

 public static final ViewDataBinding.IncludedLayouts includes = null;
 /**
  * Maps each text view id to its slot in the bindings array. Slot 0 is absent, so the root is
  * found by its binding tag.
  */
 public static final SparseIntArray viewsWithIds = new SparseIntArray();
 static {
   viewsWithIds.put(R.id.tvServiceName, 1);
   viewsWithIds.put(R.id.tvCalendar, 2);
   viewsWithIds.put(R.id.tvDesc, 3);
   viewsWithIds.put(R.id.tvPrice, 4);
 }

 public final ConstraintLayout rootLayout;

 public ServiceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
   // Five slots cover indices 0 to 4, the highest index in viewsWithIds being 4, for tvPrice.
   this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
 }

 public ServiceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
     , Object[] bindings) {
   // Passes zero observed fields, then slots 2, 3, 4 and 1, that is tvCalendar, tvDesc, tvPrice
   // and tvServiceName, in the order FourTextBinding expects.
   super(bindingComponent, root, 0
       , (AppCompatTextView) bindings[2]
       , (AppCompatTextView) bindings[3]
       , (AppCompatTextView) bindings[4]
       , (AppCompatTextView) bindings[1]
       );
   this.rootLayout = (ConstraintLayout) bindings[0];
   this.rootLayout.setTag(null);
   setRootTag(root);
   invalidateAll();
 }

 /**
  * Sets the single dirty bit 0x1 and schedules a rebind, which makes hasPendingBindings return
  * true until executeBindings runs.
  */
 @Override
 public void invalidateAll() {
   synchronized(this) {
       dirtyFlags = 0x1L;
   }
   requestRebind();
 }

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
  * Stores nothing and returns true for every id.
  */
 @Override
 public boolean setVariable(int variableId, @Nullable Object variable)  {
   boolean variableSet = true;
     return variableSet;
 }

 @Override
 public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
   return false;
 }

 /**
  * No expressions are bound, so the pass just resets the flags under the lock.
  */
 @Override
 public void executeBindings() {
   synchronized(this) {
       dirtyFlags = 0;
   }
 }

 /**
  * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1.
  */
 public long dirtyFlags = 0xffffffffffffffffL;
}
