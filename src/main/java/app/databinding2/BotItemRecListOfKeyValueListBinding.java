/*
 * Abstract binding for the key-value list item layout. It exposes one widget that holds a list of
 * key-value lists, and its static methods inflate bot_item_rec_list_of_key_value_list into a typed
 * instance.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.dorvevia.bot.ui.widgets.keyvaluelist.list.BotListOfKeyValueListWidget;

public abstract class BotItemRecListOfKeyValueListBinding extends ViewDataBinding {
  @NonNull
  public final BotListOfKeyValueListWidget listWidget;

  /**
   * The subclass passes the widget it resolved from the inflated layout; the reference is final
   * afterwards.
   */
  public BotItemRecListOfKeyValueListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BotListOfKeyValueListWidget listWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listWidget = listWidget;
  }

  @NonNull
  public static BotItemRecListOfKeyValueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotItemRecListOfKeyValueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on the layout id mapping to a subclass of this type; any other mapping
    // throws ClassCastException.
    return (BotItemRecListOfKeyValueListBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.bot_item_rec_list_of_key_value_list, root, attachToRoot, component);
  }
}
