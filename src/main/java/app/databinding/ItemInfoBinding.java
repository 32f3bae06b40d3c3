/*
 * Holds an item's title text, icon and subtitle text as final references set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {
    /**
     * The first text view argument becomes titleText and the one after the icon becomes
     * subtitleText; swapping them compiles silently.
     */
    public ItemInfoBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
        this.iconImage = appCompatImageView;
        this.subtitleText = appCompatTextView2;
    }

    public final AppCompatImageView iconImage;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
}
