/*
 * Gathers the views of a detail screen that pairs a ProgressView with two panels, three rows,
 * label, value and note texts, several buttons and four nested bindings. The nested bindings are
 * two ItemInfoBinding, a FourButtonBinding and a TopBarBinding, and there is also a
 * SpeedCheckViewModel slot. The constructor takes thirty view arguments after the base three,
 * hands the first three to ViewDataBinding, then assigns each view in the same order. Because the
 * argument list is long and many arguments share a type, swapping two TextView arguments compiles
 * cleanly but binds the wrong view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import speedcheck3.SpeedCheckViewModel;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.duleaf.customviews.speedometer.ProgressView;

public abstract class DetailsScreenBinding extends ViewDataBinding {
  /**
   * This one is a plain Button, while the other buttons here are DuButton.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final DuButton saveButton;

  @NonNull
  public final DuButton resetButton;

  @NonNull
  public final TextView titleText;

  /**
   * This is a nested binding, as is footerRow, and both are ItemInfoBinding, so a mix-up between
   * them is not caught by type.
   */
  @NonNull
  public final ItemInfoBinding headerRow;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * This is a nested FourButtonBinding, so its views are fields of that binding and not of this
   * one.
   */
  @NonNull
  public final FourButtonBinding infoRow;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final DuButton actionButton;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final LinearLayoutCompat buttonBar;

  @NonNull
  public final TextView statusText;

  /**
   * The class only holds this ProgressView reference and sets nothing on it.
   */
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  /**
   * Labels, values and notes are all TextView, so only the field name tells them apart.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TopBarBinding summaryRow;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView noteOne;

  @NonNull
  public final TextView noteTwo;

  @NonNull
  public final ItemInfoBinding footerRow;

  /**
   * Public and mutable, it is null until assigned.
   */
  public SpeedCheckViewModel mViewModel;

  /**
   * The argument order must match the field assignments below, and the types cannot enforce that
   * for the many TextView, LinearLayout and ConstraintLayout arguments.
   */
  public DetailsScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, DuButton saveButton, DuButton resetButton, TextView titleText,
      ItemInfoBinding headerRow, ImageView leftIcon, ImageView rightIcon,
      FourButtonBinding infoRow, TextView subtitleText, DuButton actionButton,
      ConstraintLayout topPanel, ConstraintLayout bottomPanel, TextView priceText,
      TextView detailText, LinearLayoutCompat buttonBar, TextView statusText,
      ProgressView progressView, LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow,
      TextView labelOne, TextView labelTwo, TextView labelThree, TopBarBinding summaryRow,
      TextView valueOne, TextView valueTwo, TextView valueThree, TextView noteOne,
      TextView noteTwo, ItemInfoBinding footerRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.resetButton = resetButton;
    this.titleText = titleText;
    this.headerRow = headerRow;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.infoRow = infoRow;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.priceText = priceText;
    this.detailText = detailText;
    this.buttonBar = buttonBar;
    this.statusText = statusText;
    this.progressView = progressView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.summaryRow = summaryRow;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.noteOne = noteOne;
    this.noteTwo = noteTwo;
    this.footerRow = footerRow;
  }

    protected speedcheck3.SpeedCheckViewModel viewModel;
}
