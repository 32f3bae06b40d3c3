/*
 * Base binding type for a list row with an action button, an icon, a title, a subtitle and a
 * linear container. Each view is a final field set once in the constructor, and no data variables
 * are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ButtonListBinding extends ViewDataBinding {

    // view binding fields

    public final DuButton actionButton;
    public final AppCompatImageView iconView;
    public final LinearLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public ButtonListBinding(Object bindingComponent, View root, int localFieldCount
            , DuButton actionButton
            , AppCompatImageView iconView
            , LinearLayout container
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
    ) {
        // Views are stored as given; nothing here checks them for null.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
