/*
 * Keeps references to five Lottie animation views and the ConstraintLayout that holds them, so
 * callers reach each animation view directly without an id lookup. The constructor gives
 * ViewDataBinding the component, root and observed-field count first, then stores each view in a
 * final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.navigator.BottomNavigatorViewModel;
import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimationBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationOne;

  @NonNull
  public final LottieAnimationView animationTwo;

  @NonNull
  public final LottieAnimationView animationThree;

  @NonNull
  public final LottieAnimationView animationFour;

  @NonNull
  public final LottieAnimationView animationFive;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Public and mutable, it holds null until a caller assigns a view model.
   */
  public BottomNavigatorViewModel mViewModel;

  public AnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationOne, LottieAnimationView animationTwo,
      LottieAnimationView animationThree, LottieAnimationView animationFour,
      LottieAnimationView animationFive, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationOne = animationOne;
    this.animationTwo = animationTwo;
    this.animationThree = animationThree;
    this.animationFour = animationFour;
    this.animationFive = animationFive;
    this.rootLayout = rootLayout;
  }

    protected app.home.navigator.BottomNavigatorViewModel viewModel;
}
