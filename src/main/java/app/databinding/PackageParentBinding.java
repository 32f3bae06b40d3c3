/*
 * Wraps the item_du_tv_ott_package_parent layout: a ConstraintLayout with a checkbox, a rounded
 * logo image, a nested RecyclerView and four text views. It exposes them as final fields and
 * offers static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.roundimage.RoundedImageView;

public abstract class PackageParentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * Any checked state lives in the AppCompatCheckBox view, not in this binding.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final RoundedImageView logoImage;

  /**
   * A RecyclerView nested in this item, so it shows nothing until the caller sets its adapter and
   * layout manager.
   */
  @NonNull
  public final RecyclerView packagesList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView detailText;

  /**
   * The four AppCompatTextView arguments are positional, so title, subtitle, price and detail must
   * be passed in this order.
   */
  public PackageParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatCheckBox checkBox, RoundedImageView logoImage,
      RecyclerView packagesList, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView priceText, AppCompatTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.checkBox = checkBox;
    this.logoImage = logoImage;
    this.packagesList = packagesList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.detailText = detailText;
  }

  @NonNull
  public static PackageParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_du_tv_ott_package_parent; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<PackageParentBinding>inflateInternal(inflater, R.layout.item_du_tv_ott_package_parent, root, attachToRoot, component);
  }
}
