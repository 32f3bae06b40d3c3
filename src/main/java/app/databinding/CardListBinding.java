/*
 * Exposes the views of a card with an icon, title, subtitle and detail texts, a RecyclerView, two
 * labels, three value texts, two divider views and a constraint Barrier. It also has a nested
 * ImageTextsBinding and a SummaryViewModelFactory slot. ViewDataBinding is set up first, then each
 * view goes into a final field, and a concrete subclass must implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.summary.SummaryViewModelFactory;

public abstract class CardListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * This is a nested binding, so its views live under it rather than as fields of this class.
   */
  @NonNull
  public final ImageTextsBinding innerBinding;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final View divider;

  /**
   * A Barrier positions other views by the outermost edge of a set of referenced views and draws
   * nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final AppCompatTextView valueOne;

  @NonNull
  public final AppCompatTextView valueTwo;

  @NonNull
  public final AppCompatTextView valueThree;

  /**
   * This public field is null until set, and setViewModel below is the declared way to supply it.
   */
  public SummaryViewModelFactory mViewModel;

  public CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView iconView, ImageTextsBinding innerBinding,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText,
      RecyclerView itemList, View divider, Barrier barrier, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, View footerDivider, AppCompatTextView valueOne,
      AppCompatTextView valueTwo, AppCompatTextView valueThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconView = iconView;
    this.innerBinding = innerBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.itemList = itemList;
    this.divider = divider;
    this.barrier = barrier;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.footerDivider = footerDivider;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
  }

  public abstract void setViewModel(@Nullable SummaryViewModelFactory viewModel);

}
