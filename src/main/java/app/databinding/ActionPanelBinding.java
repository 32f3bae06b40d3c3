/*
 * Keeps direct references to the widgets of one panel layout: an action button, a container, five
 * text views and three plain divider views. All of them are handed in once through the constructor
 * and exposed as public final fields. The root view and the observable-field bookkeeping stay in
 * the ViewDataBinding superclass, and this class adds no logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ActionPanelBinding extends ViewDataBinding {

    @NonNull
    public final DuButton actionButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView balanceText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Arguments bind by position. Five AppCompatTextView parameters and then three View parameters
     * sit side by side, so swapping two of them still compiles but binds text or a divider to the
     * wrong field.
     */
    public ActionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton actionButton, ConstraintLayout container, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView priceText,
            AppCompatTextView balanceText, AppCompatTextView dateText, View topDivider,
            View middleDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.balanceText = balanceText;
        this.dateText = dateText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
    }
}
