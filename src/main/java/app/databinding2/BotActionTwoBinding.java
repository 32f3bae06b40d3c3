/*
 * Binding for the bot_widget_action_two layout, exposing two DuButton views, a Guideline and the
 * binding of an included received-text layout. The static helpers inflate that layout with the
 * default component or one passed in. No data variables are declared, so whoever holds the binding
 * sets up the views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

import app.resources.LayoutIds;

public abstract class BotActionTwoBinding extends ViewDataBinding {
    public final DuButton actionOneButton;
    public final DuButton actionTwoButton;
    public final Guideline guideline;
    /**
     * Binding of the included layout, which the subclass refreshes along with this one.
     */
    public final BotTxtReceiveBinding includedTxtReceive;

    public BotActionTwoBinding(Object obj, View view, int i, DuButton duButton, DuButton duButton2, Guideline guideline2, BotTxtReceiveBinding botTxtReceiveBinding) {
        super(obj, view, i);
        this.actionOneButton = duButton;
        this.actionTwoButton = duButton2;
        this.guideline = guideline2;
        this.includedTxtReceive = botTxtReceiveBinding;
    }

    public static BotActionTwoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotActionTwoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The boolean decides whether the inflated root is attached to viewGroup.
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.bot_widget_action_two, viewGroup, z, obj);
    }

}
