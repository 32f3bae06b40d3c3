/*
 * Holds typed references to a scrolling form: one DuInputBox inside a MaterialTextInputLayout, two
 * DuButton actions, title and subtitle text, and a nested TopBarBinding. These sit inside a
 * NestedScrollView and a ConstraintLayout. The constructor runs the ViewDataBinding setup first
 * and then stores each reference in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialedittext.MaterialTextInputLayout;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuInputBox;

public abstract class ScrollFormBinding4 extends ViewDataBinding {
  public final DuButton firstButton;

  public final DuButton secondButton;

  public final ConstraintLayout containerLayout;

  public final DuInputBox inputBox;

  public final MaterialTextInputLayout inputLayout;

  /**
   * Unlike a plain ScrollView, a NestedScrollView works with nested scrolling children and
   * parents.
   */
  public final NestedScrollView scrollView;

  /**
   * This is a binding object for an included layout; its own fields hold that layout's views.
   */
  public final TopBarBinding emptyState;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public ScrollFormBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton firstButton, DuButton secondButton, ConstraintLayout containerLayout,
      DuInputBox inputBox, MaterialTextInputLayout inputLayout, NestedScrollView scrollView,
      TopBarBinding emptyState, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.containerLayout = containerLayout;
    this.inputBox = inputBox;
    this.inputLayout = inputLayout;
    this.scrollView = scrollView;
    this.emptyState = emptyState;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
