/*
 * Binding base for an order-status row in R.layout.bot_item_order_status. It exposes the title,
 * status, status-label, amount and created-on text views, a divider and an image view. Subclasses
 * implement the setters for the model, position and click listener, and the getters return the
 * protected fields those setters fill. The static inflate and bind overloads match the other row
 * bindings: they fix this layout id and default the component.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.orderstatus.BotOrderStatusModel;
import com.dorvevia.bot.ui.widgets.orderstatus.OnOrderStatusItemClickListener;

import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;

public abstract class BotItemOrderStatusBinding extends ViewDataBinding {
    /**
     * The field name does not fix the content. The subclass writes the model's date text into
     * amountTv, not an amount.
     */
    public final TextView amountTv;
    /**
     * The subclass bindings never write text here. The view is only kept for callers to reach.
     */
    public final TextView createdOnTv;
    public final View divider;
    public final ImageView iv;
    public final TextView orderStatusLabelTv;
    public final TextView orderStatusTv;
    public final TextView titleTv;
    /**
     * Set only through setModel. While it is null, the subclass binds null text to the views.
     */
    protected BotOrderStatusModel mModel;
    /**
     * Not bound to any view. It is passed to the click listener together with the model.
     */
    protected Integer mPosition;
    protected OnOrderStatusItemClickListener mClickListener;

    /**
     * Arguments arrive in the order the subclass picks them from its bindings array, not in the
     * order the views appear in the layout.
     */
    protected BotItemOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView amountTv, TextView createdOnTv, View divider, ImageView iv, TextView orderStatusLabelTv, TextView orderStatusTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountTv = amountTv;
        this.createdOnTv = createdOnTv;
        this.divider = divider;
        this.iv = iv;
        this.orderStatusLabelTv = orderStatusLabelTv;
        this.orderStatusTv = orderStatusTv;
        this.titleTv = titleTv;
    }

    public abstract void setModel(BotOrderStatusModel model);

    public BotOrderStatusModel getModel() {
        return mModel;
    }

    public abstract void setPosition(Integer position);

    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setClickListener(OnOrderStatusItemClickListener clickListener);

    public OnOrderStatusItemClickListener getClickListener() {
        return mClickListener;
    }

    public static BotItemOrderStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemOrderStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_order_status, root, attachToRoot, component);
    }

    public static BotItemOrderStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemOrderStatusBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and does not attach, so the caller must add the row.
        return ViewDataBinding.<BotItemOrderStatusBinding>inflateInternal(inflater, R.layout.bot_item_order_status, null, false, component);
    }

    public static BotItemOrderStatusBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemOrderStatusBinding bind(View view, Object component) {
        // The cast requires the view to come from bot_item_order_status.
        return (BotItemOrderStatusBinding)bind(component, view, R.layout.bot_item_order_status);
    }
}
