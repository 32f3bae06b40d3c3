/*
 * Abstract binding for the item layout that pairs an image widget with a text widget. Both
 * references are set once from the concrete subclass's constructor, and the static methods inflate
 * bot_item_rec_txt_send into this typed binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.dorvevia.bot.ui.widgets.img.BotImageWidget;
import com.dorvevia.bot.ui.widgets.txt.BotTxtWidget;

public abstract class BotItemRecTxtSendBinding extends ViewDataBinding {
  @NonNull
  public final BotImageWidget imageWidget;

  @NonNull
  public final BotTxtWidget txtWidget;

  /**
   * Both widgets come from the mapped bindings array of the inflated layout; neither reference
   * changes afterwards.
   */
  public BotItemRecTxtSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BotImageWidget imageWidget, BotTxtWidget txtWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageWidget = imageWidget;
    this.txtWidget = txtWidget;
  }

  @NonNull
  public static BotItemRecTxtSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotItemRecTxtSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime builds the concrete class for bot_item_rec_txt_send, and the result is cast to
    // this abstract type.
    return (BotItemRecTxtSendBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.bot_item_rec_txt_send, root, attachToRoot, component);
  }
}
