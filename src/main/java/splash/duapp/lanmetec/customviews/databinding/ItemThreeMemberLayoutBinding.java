/*
 * Binding for the item_three_member_layout, which combines an ArcView with three included account
 * entries placed left, center and right. Each entry is a full
 * ItemFamilyAccountMultiSelectionBinding, so callers reach an entry's views through it, for
 * example leftAccountItem.accountHolderNameTextView. The inflate overloads load this layout via
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. Both default the
 * component to DataBindingUtil.getDefaultComponent().
 */
package splash.duapp.lanmetec.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;
import splash.duapp.lanmetec.customviews.multiaccountselectionview.ArcView;

public abstract class ItemThreeMemberLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ArcView arcView;

  /**
   * Has the same binding type as the left and right items. Only the slot the subclass picks tells
   * the three apart.
   */
  @NonNull
  public final ItemFamilyAccountMultiSelectionBinding centerAccountItem;

  @NonNull
  public final ItemFamilyAccountMultiSelectionBinding leftAccountItem;

  @NonNull
  public final ItemFamilyAccountMultiSelectionBinding rightAccountItem;

  /**
   * Parameter order is arc, center, left, right, and the subclass must pass its mapped slots in
   * this order.
   */
  public ItemThreeMemberLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ArcView arcView,
      ItemFamilyAccountMultiSelectionBinding centerAccountItem,
      ItemFamilyAccountMultiSelectionBinding leftAccountItem,
      ItemFamilyAccountMultiSelectionBinding rightAccountItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcView = arcView;
    this.centerAccountItem = centerAccountItem;
    this.leftAccountItem = leftAccountItem;
    this.rightAccountItem = rightAccountItem;
  }

  @NonNull
  public static ItemThreeMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemThreeMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemThreeMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemThreeMemberLayoutBinding>inflateInternal(inflater, R.layout.item_three_member_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemThreeMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemThreeMemberLayoutBinding>inflateInternal(inflater, R.layout.item_three_member_layout, null, false, component);
  }

  public static ItemThreeMemberLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThreeMemberLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the item_three_member_layout binding, and the result is cast back to
    // this type.
    return (ItemThreeMemberLayoutBinding)bind(component, view, R.layout.item_three_member_layout);
  }
}
