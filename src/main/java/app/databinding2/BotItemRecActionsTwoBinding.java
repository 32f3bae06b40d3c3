/*
 * Abstract binding for the bot_item_rec_actions_two layout, exposing its one view as a
 * BotTwoActionsWidget. Callers get an instance only through the static inflate methods, which pass
 * the layout id to ViewDataBinding.inflateInternal; BotItemRecActionsTwoBindingImpl maps the
 * inflated views and hands the widget to the constructor.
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

import com.dorvevia.bot.ui.widgets.actions.two.BotTwoActionsWidget;

public abstract class BotItemRecActionsTwoBinding extends ViewDataBinding {
  @NonNull
  public final BotTwoActionsWidget actionsTwo;

  /**
   * Receives the widget after the subclass has located it in the inflated tree; _localFieldCount
   * tells the base class how many observable fields it must watch.
   */
  public BotItemRecActionsTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BotTwoActionsWidget actionsTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsTwo = actionsTwo;
  }

  /**
   * Falls back to DataBindingUtil's default component, so ordinary callers need not supply one.
   */
  @NonNull
  public static BotItemRecActionsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component; attachToRoot decides whether the inflated view
   * is added to root.
   */
  @NonNull
  @Deprecated
  public static BotItemRecActionsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BotItemRecActionsTwoBinding>inflateInternal(inflater, LayoutIds.bot_item_rec_actions_two, root, attachToRoot, bindingComponent);
  }
}
