/*
 * Typed handle over the item_account_member layout with five final views: a ShapeableImageView for
 * the account holder image, name and number text views, and two image views for a check mark and a
 * ring. Every inflate and bind overload ends in ViewDataBinding with that layout id. The overloads
 * without a component argument fall back to DataBindingUtil.getDefaultComponent(). Code can then
 * set the text and images on the returned binding directly, for example once per list row, without
 * searching the tree by id.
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

public abstract class ItemAccountMemberBinding extends ViewDataBinding {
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
   * Views arrive as image, name, number, check, ring; a subclass must hand its mapped views over
   * in exactly that order.
   */
  public ItemAccountMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView accountHolderImageView, TextView accountHolderNameTextView,
      TextView accountHolderNumberTextView, ImageView accountHolderSelectedCheckView,
      ImageView accountHolderSelectedRingImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHolderImageView = accountHolderImageView;
    this.accountHolderNameTextView = accountHolderNameTextView;
    this.accountHolderNumberTextView = accountHolderNumberTextView;
    this.accountHolderSelectedCheckView = accountHolderSelectedCheckView;
    this.accountHolderSelectedRingImageView = accountHolderSelectedRingImageView;
  }

  @NonNull
  public static ItemAccountMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root immediately; pass false when a container adds rows
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountMemberBinding>inflateInternal(inflater, R.layout.item_account_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no layout params come from a container.
    return ViewDataBinding.<ItemAccountMemberBinding>inflateInternal(inflater, R.layout.item_account_member, null, false, component);
  }

  public static ItemAccountMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_account_member layout, or the cast fails.
    return (ItemAccountMemberBinding)bind(component, view, R.layout.item_account_member);
  }
}
