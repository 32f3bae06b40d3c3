/*
 * Keeps an action button, an icon, and title and subtitle texts for a small layout, each set once
 * through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class IconActionBinding extends ViewDataBinding {
    @NonNull
    public final DuButton actionButton;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Arguments bind by position. The two AppCompatTextView parameters are title first and then
     * subtitle, and swapping them still compiles.
     */
    public IconActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton actionButton, AppCompatImageView iconImage, AppCompatTextView titleText,
            AppCompatTextView subtitleText) {
        // The superclass call comes first, as Java requires, and then each final field is assigned
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
