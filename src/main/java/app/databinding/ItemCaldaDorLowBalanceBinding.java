/*
 * Binds a list-item layout with a root constraint layout, a title and a message text. It supplies
 * the same pair of inflate methods as the other inflatable bindings here: the default-component
 * variant delegates to the deprecated one that takes a component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCaldaDorLowBalanceBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView messageText;

  public ItemCaldaDorLowBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatTextView titleText,
      AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * For RecyclerView items, pass the list as root and attachToRoot as false. The list adds item
   * views itself, and a view attached here would already have a parent when the list tries to add
   * it.
   */
  public static ItemCaldaDorLowBalanceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCaldaDorLowBalanceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCaldaDorLowBalanceBinding>inflateInternal(inflater, lanmetec.duapp.splash.R.layout.item_auto_recharge_low_balance, root, attachToRoot, component);
  }
}
