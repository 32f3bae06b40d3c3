/*
 * Keeps final references to a frame container, a title text, a subtitle text and an included top
 * bar, each set once when the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The bar's own binding; its inner views are reached through it.
   */
  @NonNull
  public final TopBarBinding includedBar;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Title and subtitle share a type, so swapping their arguments would compile and mix up the two
   * texts.
   */
  public FrameTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                      FrameLayout frameContainer, AppCompatTextView titleText, TopBarBinding includedBar,
                                                      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.titleText = titleText;
    this.includedBar = includedBar;
    this.subtitleText = subtitleText;
  }
}
