/*
 * Keeps ten final references, including a NestedScrollView, a button, a content ConstraintLayout,
 * a RecyclerView, two Space views, a divider View, two text views and a nested TopBarBinding.
 * There is no model field.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ScrollHeaderBinding extends ViewDataBinding {
  @NonNull
  public final DuButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TopBarBinding emptyState;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * topSpace and bottomSpace share the Space type and sit fourth and fifth, so their order is the
   * only thing telling them apart. subtitleText is a plain TextView while titleText is an
   * AppCompatTextView, yet an AppCompatTextView would also be accepted there because it extends
   * TextView.
   */
  public ScrollHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton actionButton, ConstraintLayout contentLayout, RecyclerView itemList, Space topSpace,
      Space bottomSpace, View divider, NestedScrollView scrollView, TopBarBinding emptyState,
      AppCompatTextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.divider = divider;
    this.scrollView = scrollView;
    this.emptyState = emptyState;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
