/*
 * Abstract binding base for a card with two texts, an icon, an action button and a spacer. A
 * subclass passes the views in the constructor's parameter order, and each is kept in a final
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class IconTextCardBinding extends ViewDataBinding {

    public final AppCompatTextView title;
    public final AppCompatImageView icon;
    public final DuButton actionButton;
    public final AppCompatTextView subtitle;
    /**
     * The spacer is the androidx.legacy Space widget, not android.widget.Space.
     */
    public final Space spacer;

    public IconTextCardBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, DuButton duButton, AppCompatTextView appCompatTextView2, Space space) {
        super(obj, view, i);
        this.title = appCompatTextView;
        this.icon = appCompatImageView;
        this.actionButton = duButton;
        this.subtitle = appCompatTextView2;
        this.spacer = space;
    }
}
