/*
 * Abstract binding for the bot_item_rec_key_value_action_btn_list layout, exposing two child
 * widgets: a BotActionBtnListWidget and a BotKeyValueListWidget. The static inflate methods pass
 * the layout id to ViewDataBinding.inflateInternal. The concrete subclass then locates both
 * widgets by view id and passes them to the constructor in this class's parameter order.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnListWidget;
import com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWidget;

public abstract class BotItemRecKeyValueActionBtnListBinding extends ViewDataBinding {
  @NonNull
  public final BotActionBtnListWidget actionBtnList;

  @NonNull
  public final BotKeyValueListWidget keyValueList;

  /**
   * Parameter order is actionBtnList then keyValueList, and any subclass must pass the views in
   * this order rather than in their slot order.
   */
  public BotItemRecKeyValueActionBtnListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BotActionBtnListWidget actionBtnList,
      BotKeyValueListWidget keyValueList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtnList = actionBtnList;
    this.keyValueList = keyValueList;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static BotItemRecKeyValueActionBtnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit, possibly null, binding component and otherwise behaves like the
   * three-argument inflate.
   */
  @NonNull
  @Deprecated
  public static BotItemRecKeyValueActionBtnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BotItemRecKeyValueActionBtnListBinding>inflateInternal(inflater, LayoutIds.bot_item_rec_key_value_action_btn_list, root, attachToRoot, bindingComponent);
  }
}
