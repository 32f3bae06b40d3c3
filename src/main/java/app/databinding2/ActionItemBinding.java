/*
 * Declares the binding for the bot action item layout. It exposes the layout's one text view and
 * three variable slots: a click listener, a model and an index. Concrete subclasses implement the
 * slots' setters. The static inflate calls build an instance from LayoutIds.bot_item_action, using
 * either the default binding component or one the caller passes.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bot.ui.BotActionClickListener;
import app.bot.ui.BotActionModel;
import app.resources.LayoutIds;

public abstract class ActionItemBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.textview.MaterialTextView actionText;

    public ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView actionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
    }

    public abstract void setActionData(BotActionClickListener actionData);
    public abstract void setActionModel(BotActionModel actionModel);
    public abstract void setActionIndex(java.lang.Integer actionIndex);


    /**
     * Delegates to the four-argument form with DataBindingUtil's default component, which stays
     * null unless the app has set one.
     */
    public static ActionItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActionItemBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
        // returns the new binding typed as this class.
        return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, LayoutIds.bot_item_action, root, attachToRoot, component);
    }

    /**
     * Variable values for the concrete binding to read; as plain object fields they start null.
     */
    public BotActionClickListener mActionData;
    public BotActionModel mActionModel;
    public java.lang.Integer mActionIndex;
}
