/*
 * Holds an icon and three text views for one item layout. The constructor hands the component,
 * root view and local field count to ViewDataBinding, then stores the four views in parameter
 * order. Callers must therefore pass icon, title, subtitle and action text in that sequence.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {
    @NonNull public final AppCompatImageView icon;

    @NonNull public final AppCompatTextView titleText;

    @NonNull public final AppCompatTextView subtitleText;

    @NonNull public final AppCompatTextView actionText;

    public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText,
        AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
