/*
 * Binds a row layout showing an icon beside a label inside a constraint layout. Instances come
 * from the static inflate pair, where the three-argument form fills in DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCountryWithIconBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView labelText;

  public final ConstraintLayout rootLayout;

  public ItemCountryWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelText = labelText;
    this.rootLayout = rootLayout;
  }

  public static ItemCountryWithIconBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the non-deprecated overload calls it. Passing a component explicitly
   * makes binding adapters come from that component instead of the default one.
   */
  @Deprecated
  public static ItemCountryWithIconBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCountryWithIconBinding>inflateInternal(inflater, lanmetec.duapp.splash.R.layout.item_country_with_icon_1, root, attachToRoot, component);
  }
}
