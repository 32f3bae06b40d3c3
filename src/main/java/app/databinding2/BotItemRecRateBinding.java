/*
 * Abstract binding for the bot_item_rec_rate layout, exposing one BotRateWidget. The static
 * inflate methods pass the layout id to ViewDataBinding.inflateInternal, which returns the
 * concrete binding that supplies the widget to the constructor.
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

import com.dorvevia.bot.ui.widgets.rate.BotRateWidget;

public abstract class BotItemRecRateBinding extends ViewDataBinding {
  @NonNull
  public final BotRateWidget rate;

  /**
   * Holds the widget found during view mapping; the local field count goes to the base class
   * unchanged.
   */
  public BotItemRecRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BotRateWidget rate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rate = rate;
  }

  /**
   * Delegates using DataBindingUtil's default component.
   */
  @NonNull
  public static BotItemRecRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the component may be null.
   */
  @NonNull
  @Deprecated
  public static BotItemRecRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BotItemRecRateBinding>inflateInternal(inflater, LayoutIds.bot_item_rec_rate, root, attachToRoot, bindingComponent);
  }
}
