/*
 * Base binding type for a details layout with a recycler list, a button, an icon, a title, a
 * subtitle and a divider, each a final field set in the constructor. It also keeps a public
 * CustomerRequestViewModel field, which is null until assigned; this class declares no setter for
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.nortatra.CustomerRequestViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class DetailsRecyclerBinding extends ViewDataBinding {

    // view binding fields

    public final DuButton actionButton;
    public final AppCompatImageView iconView;
    public final RecyclerView recyclerView;
    public final DuTextView titleText;
    public final DuTextView subtitleText;
    public final View divider;

    public CustomerRequestViewModel viewModel;

    public DetailsRecyclerBinding(Object bindingComponent, View root, int localFieldCount
            , DuButton actionButton
            , AppCompatImageView iconView
            , RecyclerView recyclerView
            , DuTextView titleText
            , DuTextView subtitleText
            , View divider
    ) {
        // The recycler view is stored as it is; this constructor sets no adapter or layout manager
        // on it.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

}
