/*
 * Binds a package card with a rounded image and price, title, subtitle and validity texts, and can
 * inflate that card itself. Both inflate overloads end in inflateInternal with the same layout
 * resource; the three-argument one only adds the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.roundimage.RoundedImageView;

public abstract class ItemTvOttPackagesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView validity;

  @NonNull
  public final RoundedImageView image;

  /**
   * Four AppCompatTextView parameters share a type, so the order price, subtitle, title, validity
   * around the image must match the caller.
   */
  public ItemTvOttPackagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView price, RoundedImageView image, AppCompatTextView subtitle,
      AppCompatTextView title, AppCompatTextView validity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.subtitle = subtitle;
    this.title = title;
    this.validity = validity;
    this.image = image;
  }

  @NonNull
  public static ItemTvOttPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the globally set component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvOttPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; with false, root only supplies layout
    // parameters and the caller adds the view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_du_tv_ott_packages, root, attachToRoot, component);
  }
}
