/*
 * Holds the views of a card with an action button, title, icon, list, description and divider,
 * plus a CustomerRequestViewModel slot. The constructor stores only the views; the view model
 * field is left for later assignment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.nortatra.CustomerRequestViewModel;

public abstract class RecyclerButtonBinding extends ViewDataBinding {
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public CustomerRequestViewModel viewModel;
    public final splash.duapp.lanmetec.customviews.DuButton actionButton;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final splash.duapp.lanmetec.customviews.DuTextView descriptionText;
    public final android.view.View dividerView;

    /**
     * Views are stored in final fields; _localFieldCount goes to the base class.
     */
    public RecyclerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        splash.duapp.lanmetec.customviews.DuButton actionButton,
        androidx.appcompat.widget.AppCompatTextView titleText,
        androidx.appcompat.widget.AppCompatImageView iconView,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        splash.duapp.lanmetec.customviews.DuTextView descriptionText, android.view.View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.descriptionText = descriptionText;
        this.dividerView = dividerView;
    }

}
