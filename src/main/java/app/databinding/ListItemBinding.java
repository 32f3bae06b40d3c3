/*
 * Abstract binding for a list item layout with two plain views, an image view, a nested
 * RecyclerView, three DuTextView labels and two AppCompatTextViews. The constructor stores each
 * view by position in a final field. Two CustomerRequestViewModel fields, mListViewModel and
 * dialogListener, are declared but not set here, so both start null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.nortatra.CustomerRequestViewModel;

import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class ListItemBinding extends ViewDataBinding {
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DuTextView firstLabel;

  @NonNull
  public final DuTextView secondLabel;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final DuTextView thirdLabel;

  /**
   * Public and never assigned in this class; holders must set it before reading it.
   */
  public CustomerRequestViewModel mListViewModel;

  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View firstView,
      View secondView, AppCompatImageView imageView, RecyclerView recyclerView, DuTextView firstLabel, DuTextView secondLabel,
      AppCompatTextView firstTextView, AppCompatTextView secondTextView, DuTextView thirdLabel) {
    // The remaining arguments go to the fields of the same name in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdLabel = thirdLabel;
  }

    /**
     * Protected and of the same type as mListViewModel, but a separate field: setting one leaves
     * the other unchanged.
     */
    protected app.nortatra.CustomerRequestViewModel dialogListener;
}
