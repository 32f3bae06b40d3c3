/*
 * Abstract binding for a row with a tick image and two text views, plus a title and a subtitle
 * string. The constructor fills only the three views; the strings are left to the abstract
 * setters, which a subclass implements.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuTextView;

/**
 * Base binding of the layout_simple_title_desc_with_checked layout. The fields are set once, in
 * the order TickTextBinding passes them.
 */
public abstract class ContentItemBinding extends ViewDataBinding {

    public final AppCompatImageView ivTick;
    public final DuTextView subtitleView;
    public final DuTextView titleView;

    /**
     * The constructor does not assign this, so it stays null until a subclass's setSubtitle stores
     * a value.
     */
    protected String subtitle;
    protected String title;

    public ContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivTick,
            DuTextView subtitleView,
            DuTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTick = ivTick;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    /**
     * Declared here so callers can set the text through the base type without knowing the concrete
     * binding.
     */
    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
