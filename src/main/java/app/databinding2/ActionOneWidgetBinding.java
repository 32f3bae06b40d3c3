/*
 * Declares the binding for the one-action bot widget layout. It exposes a custom button, a
 * constraint guideline and the binding of an included received-text layout. It has no data
 * variables, so callers inflate it and reach the views through these final fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

public abstract class ActionOneWidgetBinding extends androidx.databinding.ViewDataBinding {
    public final splash.duapp.lanmetec.customviews.DuButton actionOneBtn;
    public final androidx.constraintlayout.widget.Guideline guideline;
    /**
     * This is the included layout's binding, not a view; the views inside that layout are reached
     * through it.
     */
    public final BotTxtReceiveBinding textReceive;

    public ActionOneWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , splash.duapp.lanmetec.customviews.DuButton actionOneBtn
        , androidx.constraintlayout.widget.Guideline guideline
        , BotTxtReceiveBinding textReceive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionOneBtn = actionOneBtn;
        this.guideline = guideline;
        this.textReceive = textReceive;
    }


    public static ActionOneWidgetBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActionOneWidgetBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        // Passing a component other than the default only changes which binding adapters the
        // inflated binding uses.
        return ViewDataBinding.<ActionOneWidgetBinding>inflateInternal(inflater, LayoutIds.bot_widget_action_one, root, attachToRoot, component);
    }

}
