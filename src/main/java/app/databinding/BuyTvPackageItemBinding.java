/*
 * Wraps one package item card. It exposes final fields for the card's image and its title,
 * subtitle, price, duration, validity and description texts, and static factories that inflate the
 * buy_tv_package_item layout. The three-argument inflate fills in the default binding component
 * and defers to the four-argument form, which hands everything to ViewDataBinding.inflateInternal
 * and returns the typed binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import lanmetec.duapp.splash.R;

public abstract class BuyTvPackageItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatTextView validity;

  @NonNull
  public final AppCompatTextView description;

  public BuyTvPackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, AppCompatImageView image, TextView title, TextView subtitle,
      AppCompatTextView price, AppCompatTextView duration, AppCompatTextView validity,
      AppCompatTextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.duration = duration;
    this.validity = validity;
    this.description = description;
  }

  /**
   * With a non-null parent and attachToParent false, the card takes layout params from the parent
   * but is not added to it, and the caller does the attaching.
   */
  @NonNull
  public static BuyTvPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload is deprecated, yet every inflate call passes through it, because the overload
   * without a component routes here.
   */
  @NonNull
  @Deprecated
  public static BuyTvPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BuyTvPackageItemBinding>inflateInternal(inflater, R.layout.buy_tv_package_item, parent, attachToParent, component);
  }
}
