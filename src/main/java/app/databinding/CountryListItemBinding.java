/*
 * Abstract binding for the item_simple_country_list layout, holding an icon, a container, title
 * and subtitle texts and a divider. Callers obtain an instance through the static inflate methods,
 * which inflate the layout through ViewDataBinding and return the concrete binding it creates. The
 * constructor only stores the views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class CountryListItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  /**
   * Views are stored in the order the subclass passes them: icon, container, title, subtitle,
   * divider.
   */
  public CountryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView icon,
      androidx.constraintlayout.widget.ConstraintLayout container,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.appcompat.widget.AppCompatTextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }

  @NonNull
  @Deprecated
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated item is added to container; when false, container
    // only supplies layout parameters.
    return ViewDataBinding.<CountryListItemBinding>inflateInternal(inflater, R.layout.item_simple_country_list, container, attachToRoot, component);
  }

  @NonNull
  public static CountryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null if none has been set.
    return CountryListItemBinding.inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
