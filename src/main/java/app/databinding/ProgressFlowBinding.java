/*
 * Abstract binding for a layout with five text views, two image views, a ConstraintLayout, a Flow
 * helper, a Guideline, a plain view and a RecyclerView. Its constructor only stores each argument
 * in the final field of the same name, in parameter order, and the class declares no variables or
 * binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressFlowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView firstImageView;

  /**
   * A ConstraintLayout Flow is a virtual helper that arranges the views it references in a chain
   * or in wrapped rows; it draws nothing itself.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final AppCompatTextView fourthTextView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatTextView fifthTextView;

  /**
   * The five AppCompatTextViews and the two image views share types, so swapped arguments compile
   * but bind the wrong views.
   */
  public ProgressFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstTextView, ConstraintLayout layout, AppCompatImageView firstImageView, Flow flow, Guideline guideline, View view,
      AppCompatTextView secondTextView, RecyclerView recyclerView, AppCompatTextView thirdTextView, AppCompatTextView fourthTextView,
      AppCompatImageView secondImageView, AppCompatTextView fifthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.layout = layout;
    this.firstImageView = firstImageView;
    this.flow = flow;
    this.guideline = guideline;
    this.view = view;
    this.secondTextView = secondTextView;
    this.recyclerView = recyclerView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.secondImageView = secondImageView;
    this.fifthTextView = fifthTextView;
  }
}
