/*
 * Declares the binding for the radio-list item layout. It holds the binding of an included
 * received-text layout and a radio list widget. There are no data variables. The inflate methods
 * build it from LayoutIds.bot_item_rec_select_radio_list_bot_txt, with the default component
 * unless one is given.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class SelectRadioListItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * This field holds the included layout's binding, not a view.
     */
    public final BotTxtReceiveBinding textReceive;
    public final com.dorvevia.bot.ui.widgets.selectradio.FenvoZoRadioListWidget selectRadioListWidget;

    public SelectRadioListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BotTxtReceiveBinding textReceive
        , com.dorvevia.bot.ui.widgets.selectradio.FenvoZoRadioListWidget selectRadioListWidget
    ) {
        // Unlike the sibling item bindings, the included binding comes before the widget in the
        // constructor arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.textReceive = textReceive;
        this.selectRadioListWidget = selectRadioListWidget;
    }


    public static SelectRadioListItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectRadioListItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        return ViewDataBinding.<SelectRadioListItemBinding>inflateInternal(inflater, LayoutIds.bot_item_rec_select_radio_list_bot_txt, root, attachToRoot, component);
    }

}
