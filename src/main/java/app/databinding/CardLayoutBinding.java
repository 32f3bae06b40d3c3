/*
 * Keeps references to the views of a card layout: a move icon and text, an image frame, a middle
 * guideline and two constraint containers. The binding arguments go to ViewDataBinding before the
 * fields are filled, since Java requires the super call first.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {
  public final AppCompatImageView ivMove;

  public final FrameLayout layImage;

  public final Guideline middleLine;

  public final AppCompatTextView tvMove;

  public final ConstraintLayout tvMoveLayout;

  public final ConstraintLayout tvMovedLayout;

  /**
   * Each argument is stored unchanged in the field of the same name.
   */
  public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMove, FrameLayout layImage, Guideline middleLine,
      AppCompatTextView tvMove, ConstraintLayout tvMoveLayout,
      ConstraintLayout tvMovedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMove = ivMove;
    this.layImage = layImage;
    this.middleLine = middleLine;
    this.tvMove = tvMove;
    this.tvMoveLayout = tvMoveLayout;
    this.tvMovedLayout = tvMovedLayout;
  }
}
