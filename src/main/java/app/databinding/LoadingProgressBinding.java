/*
 * Abstract binding that holds the views of a layout with a DuButton, two image views, a
 * ProgressBar and two text views, plus five Guidelines and two Space views that only shape the
 * layout. A concrete subclass passes all thirteen views to the constructor, which stores each in
 * the final field of the same name. The class declares no variables or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class LoadingProgressBinding extends ViewDataBinding {
  @NonNull
  public final DuButton button;

  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final Guideline thirdGuideline;

  /**
   * The androidx.legacy Space is an empty view that takes room in the layout but draws nothing.
   */
  @NonNull
  public final Space firstSpace;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline fourthGuideline;

  @NonNull
  public final Guideline fifthGuideline;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final Space secondSpace;

  @NonNull
  public final AppCompatTextView secondTextView;

  /**
   * The parameter order interleaves guidelines, spaces and visible views. A subclass must follow
   * it exactly, since same-typed arguments such as the five Guidelines or the two image views
   * would swap without any compile error.
   */
  public LoadingProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton button, Guideline firstGuideline, AppCompatImageView firstImageView, Guideline secondGuideline, Guideline thirdGuideline, Space firstSpace,
      AppCompatImageView secondImageView, ProgressBar progressBar, Guideline fourthGuideline, Guideline fifthGuideline, AppCompatTextView firstTextView, Space secondSpace,
      AppCompatTextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.firstGuideline = firstGuideline;
    this.firstImageView = firstImageView;
    this.secondGuideline = secondGuideline;
    this.thirdGuideline = thirdGuideline;
    this.firstSpace = firstSpace;
    this.secondImageView = secondImageView;
    this.progressBar = progressBar;
    this.fourthGuideline = fourthGuideline;
    this.fifthGuideline = fifthGuideline;
    this.firstTextView = firstTextView;
    this.secondSpace = secondSpace;
    this.secondTextView = secondTextView;
  }
}
