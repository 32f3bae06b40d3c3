/*
 * Abstract binding for the bot_item_rec_person_info layout. It holds a nested BotTxtReceiveBinding
 * for an included layout and a BotPersonInfoWidget. The static inflate methods pass the layout id
 * to ViewDataBinding.inflateInternal, and the concrete subclass builds the nested binding and
 * widget and passes both to the constructor.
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

import com.dorvevia.bot.ui.widgets.personinfo.BotPersonInfoWidget;

public abstract class BotItemRecPersonInfoBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view: it owns its own views and rebinding, and the parent
   * coordinates it.
   */
  @NonNull
  public final BotTxtReceiveBinding txtReceive;

  @NonNull
  public final BotPersonInfoWidget personInfo;

  /**
   * Receives the included child binding first and the widget second, and the subclass must keep
   * that order.
   */
  public BotItemRecPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BotTxtReceiveBinding txtReceive, BotPersonInfoWidget personInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtReceive = txtReceive;
    this.personInfo = personInfo;
  }

  /**
   * Uses DataBindingUtil's default binding component.
   */
  @NonNull
  public static BotItemRecPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit, possibly null, binding component.
   */
  @NonNull
  @Deprecated
  public static BotItemRecPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BotItemRecPersonInfoBinding>inflateInternal(inflater, LayoutIds.bot_item_rec_person_info, root, attachToRoot, bindingComponent);
  }
}
