/*
 * Wraps the add_preferred_number_item layout, keeping its two divider views and two text views as
 * final fields. Callers create it through the static inflate methods and then read the fields
 * directly.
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

public abstract class AddQuaviRaItemBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView numberText;

  /**
   * Receives views that the binding base class has already resolved. _localFieldCount goes to
   * ViewDataBinding unchanged and sets how many observable slots it reserves.
   */
  public AddQuaviRaItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topDivider, View bottomDivider, AppCompatTextView titleText,
      AppCompatTextView numberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.titleText = titleText;
    this.numberText = numberText;
  }

  @NonNull
  public static AddQuaviRaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so most callers never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddQuaviRaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal inflates the layout into root; when it is false,
    // root only supplies layout params. Either way it returns the binding for that layout, cast to
    // this type.
    return ViewDataBinding.<AddQuaviRaItemBinding>inflateInternal(inflater, R.layout.add_preferred_number_item, root, attachToRoot, component);
  }
}
