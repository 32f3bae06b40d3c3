/*
 * Declares the typed handle for a recharge history row: amount, date, time and source text views
 * with their labels, plus two divider views. Besides the views it holds three inputs: the row
 * model, its position and a click listener. Their setters are abstract, so a subclass decides how
 * a new value is stored and shown, while the getters just read the protected fields. Static
 * inflate and bind methods create or wrap the bot_item_recharge_history layout. They forward
 * through the default binding component to BaseBinding and cast the result.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.rechargehistory.BotRechargeHistoryModel;
import com.dorvevia.bot.ui.widgets.rechargehistory.OnRechargeHistoryItemClickListener;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;

public abstract class BotItemRechargeHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountTv;
    @NonNull
    public final TextView dateLabelTv;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final TextView sourceLabelTv;
    @NonNull
    public final TextView sourceTv;
    @NonNull
    public final TextView timeLabelTv;
    @NonNull
    public final TextView timeTv;
    /**
     * Null until setModel stores a value, since nothing in this class assigns it, so readers must
     * allow for null.
     */
    @Nullable
    protected BotRechargeHistoryModel mModel;
    /**
     * A boxed Integer, so it can be null. Unboxing it to int before setPosition has stored a value
     * throws a NullPointerException.
     */
    @Nullable
    protected Integer mPosition;
    /**
     * Also null until a subclass stores a value through setClickListener, so callers check it
     * before invoking it.
     */
    @Nullable
    protected OnRechargeHistoryItemClickListener mClickListener;

    protected BotItemRechargeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amountTv, TextView dateLabelTv, TextView dateTv, View divider1, View divider2
        , TextView sourceLabelTv, TextView sourceTv, TextView timeLabelTv, TextView timeTv
    ) {
        // The nine views are assigned once here and never change. Only the three inputs change
        // later.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountTv = amountTv;
        this.dateLabelTv = dateLabelTv;
        this.dateTv = dateTv;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.sourceLabelTv = sourceLabelTv;
        this.sourceTv = sourceTv;
        this.timeLabelTv = timeLabelTv;
        this.timeTv = timeTv;
    }

    /**
     * Abstract, so storing the value and updating any view happen in the subclass. getModel only
     * reads mModel back.
     */
    public abstract void setModel(@Nullable BotRechargeHistoryModel model);
    @Nullable
    public BotRechargeHistoryModel getModel() {
        return mModel;
    }

    /**
     * Takes a nullable Integer, so clearing the position is allowed. getPosition returns whatever
     * was stored last.
     */
    public abstract void setPosition(@Nullable Integer position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setClickListener(@Nullable OnRechargeHistoryItemClickListener clickListener);
    @Nullable
    public OnRechargeHistoryItemClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static BotItemRechargeHistoryBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static BotItemRechargeHistoryBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent,
        @Nullable Object extraBindingComponent
    ) {
        // The cast throws a ClassCastException if the binding built for this layout id is some
        // other type.
        return (BotItemRechargeHistoryBinding)ViewDataBinding.inflateInternal(
                inflater, R.layout.bot_item_recharge_history,
                parent, attachToParent, extraBindingComponent);
    }
    @NonNull
    public static BotItemRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static BotItemRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object extraBindingComponent) {
        // Inflated with no parent and not attached, so the caller places the returned root itself.
        return (BotItemRechargeHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_recharge_history,
                null, false, extraBindingComponent);
    }
    @NonNull
    public static BotItemRechargeHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @NonNull
    @Deprecated
    public static BotItemRechargeHistoryBinding bind(@NonNull View view,
                                                 @Nullable Object extraBindingComponent) {
        // Wraps an existing view from this layout instead of inflating a new one, with the same
        // cast rule as inflate.
        return (BotItemRechargeHistoryBinding)bind(extraBindingComponent, view, R.layout.bot_item_recharge_history);
    }
}
