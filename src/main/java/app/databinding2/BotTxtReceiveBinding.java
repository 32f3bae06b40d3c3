/*
 * Binding type for the bot_item_rec_txt_receive layout. It takes its image and text widgets from
 * BotItemRecTxtReceiveBinding and adds static helpers that inflate that layout. Other bindings
 * include it for the received-text part of their layouts.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvevia.bot.ui.widgets.img.BotImageWidget;
import com.dorvevia.bot.ui.widgets.txt.BotTxtWidget;

import app.resources.LayoutIds;
import com.dorvevia.bot.databinding.BotItemRecTxtReceiveBinding;

public abstract class BotTxtReceiveBinding extends BotItemRecTxtReceiveBinding {

    public BotTxtReceiveBinding(Object obj, View view, int i, BotImageWidget botImageWidget, BotTxtWidget botTxtWidget) {
        // Passes both widgets to the parent type unchanged.
        super(obj, view, i, botImageWidget, botTxtWidget);
    }

    public static BotTxtReceiveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotTxtReceiveBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.bot_item_rec_txt_receive, viewGroup, z, obj);
    }

}
