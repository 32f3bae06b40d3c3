/*
 * Concrete binding for the two-member layout that finds its views once and then relays binding
 * work to the two included account items. The constructor maps the root into four slots, gives
 * them to the base class, registers both includes as contained bindings, tags the root and calls
 * invalidateAll. One long of dirty flags, guarded by the object's lock, uses bit 1 for the left
 * item, bit 2 for the right and bit 4 for a full invalidation. executeBindings clears it and runs
 * each child's pending bindings.
 */
package splash.duapp.lanmetec.customviews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.BR;
import lanmetec.duapp.splash.R;
import splash.duapp.lanmetec.customviews.multiaccountselectionview.ArcView;

public class ItemTwoMemberLayoutBindingImpl extends ItemTwoMemberLayoutBinding {
   /**
    * Both includes sit inside the slot-0 root and use the same item layout; the left goes to slot
    * 1, the right to slot 2, and the arc view id below takes slot 3.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private long mDirtyFlags;
   private final ConstraintLayout mboundView0;

   static {
      ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
      sIncludes = includedLayouts;
      int[] layoutIds = new int[2];
      layoutIds[0] = R.layout.item_family_account_multi_selection;
      layoutIds[1] = R.layout.item_family_account_multi_selection;
      includedLayouts.setIncludes(0, new String[]{"item_family_account_multi_selection", "item_family_account_multi_selection"}, new int[]{1, 2}, layoutIds);
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.arc_view, 3);
   }

   public ItemTwoMemberLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private ItemTwoMemberLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A local field count of 2 reserves one observed slot per include, matching ids 0 and 1 in
      // onFieldChange.
      super(bindingComponent, root, 2, (ArcView)bindings[3], (ItemFamilyAccountMultiSelectionBinding)bindings[1], (ItemFamilyAccountMultiSelectionBinding)bindings[2]);
      this.mDirtyFlags = -1L;
      this.setContainedBinding(this.leftAccountItem);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.setContainedBinding(this.rightAccountItem);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Only a BR._all notice counts: it sets bit 1 and returns true to ask for a rebind, and
    * narrower field ids are ignored.
    */
   private boolean onChangeLeftAccountItem(ItemFamilyAccountMultiSelectionBinding binding, int fieldId) {
      if (fieldId == BR._all) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeRightAccountItem(ItemFamilyAccountMultiSelectionBinding binding, int fieldId) {
      if (fieldId == BR._all) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }

      ViewDataBinding.executeBindingsOn(this.leftAccountItem);
      ViewDataBinding.executeBindingsOn(this.rightAccountItem);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Own bits are checked first, then each include, so pending work in either child keeps this
      // binding pending.
      if (this.leftAccountItem.hasPendingBindings()) {
         return true;
      }

      if (this.rightAccountItem.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // A full invalidation overwrites the per-item bits with bit 4, then invalidates both
         // children before requesting a rebind.
         this.mDirtyFlags = 4L;
      }

      this.leftAccountItem.invalidateAll();
      this.rightAccountItem.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         return localFieldId != 1 ? false : this.onChangeRightAccountItem((ItemFamilyAccountMultiSelectionBinding)object, fieldId);
      } else {
         return this.onChangeLeftAccountItem((ItemFamilyAccountMultiSelectionBinding)object, fieldId);
      }
   }

   @Override
   public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      // Forwards the owner to both includes so their observers follow the same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.leftAccountItem.setLifecycleOwner(lifecycleOwner);
      this.rightAccountItem.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
