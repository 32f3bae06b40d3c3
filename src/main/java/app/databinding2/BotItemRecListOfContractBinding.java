/*
 * Abstract binding for the contract-list item layout. It exposes the contract list widget found in
 * that layout, and its static methods inflate bot_item_rec_list_of_contract into a typed instance.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.dorvevia.bot.ui.widgets.contract.BotContractListWidget;

public abstract class BotItemRecListOfContractBinding extends ViewDataBinding {
  @NonNull
  public final BotContractListWidget contractListWidget;

  public BotItemRecListOfContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BotContractListWidget contractListWidget) {
    // The widget reference is final, so it stays bound to the same view for the life of this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.contractListWidget = contractListWidget;
  }

  @NonNull
  public static BotItemRecListOfContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotItemRecListOfContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime chooses the concrete class from the layout id; the cast fails if that class does
    // not extend this type.
    return (BotItemRecListOfContractBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.bot_item_rec_list_of_contract, root, attachToRoot, component);
  }
}
