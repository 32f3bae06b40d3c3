/*
 * Keeps two text views around a LottieAnimationView, all final and fixed by the constructor.
 * Playback is left to whatever code holds the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieAnimationBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView captionText;

  /**
   * titleText and captionText share a type, so their positions around animationView decide which
   * is which.
   */
  public LottieAnimationBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, LottieAnimationView animationView,
      AppCompatTextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.animationView = animationView;
    this.captionText = captionText;
  }
}
