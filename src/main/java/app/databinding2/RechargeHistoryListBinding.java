/*
 * Base binding for a recharge history item, holding a single BotRechargeHistoryListWidget supplied
 * by the subclass constructor. inflate builds it from bot_item_rec_list_of_recharge_history
 * through inflateWithComponent, using DataBindingUtil's default component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class RechargeHistoryListBinding extends ViewDataBinding {
    @NonNull
    public final com.dorvevia.bot.ui.widgets.rechargehistory.BotRechargeHistoryListWidget rechargeHistoryListWidget;

    public RechargeHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorvevia.bot.ui.widgets.rechargehistory.BotRechargeHistoryListWidget rechargeHistoryListWidget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rechargeHistoryListWidget = rechargeHistoryListWidget;
    }

    /**
     * With _attachToRoot false, the view gets layout params from _root but is not added.
     */
    public static RechargeHistoryListBinding inflate(@NonNull LayoutInflater _inflater, @NonNull ViewGroup _root, boolean _attachToRoot) {
        return inflateWithComponent(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RechargeHistoryListBinding inflateWithComponent(@NonNull LayoutInflater _inflater, @NonNull ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only if the library builds this type or a subclass for that layout;
        // otherwise ClassCastException is thrown.
        return (RechargeHistoryListBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, LayoutIds.bot_item_rec_list_of_recharge_history, _root, _attachToRoot, _bindingComponent);
    }
}
