/*
 * Abstract binding for the id-status item layout. Its only member is the binding of an included
 * layout rather than a plain view, so callers reach the included views through includedItem after
 * inflating bot_item_rec_id_status with the static methods.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class BotItemRecIdStatusBinding extends ViewDataBinding {
  @NonNull
  public final BotTxtReceiveBinding includedItem;

  public BotItemRecIdStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BotTxtReceiveBinding includedItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedItem = includedItem;
  }

  @NonNull
  public static BotItemRecIdStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the four-argument overload does the inflation and
    // the cast.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotItemRecIdStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the runtime keyed by bot_item_rec_id_status, and the result is cast
    // to this abstract type.
    return (BotItemRecIdStatusBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.bot_item_rec_id_status, root, attachToRoot, component);
  }
}
