/*
 * Binds one list row holding a BotKeyValueListWidget to a BotListOfKeyValueListModel, a click
 * listener and the row position, building on TargetConfigBuilder. Subclasses must implement the
 * three setters, and the getters only read back the protected fields those setters write. All the
 * static inflate and bind overloads use R.layout.bot_item_key_value_list, either inflating it or
 * attaching to an existing view. The overloads without a component pass the value returned by
 * accept.BioMetricAlertDialogueDuExternalSyntheticLambda0().
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWidget;
import com.dorvevia.bot.ui.widgets.keyvaluelist.list.BotListOfKeyValueListModel;
import com.dorvevia.bot.ui.widgets.keyvaluelist.list.OnKeyValueListItemClickListener;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotItemKeyValueListBinding extends ViewDataBinding {
    /**
     * Kept here so the getters work for every subclass. Only the subclass setters write it, so it
     * stays null until setModel runs.
     */
    protected BotListOfKeyValueListModel mModel;
    protected OnKeyValueListItemClickListener mClickListener;
    protected Integer mPosition;

    /**
     * Final view reference handed in by the subclass constructor, taken from the bindings array
     * slot it maps to.
     */
    public final BotKeyValueListWidget keyValueListWidget;

    protected BotItemKeyValueListBinding(Object _bindingComponent, View _root, int _localFieldCount, BotKeyValueListWidget keyValueListWidget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyValueListWidget = keyValueListWidget;
    }

    public abstract void setModel(BotListOfKeyValueListModel model);

    public BotListOfKeyValueListModel getModel() {
        return mModel;
    }

    public abstract void setClickListener(OnKeyValueListItemClickListener clickListener);

    public OnKeyValueListItemClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setPosition(Integer position);

    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Fills in the default component and defers to the four-argument overload, so both paths end
     * in the same inflateInternal call.
     */
    public static BotItemKeyValueListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemKeyValueListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bot_item_key_value_list, root, attachToRoot, component);
    }

    public static BotItemKeyValueListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemKeyValueListBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the returned row is not attached to any view group
        // and the caller must place it.
        return ViewDataBinding.<BotItemKeyValueListBinding>inflateInternal(inflater, R.layout.bot_item_key_value_list, null, false, component);
    }

    public static BotItemKeyValueListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotItemKeyValueListBinding bind(View view, Object component) {
        // Casts the result to this type, which holds only when the view comes from the
        // bot_item_key_value_list layout.
        return (BotItemKeyValueListBinding)bind(component, view, R.layout.bot_item_key_value_list);
    }
}
