/*
 * Binding for a layout with two DuButton views, held as addButton and removeButton, together with
 * the item, position and listener that a subclass applies to them. Callers inflate it through the
 * static helpers, which resolve the bot_item_action_btn layout, then pass data in through the
 * three abstract setters.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

import app.pridatec.BotActionBtnModel;
import app.pridatec.BotActionClickListener;
import app.resources.LayoutIds;

public abstract class BotActionButtonBinding extends ViewDataBinding {
    /**
     * Public fields filled by the subclass setters and read again when a button is clicked.
     */
    public BotActionBtnModel item;
    public Integer position;
    public BotActionClickListener listener;
    public final DuButton addButton;
    public final DuButton removeButton;

    public BotActionButtonBinding(Object obj, View view, int i, DuButton duButton, DuButton duButton2) {
        super(obj, view, i);
        this.addButton = duButton;
        this.removeButton = duButton2;
    }

    public static BotActionButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses the process-wide default DataBindingComponent, so callers need not supply one.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BotActionButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The boolean decides whether the inflated root is attached to viewGroup; obj is the
        // component handed on to the binding.
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.bot_item_action_btn, viewGroup, z, obj);
    }

    public abstract void setListener(BotActionClickListener botActionClickListener);

    public abstract void setItem(BotActionBtnModel botActionBtnModel);

    public abstract void setPosition(Integer num);

}
