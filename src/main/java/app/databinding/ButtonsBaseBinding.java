/*
 * Holds typed references to a layout's button, container and two text views so subclasses can hand
 * over views already found in the inflated tree; it binds no data itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ButtonsBaseBinding extends ViewDataBinding {
    @NonNull
    public final DuButton button;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Parameters take the title before the subtitle, unlike the field order. Subclasses must pass
     * views in this parameter order, or the two text fields swap.
     */
    public ButtonsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DuButton button
            , ConstraintLayout container
            , AppCompatTextView titleText
            , AppCompatTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
