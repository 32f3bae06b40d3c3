/*
 * Holds the views of a scrolling layout: a constraint container, a list, two spacers, a divider, a
 * message, a footer text and an action button. Each reference is passed in once and kept final, so
 * no field can later be pointed at another view.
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

public abstract class ConstraintRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final DuButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView itemsRecycler;

  /**
   * Space widgets take up room in the layout but draw nothing.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final View dividerView;

  /**
   * The scroll container is a NestedScrollView, held apart from the RecyclerView it may hold.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Arguments are matched only by position; topSpace and bottomSpace share a type, as do the text
   * parameters' base types, so a swap compiles and silently mixes up the fields.
   */
  public ConstraintRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         DuButton actionButton, ConstraintLayout contentLayout,
                                         RecyclerView itemsRecycler, Space topSpace, Space bottomSpace,
                                         View dividerView, NestedScrollView scrollView,
                                         TextView messageText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.itemsRecycler = itemsRecycler;
    this.topSpace = topSpace;
    this.bottomSpace = bottomSpace;
    this.dividerView = dividerView;
    this.scrollView = scrollView;
    this.messageText = messageText;
    this.footerText = footerText;
  }
}
