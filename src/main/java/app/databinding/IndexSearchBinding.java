/*
 * Holds the views of a searchable, indexed list screen: a back icon, an index recycler, a title, a
 * clear icon, a scroll view, a search input with its bar, a guideline and a root layout, all fixed
 * in the constructor. Two view-model fields of type RoamingCountriesViewModel are declared, the
 * public presenter and the protected viewModel; neither is set here, so each stays null until
 * assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.countrypicker.RoamingCountriesViewModel;

import splash.duapp.lanmetec.customviews.indexrecycler.DuIndexRecyclerView;

public abstract class IndexSearchBinding extends ViewDataBinding {
    public final AppCompatImageView backIcon;

    public final DuIndexRecyclerView indexList;

    public final Guideline guide;

    public final AppCompatTextView title;

    public final AppCompatImageView clearIcon;

    public final ScrollView scroll;

    public final AppCompatEditText searchInput;

    public final ConstraintLayout searchBar;

    /**
     * Passed in separately from the _root argument given to ViewDataBinding.
     */
    public final ConstraintLayout root;

    @Nullable
    public RoamingCountriesViewModel presenter;

    public IndexSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView backIcon, DuIndexRecyclerView indexList, Guideline guide,
            AppCompatTextView title, AppCompatImageView clearIcon, ScrollView scroll,
            AppCompatEditText searchInput, ConstraintLayout searchBar, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.indexList = indexList;
        this.guide = guide;
        this.title = title;
        this.clearIcon = clearIcon;
        this.scroll = scroll;
        this.searchInput = searchInput;
        this.searchBar = searchBar;
        this.root = root;
    }

    /**
     * Separate from presenter: assigning one leaves the other unchanged.
     */
    protected app.countrypicker.RoamingCountriesViewModel viewModel;
}
