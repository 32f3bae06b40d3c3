/*
 * Keeps typed references to a row's action button, icon and text view, set once in the
 * constructor, so callers reach them without looking views up. The ViewDataBinding base keeps the
 * root view and the binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ActionRowBinding extends ViewDataBinding {
    public final DuButton actionButton;

    public final AppCompatImageView iconView;

    public final AppCompatTextView textView;

    /**
     * The three leading arguments go unchanged to ViewDataBinding, which uses the field count to
     * size its table of observed fields.
     */
    public ActionRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton actionButton, AppCompatImageView iconView, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.textView = textView;
    }
}
