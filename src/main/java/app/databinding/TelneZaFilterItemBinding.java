/*
 * Item binding that inflates R.layout.unbilled_usage_filter_item and keeps three final references:
 * a root ConstraintLayout, a TextView label and a plain View named divider. The three-argument
 * inflate supplies the default component and is the overload not marked deprecated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class TelneZaFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View divider;

  /**
   * divider is typed as View, so any view, the label or root included, would be accepted in that
   * slot without a compile error.
   */
  public TelneZaFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView labelText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.divider = divider;
  }

  @NonNull
  public static TelneZaFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TelneZaFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type; the layout resource decides which concrete
    // binding inflateInternal actually builds.
    return ViewDataBinding.<TelneZaFilterItemBinding>inflateInternal(inflater, R.layout.unbilled_usage_filter_item, root, attachToRoot, component);
  }
}
