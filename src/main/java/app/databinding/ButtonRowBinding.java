/*
 * Holds the views of a row with a primary button, a label and a nested text-input binding, all
 * fixed in the constructor. The nested binding is not a View, so its own views are reached through
 * presenterView.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ButtonRowBinding extends ViewDataBinding {
    public final DuButton primaryButton;

    /**
     * A binding object rather than a view; its root and children come from it.
     */
    public final TextInputBinding presenterView;

    public final AppCompatTextView label;

    public ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton primaryButton, TextInputBinding presenterView, AppCompatTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.presenterView = presenterView;
        this.label = label;
    }
}
