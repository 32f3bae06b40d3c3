/*
 * Holds final references to a search icon, title and subtitle texts, a RecyclerView, a search
 * AppCompatEditText and a ConstraintLayout. A TvChannelsPresenter is kept in the mutable viewModel
 * field. The constructor forwards the base arguments to ViewDataBinding and then assigns the six
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tv.packages.TvChannelsPresenter;

public abstract class SearchBarBinding extends ViewDataBinding {
    public final AppCompatImageView searchIcon;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final RecyclerView recyclerView;

    public final AppCompatEditText searchInput;

    public final ConstraintLayout searchLayout;

    /**
     * The constructor does not set this field, so it is null until something assigns it.
     */
    public TvChannelsPresenter viewModel;

    /**
     * titleText and subtitleText are adjacent AppCompatTextView parameters. Swapping them compiles
     * but shows each text in the other's view.
     */
    public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView searchIcon, AppCompatTextView titleText,
        AppCompatTextView subtitleText, RecyclerView recyclerView,
        AppCompatEditText searchInput, ConstraintLayout searchLayout) {
      super(_bindingComponent, _root, _localFieldCount);
        this.searchIcon = searchIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.searchLayout = searchLayout;
  }

}
