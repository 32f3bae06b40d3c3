/*
 * Binds a list item made of one DuContactRadio and can inflate it. inflate(inflater, root,
 * attachToRoot) forwards to the four-argument overload with the default component, and that
 * overload calls inflateInternal on the item layout.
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

import splash.duapp.lanmetec.customviews.DuContactRadio;

public abstract class NumbersAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final DuContactRadio radio;

  /**
   * The single view is passed in after the base constructor sets up the root and field count.
   */
  public NumbersAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuContactRadio radio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radio = radio;
  }

  @NonNull
  public static NumbersAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the global default component, which may be null, so callers need not choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NumbersAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root at once; false leaves adding it to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_numbers_adapter, root, attachToRoot, component);
  }
}
