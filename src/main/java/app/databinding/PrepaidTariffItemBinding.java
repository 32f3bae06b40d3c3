/*
 * Binds a tariff row of two TextViews, key and value. The inflate methods load
 * R.layout.prepaid_tariff_item via ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class PrepaidTariffItemBinding extends ViewDataBinding {
  public final TextView key;

  public final TextView value;

  public PrepaidTariffItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView key, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key = key;
    this.value = value;
  }

  /**
   * Supplies DataBindingUtil's default component to the overload below.
   */
  public static PrepaidTariffItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed; attachToRoot alone decides whether the inflated row is added to root.
   */
  @Deprecated
  public static PrepaidTariffItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PrepaidTariffItemBinding>inflateInternal(inflater, R.layout.prepaid_tariff_item, root, attachToRoot, component);
  }
}
