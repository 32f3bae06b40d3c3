/*
 * Binding base for a payment row in R.layout.bot_item_payment, exposing the amount, date and
 * source text views with their labels and a divider. Subclasses implement the setters for
 * BotPaymentModel, the position and OnPaymentItemClickListener, and the getters return the
 * protected fields those setters write. The static inflate and bind overloads follow the same
 * pattern as the other row bindings: the short forms add the default component, and the long forms
 * pass this layout id to inflateInternal or bind.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.payment.BotPaymentModel;
import com.dorvevia.bot.ui.widgets.payment.OnPaymentItemClickListener;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;

public abstract class BotItemPaymentBinding extends ViewDataBinding {
    public final TextView amountLabelTv;
    public final TextView amountTv;
    public final TextView dateTv;
    public final View divider;
    public final TextView sourceLabelTv;
    public final TextView sourceTv;
    /**
     * Null until setModel is called on the subclass. The getter returns whatever was last set,
     * including null.
     */
    protected BotPaymentModel mModel;
    protected Integer mPosition;
    protected OnPaymentItemClickListener mClickListener;

    /**
     * Each view is stored as given. The subclass decides which slot of its bindings array fills
     * which field.
     */
    protected BotItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountLabelTv, TextView amountTv, TextView dateTv, View divider, TextView sourceLabelTv, TextView sourceTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountLabelTv = amountLabelTv;
        this.amountTv = amountTv;
        this.dateTv = dateTv;
        this.divider = divider;
        this.sourceLabelTv = sourceLabelTv;
        this.sourceTv = sourceTv;
    }

    public abstract void setModel(BotPaymentModel model);

    public BotPaymentModel getModel() {
        return mModel;
    }

    public abstract void setPosition(Integer position);

    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setClickListener(OnPaymentItemClickListener clickListener);

    public OnPaymentItemClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Fills in the default component and defers to the four-argument overload, so both paths
     * inflate the same layout.
     */
    public static BotItemPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_payment, root, attachToRoot, component);
    }

    public static BotItemPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemPaymentBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false return a detached row for the caller to place.
        return ViewDataBinding.<BotItemPaymentBinding>inflateInternal(inflater, R.layout.bot_item_payment, null, false, component);
    }

    public static BotItemPaymentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemPaymentBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from bot_item_payment.
        return (BotItemPaymentBinding)bind(component, view, R.layout.bot_item_payment);
    }
}
