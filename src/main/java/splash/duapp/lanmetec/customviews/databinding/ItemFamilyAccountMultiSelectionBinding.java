/*
 * Binding for the item_family_account_multi_selection layout, exposing six views for one account
 * entry. They are a shapeable image, name and number texts, a selected-check image, a
 * selected-ring image and a RippleBackground. The static inflate overloads load this layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view.
 * Forms without a component use DataBindingUtil.getDefaultComponent().
 * ItemThreeMemberLayoutBinding holds three of these as its left, center and right items, so a
 * change to the view set here affects all three positions at once.
 */
package splash.duapp.lanmetec.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import lanmetec.duapp.splash.R;
import splash.duapp.lanmetec.customviews.multiaccountselectionview.RippleBackground;

public abstract class ItemFamilyAccountMultiSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView accountHolderImageView;

  @NonNull
  public final TextView accountHolderNameTextView;

  @NonNull
  public final TextView accountHolderNumberTextView;

  @NonNull
  public final ImageView accountHolderSelectedCheckView;

  @NonNull
  public final ImageView accountHolderSelectedRingImageView;

  /**
   * A custom view type from the multiaccountselectionview package, so callers work with its own
   * API rather than a stock widget's.
   */
  @NonNull
  public final RippleBackground rippleAnimationBG;

  /**
   * The six view references are final and stored once. The subclass picks which mapped slot feeds
   * each parameter, so its casts must follow this parameter order.
   */
  public ItemFamilyAccountMultiSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView accountHolderImageView,
      TextView accountHolderNameTextView, TextView accountHolderNumberTextView,
      ImageView accountHolderSelectedCheckView, ImageView accountHolderSelectedRingImageView,
      RippleBackground rippleAnimationBG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHolderImageView = accountHolderImageView;
    this.accountHolderNameTextView = accountHolderNameTextView;
    this.accountHolderNumberTextView = accountHolderNumberTextView;
    this.accountHolderSelectedCheckView = accountHolderSelectedCheckView;
    this.accountHolderSelectedRingImageView = accountHolderSelectedRingImageView;
    this.rippleAnimationBG = rippleAnimationBG;
  }

  @NonNull
  public static ItemFamilyAccountMultiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFamilyAccountMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFamilyAccountMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null there is no parent to attach to, so attachToRoot has no effect.
    return ViewDataBinding.<ItemFamilyAccountMultiSelectionBinding>inflateInternal(inflater, R.layout.item_family_account_multi_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFamilyAccountMultiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFamilyAccountMultiSelectionBinding>inflateInternal(inflater, R.layout.item_family_account_multi_selection, null, false, component);
  }

  public static ItemFamilyAccountMultiSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFamilyAccountMultiSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the item_family_account_multi_selection binding for this view, and the
    // result is cast back to this type.
    return (ItemFamilyAccountMultiSelectionBinding)bind(component, view, R.layout.item_family_account_multi_selection);
  }
}
