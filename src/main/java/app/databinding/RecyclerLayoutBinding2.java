/*
 * Holds the views of a list screen and exposes some of them a second time under other names. The
 * views are top and bottom frames, groups for empty and loading states, several texts, a footer
 * row and an included toolbar. The constructor stores each view under its own name, then copies
 * the same references into the alias fields. Since all are final, both names keep reaching one
 * object. mListViewModel is a plain field the constructor never sets.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.allstar.AllStarViewModel;

public abstract class RecyclerLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  /**
   * A Group only toggles the visibility of the views it references.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TopBarBinding includedToolbar;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final Group loadingGroup;

  /**
   * The same views under the names the all-stars plan screen reads: the yearly (left) and monthly
   * (right) tabs and their texts, the plans' list and the tabs' group.
   */
  @NonNull
  public final FrameLayout leftButton, rightButton;

  @NonNull
  public final AppCompatTextView leftText, rightText;

  @NonNull
  public final RecyclerView yearlyContentRecyclerView;

  @NonNull
  public final Group statusGroup;

  /**
   * Public and not set in the constructor, so it is null until assigned.
   */
  public AllStarViewModel mListViewModel;

  public RecyclerLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                                             RecyclerView recyclerView, ConstraintLayout contentLayout, FrameLayout topFrame,
                                                             FrameLayout bottomFrame, Group emptyGroup, LinearLayout footerLayout,
                                                             TopBarBinding includedToolbar, AppCompatTextView headerText, TextView priceText,
                                                             TextView dateText, TextView statusText, AppCompatTextView actionText,
                                                             AppCompatTextView cancelText, AppCompatTextView confirmText, Group loadingGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.emptyGroup = emptyGroup;
    this.footerLayout = footerLayout;
    this.includedToolbar = includedToolbar;
    this.headerText = headerText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.actionText = actionText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.loadingGroup = loadingGroup;
    // Left tab is bottomFrame and right tab is topFrame, so a listener set through leftButton
    // lands on bottomFrame.
    this.leftButton = bottomFrame;
    this.rightButton = topFrame;
    // leftText is cancelText and rightText is actionText; text set through either name shows in
    // the same view.
    this.leftText = cancelText;
    this.rightText = actionText;
    // yearlyContentRecyclerView is the same list as recyclerView, and statusGroup the same Group
    // as loadingGroup.
    this.yearlyContentRecyclerView = recyclerView;
    this.statusGroup = loadingGroup;
  }
}
