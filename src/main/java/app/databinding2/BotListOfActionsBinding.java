/*
 * Binding for the bot_item_rec_list_of_actions layout, exposing a BotActionListWidget and the
 * binding of an included received-text layout. The static helpers inflate that layout with the
 * default component or one passed in. There are no data variables, so the code holding the binding
 * fills the widget.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvevia.bot.ui.widgets.actions.list.BotActionListWidget;

import app.resources.LayoutIds;

public abstract class BotListOfActionsBinding extends ViewDataBinding {
    public final BotActionListWidget actionListWidget;
    /**
     * Included binding, kept in step with this one by the subclass.
     */
    public final BotTxtReceiveBinding includedTxtReceive;


    public BotListOfActionsBinding(Object obj, View view, int i, BotActionListWidget botActionListWidget, BotTxtReceiveBinding botTxtReceiveBinding) {
        super(obj, view, i);
        this.actionListWidget = botActionListWidget;
        this.includedTxtReceive = botTxtReceiveBinding;
    }

    public static BotListOfActionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotListOfActionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.bot_item_rec_list_of_actions, viewGroup, z, obj);
    }

}
