/*
 * Declares the binding for the key-value list item layout. It pairs a key-value list widget with
 * the binding of an included received-text layout. There are no data variables. Inflation uses
 * LayoutIds.bot_item_rec_key_value_bot_txt, with the default component unless the caller passes
 * one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class KeyValueListItemBinding extends androidx.databinding.ViewDataBinding {
    public final com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWidget keyValueListWidget;
    /**
     * This is the included layout's binding, not a view. Its lifecycle owner and invalidation are
     * driven by the concrete subclass.
     */
    public final BotTxtReceiveBinding textReceive;

    public KeyValueListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWidget keyValueListWidget
        , BotTxtReceiveBinding textReceive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyValueListWidget = keyValueListWidget;
        this.textReceive = textReceive;
    }


    public static KeyValueListItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static KeyValueListItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        // The layout id chosen here decides which concrete binding inflateInternal returns.
        return ViewDataBinding.<KeyValueListItemBinding>inflateInternal(inflater, LayoutIds.bot_item_rec_key_value_bot_txt, root, attachToRoot, component);
    }

}
