/*
 * Holds final references to the views of a screen with a search input, a DuIndexRecyclerView, a
 * ScrollView, and header and bottom sections. It also keeps a RoamingCountriesViewModel in the
 * mutable viewModel field. The constructor forwards its first three arguments to ViewDataBinding.
 * It then copies the twelve views into fields in the same order they are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.countrypicker.RoamingCountriesViewModel;

import splash.duapp.lanmetec.customviews.indexrecycler.DuIndexRecyclerView;

public abstract class IndexedListBinding extends ViewDataBinding {
    public final AppCompatImageView backIcon;

    public final DuIndexRecyclerView indexRecycler;

    public final AppCompatTextView letterText;

    /**
     * emptyImage is a plain ImageView, while backIcon, clearIcon and sortIcon are
     * AppCompatImageView. The argument passed here only has to be an ImageView.
     */
    public final ImageView emptyImage;

    public final AppCompatImageView clearIcon;

    public final ScrollView scrollView;

    /**
     * This is the only editable view in this binding. Text typed by the user is read through this
     * reference.
     */
    public final AppCompatEditText searchInput;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout bottomLayout;

    public final AppCompatTextView countText;

    public final AppCompatImageView sortIcon;

    public final ConstraintLayout listLayout;

    /**
     * The constructor does not set this field, so it stays null until assigned from outside or by
     * a subclass.
     */
    public RoamingCountriesViewModel viewModel;

    /**
     * The parameters include three AppCompatImageView, three ConstraintLayout and two
     * AppCompatTextView. A swap within any of those groups compiles but binds the wrong view.
     */
    public IndexedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView backIcon, DuIndexRecyclerView indexRecycler,
        AppCompatTextView letterText, ImageView emptyImage, AppCompatImageView clearIcon,
        ScrollView scrollView, AppCompatEditText searchInput,
        ConstraintLayout headerLayout, ConstraintLayout bottomLayout,
        AppCompatTextView countText, AppCompatImageView sortIcon,
        ConstraintLayout listLayout) {
      // Goes first so the base holds the root view and its observed-field table before the view
      // fields are filled.
      super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.indexRecycler = indexRecycler;
        this.letterText = letterText;
        this.emptyImage = emptyImage;
        this.clearIcon = clearIcon;
        this.scrollView = scrollView;
        this.searchInput = searchInput;
        this.headerLayout = headerLayout;
        this.bottomLayout = bottomLayout;
        this.countText = countText;
        this.sortIcon = sortIcon;
        this.listLayout = listLayout;
  }

}
