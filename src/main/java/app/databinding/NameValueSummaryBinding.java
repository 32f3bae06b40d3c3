/*
 * Binds a name/value row, a ConstraintLayout holding two TextViews exposed as final fields. The
 * static inflate methods create the row from its layout resource and return the binding; the
 * shorter overload passes the default component to the longer one.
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

public abstract class NameValueSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView valueText;

  /**
   * nameText and valueText are both TextViews, so passing them swapped would compile and show each
   * string in the other's place.
   */
  public NameValueSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView nameText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  @NonNull
  public static NameValueSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the binding is still created.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NameValueSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is marked @NonNull here; attachToRoot decides whether the inflated row is added to it
    // or only sized against it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_name_value_summery, root, attachToRoot, component);
  }
}
