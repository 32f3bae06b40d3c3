/*
 * Typed binding for the bot_item_rec_list_of_payment layout, exposing its payment list widget as a
 * final field. It declares no binding variables.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.dorvevia.bot.ui.widgets.payment.BotPaymentListWidget;

public abstract class PaymentListBinding extends ViewDataBinding {

    // views
    public final BotPaymentListWidget list;

    public PaymentListBinding(Object _bindingComponent
        , View _root
        , int localFieldCount
        , BotPaymentListWidget list
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.list = list;
    }

    /**
     * Passes the default binding component from DataBindingUtil to the overload below. That
     * overload inflates the layout and returns its binding, attaching it to root only when
     * attachToRoot is true.
     */
    public static PaymentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PaymentListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PaymentListBinding>inflateInternal(inflater, LayoutIds.bot_item_rec_list_of_payment, root, attachToRoot, component);
    }
}
