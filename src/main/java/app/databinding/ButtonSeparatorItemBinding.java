/*
 * Wraps the button_separator_item layout, exposing its DuButton and separator view, with static
 * inflate methods that return the binding for that layout.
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

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ButtonSeparatorItemBinding extends ViewDataBinding {
  @NonNull
  public final DuButton actionButton;

  @NonNull
  public final View separator;

  /**
   * The fields are assigned once here and are final, so the binding always refers to the views it
   * was built with.
   */
  public ButtonSeparatorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton actionButton, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.separator = separator;
  }

  @NonNull
  public static ButtonSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ButtonSeparatorItemBinding>inflateInternal(inflater, R.layout.button_separator_item, root, attachToRoot, component);
  }
}
