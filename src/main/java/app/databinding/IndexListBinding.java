/*
 * Holds the views of an indexed list with search, along with a RoamingCountriesViewModel slot. The
 * views are a DuIndexRecyclerView, a search AppCompatEditText, a title, an icon, a Guideline and a
 * ConstraintLayout. ViewDataBinding is set up first, then each view goes into a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.indexrecycler.DuIndexRecyclerView;

import app.countrypicker.RoamingCountriesViewModel;

public abstract class IndexListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final DuIndexRecyclerView indexList;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Public and mutable, it is null until a caller assigns it.
   */
  public RoamingCountriesViewModel mViewModel;

  public IndexListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, DuIndexRecyclerView indexList, Guideline guideline,
      AppCompatTextView titleText, AppCompatEditText searchInput, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.indexList = indexList;
    this.guideline = guideline;
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.rootLayout = rootLayout;
  }

    /**
     * This field is protected, so only subclasses and classes in this package see it. It has the
     * same type as mViewModel but holds its own value.
     */
    protected app.countrypicker.RoamingCountriesViewModel mCallback;
}
