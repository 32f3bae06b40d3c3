/*
 * Abstract binding for the bot_item_rec_agree_to layout, exposing a single BotAgreeToWidget. The
 * static inflate methods hand the layout id to ViewDataBinding.inflateInternal, which builds the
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

import com.dorvevia.bot.ui.widgets.agree.BotAgreeToWidget;

public abstract class BotItemRecAgreeToBinding extends ViewDataBinding {
  @NonNull
  public final BotAgreeToWidget agreeTo;

  /**
   * Keeps the widget reference located during view mapping; the local field count is forwarded to
   * the base class unchanged.
   */
  public BotItemRecAgreeToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BotAgreeToWidget agreeTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTo = agreeTo;
  }

  /**
   * Uses DataBindingUtil's default component in place of an explicit one.
   */
  @NonNull
  public static BotItemRecAgreeToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static BotItemRecAgreeToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BotItemRecAgreeToBinding>inflateInternal(inflater, LayoutIds.bot_item_rec_agree_to, root, attachToRoot, bindingComponent);
  }
}
