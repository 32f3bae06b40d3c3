/*
 * Holds references to one image view and three text views for layouts that supply them. The single
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding. It
 * then stores each view in a final field, so subclasses must pass all four views at construction.
 * Nothing is inflated or bound here.
 */
package app.databinding;

import android.view.View;

public abstract class ImageTextsBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView actionText;

    public ImageTextsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView actionText
    ) {
        // The superclass must be set up before the final view fields are assigned. The count tells
        // it how many observable fields a subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

}
