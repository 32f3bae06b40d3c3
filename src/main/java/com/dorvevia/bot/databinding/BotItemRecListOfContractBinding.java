/*
 * Typed binding for the contract list item layout, whose only exposed view is the contract list
 * widget. Callers inflate the layout through a static inflate overload or bind an existing view,
 * and each route ends in ViewDataBinding's helpers keyed on
 * R.layout.bot_item_rec_list_of_contract. Overloads that take no component supply
 * DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.dorvevia.bot.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.contract.BotContractListWidget;

public abstract class BotItemRecListOfContractBinding extends ViewDataBinding {

    // views
@NonNull
    public final BotContractListWidget contractWidget;

    /**
     * The subclass supplies the observed-field count and the located widget; nothing else is
     * stored here.
     */
    protected BotItemRecListOfContractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BotContractListWidget contractWidget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contractWidget = contractWidget;
    }

    @NonNull
    public static BotItemRecListOfContractBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BotItemRecListOfContractBinding inflate(@NonNull android.view.LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attach set to false, the root comes back detached.
        return ((BotItemRecListOfContractBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_list_of_contract, null, false, bindingComponent));
    }

    @NonNull
    public static BotItemRecListOfContractBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BotItemRecListOfContractBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // When attachToParent is true, the inflated root is added to parent before this returns.
        return ((BotItemRecListOfContractBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_rec_list_of_contract, parent, attachToParent, bindingComponent));
    }

    @NonNull
    public static BotItemRecListOfContractBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BotItemRecListOfContractBinding bind(@NonNull View view, Object bindingComponent) {
        // Binds an already inflated view as this layout's root and casts the result.
        return (BotItemRecListOfContractBinding)bind(bindingComponent, view, R.layout.bot_item_rec_list_of_contract);
    }

}
