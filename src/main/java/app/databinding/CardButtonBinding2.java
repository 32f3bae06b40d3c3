/*
 * Holds typed references to the views of a card with an icon, a title, a subtitle, a button and an
 * included summary layout; the constructor fills them once for subclasses to use.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class CardButtonBinding2 extends ViewDataBinding {

    @NonNull
    public final DuButton button;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView subtitle;

    /**
     * This is a nested binding for an included layout, not a view.
     */
    @NonNull
    public final ImageTextSummaryBinding summaryIcon;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Subclasses must pass the arguments in this order, which differs from the field order: icon,
     * summaryIcon, subtitle, title, container, button.
     */
    public CardButtonBinding2(Object _bindingComponent, View _root,
                              int _localFieldCount, AppCompatImageView icon, ImageTextSummaryBinding summaryIcon,
                              AppCompatTextView subtitle, AppCompatTextView title, ConstraintLayout container,
                              DuButton button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.icon = icon;
        this.summaryIcon = summaryIcon;
        this.subtitle = subtitle;
        this.title = title;
    }
}
