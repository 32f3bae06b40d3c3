/*
 * Binds a list item layout with a title, an offer icon, a MaterialButton, a chevron icon and
 * description text. The static inflate methods build R.layout.curated_offers_list_item through
 * ViewDataBinding.inflateInternal and cast the result. The constructor only stores the five views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import lanmetec.duapp.splash.R;

public abstract class CuratedOffersListItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView offerIcon;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView chevronIcon;

  @NonNull
  public final TextView descriptionText;

  public CuratedOffersListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
          TextView titleText, AppCompatImageView offerIcon, MaterialButton actionButton,
          AppCompatImageView chevronIcon, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.offerIcon = offerIcon;
    this.actionButton = actionButton;
    this.chevronIcon = chevronIcon;
    this.descriptionText = descriptionText;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent() as the component, so callers without a
   * custom binding component can use this overload instead of the deprecated one.
   */
  public static CuratedOffersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CuratedOffersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast only succeeds while the layout's binding class is this one; otherwise it throws
    // ClassCastException.
    return ((CuratedOffersListItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.curated_offers_list_item, root, attachToRoot, component));
  }
}
