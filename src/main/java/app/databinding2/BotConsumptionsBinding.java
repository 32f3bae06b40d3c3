/*
 * Binding for the bot_item_rec_consumption layout, whose root is a single BotConsumptionsWidget
 * exposed as consumptionsWidget. The static helpers inflate that layout with the default component
 * or one passed in.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvevia.bot.ui.widgets.consumption.BotConsumptionsWidget;

import app.resources.LayoutIds;

public abstract class BotConsumptionsBinding extends ViewDataBinding {
    public final BotConsumptionsWidget consumptionsWidget;

    public BotConsumptionsBinding(Object obj, View view, int i, BotConsumptionsWidget botConsumptionsWidget) {
        super(obj, view, i);
        // The subclass passes the root view here, so this field and the binding's root are the
        // same object.
        this.consumptionsWidget = botConsumptionsWidget;
    }

    public static BotConsumptionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotConsumptionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.bot_item_rec_consumption, viewGroup, z, obj);
    }

}
