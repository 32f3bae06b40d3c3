/*
 * Gives typed access to the views of the item_two_member_layout layout: one arc view and two
 * nested bindings for the included account-selection items, left and right. The static bind and
 * inflate methods pass this layout id to the library's ViewDataBinding helpers. The overloads
 * without a component supply DataBindingUtil's default one. The concrete subclass sets the final
 * fields once from its constructor.
 */
package splash.duapp.lanmetec.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;
import splash.duapp.lanmetec.customviews.multiaccountselectionview.ArcView;

public abstract class ItemTwoMemberLayoutBinding extends ViewDataBinding {
   public final ArcView arcView;
   /**
    * Each included item is held as its own binding, so its inner views are reached through that
    * binding rather than directly from this class.
    */
   public final ItemFamilyAccountMultiSelectionBinding leftAccountItem;
   public final ItemFamilyAccountMultiSelectionBinding rightAccountItem;

   public ItemTwoMemberLayoutBinding(Object bindingComponent, View root, int localFieldCount, ArcView arcView,
         ItemFamilyAccountMultiSelectionBinding leftAccountItem,
         ItemFamilyAccountMultiSelectionBinding rightAccountItem) {
      super(bindingComponent, root, localFieldCount);
      this.arcView = arcView;
      this.leftAccountItem = leftAccountItem;
      this.rightAccountItem = rightAccountItem;
   }

   /**
    * Wraps a view already inflated from this layout instead of inflating a new one, using the
    * default component.
    */
   public static ItemTwoMemberLayoutBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemTwoMemberLayoutBinding bind(View view, Object bindingComponent) {
      return (ItemTwoMemberLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_two_member_layout);
   }

   public static ItemTwoMemberLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static ItemTwoMemberLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemTwoMemberLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      // With a null parent and false, the new root is not attached anywhere and gets no layout
      // params from a parent.
      return (ItemTwoMemberLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_two_member_layout, (ViewGroup)null, false, bindingComponent);
   }

   @Deprecated
   public static ItemTwoMemberLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
      return (ItemTwoMemberLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_two_member_layout, parent, attachToParent, bindingComponent);
   }
}
