/*
 * Declares the binding for a layout that pairs a received-text block with a
 * BotActionBtnListWidget. layoutTxt is a nested BotItemRecTxtReceiveBinding for the included text
 * layout, so that layout's views are reached through it rather than through fields here. The
 * factory methods all resolve via BindingBase.inflateInternal or bind with the
 * bot_item_rec_btn_list_bot_txt layout id. The short forms pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.actions.listbtn.BotActionBtnListWidget;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotItemRecBtnListBotTxtBinding extends ViewDataBinding {

    public final BotActionBtnListWidget actionBtnListWidget;

    /**
     * Child binding owned by this one; the subclass forwards invalidation, lifecycle owner and
     * execution to it.
     */
    public final BotItemRecTxtReceiveBinding layoutTxt;


    protected BotItemRecBtnListBotTxtBinding(Object bindingComponent, View view, int localFieldCount, BotActionBtnListWidget actionBtnListWidget, BotItemRecTxtReceiveBinding layoutTxt) {
        super(bindingComponent, view, localFieldCount);
        this.actionBtnListWidget = actionBtnListWidget;
        this.layoutTxt = layoutTxt;
    }

    public static BotItemRecBtnListBotTxtBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemRecBtnListBotTxtBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BotItemRecBtnListBotTxtBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_btn_list_bot_txt, root, attachToRoot, component);
    }

    public static BotItemRecBtnListBotTxtBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemRecBtnListBotTxtBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attach, so the caller must place the returned root itself.
        return (BotItemRecBtnListBotTxtBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_btn_list_bot_txt, null, false, component);
    }

    public static BotItemRecBtnListBotTxtBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemRecBtnListBotTxtBinding bind(View root, Object component) {
        // The cast requires root's binding to be of this layout's type; any other type throws
        // ClassCastException.
        return (BotItemRecBtnListBotTxtBinding)bind(component, root, R.layout.bot_item_rec_btn_list_bot_txt);
    }
}
