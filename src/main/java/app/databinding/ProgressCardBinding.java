/*
 * Holds a progress card's RoundCornerProgressBar, percent and label texts and a divider view, each
 * set once by the constructor. The class adds no logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import splash.duapp.duleaf.customviews.progress.RoundCornerProgressBar;

public abstract class ProgressCardBinding extends ViewDataBinding {
  // Define a RoundCornerProgressBar member
  @NonNull
  public final RoundCornerProgressBar progressBar;

  // Define TextView members
  @NonNull
  public final AppCompatTextView percentText;

  /**
   * percentText and labelText share a type and are passed second and third, so their order in the
   * constructor call decides which view is which.
   */
  @NonNull
  public final AppCompatTextView labelText;

  // Define a View member (divider or other view)
  @NonNull
  public final View divider;

  // Constructor that binds the views
  public ProgressCardBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                                @NonNull RoundCornerProgressBar progressBar,
                                @NonNull AppCompatTextView percentText,
                                @NonNull AppCompatTextView labelText,
                                @NonNull View divider) {
    // The superclass call comes first, as Java requires, before the four final fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.labelText = labelText;
    this.divider = divider;
  }
}
