/*
 * Base binding type for a list section with a title, an icon, a recycler list, a divider and an
 * action button, each a final field set once in the constructor; no variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ListWithButtonBinding extends ViewDataBinding {

    // view binding fields

    public final DuButton actionButton;
    /**
     * Typed as plain View, so without a cast only generic calls such as setVisibility apply to it.
     */
    public final View divider;
    public final AppCompatImageView iconView;
    public final RecyclerView listView;
    public final AppCompatTextView titleText;

    public ListWithButtonBinding(Object bindingComponent, View root, int localFieldCount
            , DuButton actionButton
            , View divider
            , AppCompatImageView iconView
            , RecyclerView listView
            , AppCompatTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.divider = divider;
        this.iconView = iconView;
        this.listView = listView;
        this.titleText = titleText;
    }

}
