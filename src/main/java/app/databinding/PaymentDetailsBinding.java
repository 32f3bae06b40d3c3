/*
 * Collects typed references for a details screen: text views for amount, balance, date, due,
 * label, hint, note, status, subtitle and title, three row layouts, a progress view, a pay button,
 * and four bindings of included layouts. A subclass passes every reference once to the
 * constructor, and those fields are final. mViewModel, holding a SpeedTestViewModel, is the only
 * field left open for later assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.speedcheck2.SpeedTestViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.duleaf.customviews.speedometer.ProgressView;

public abstract class PaymentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView dueText;

  @NonNull
  public final LinearLayoutCompat detailsLayout;

  @NonNull
  public final LinearLayout firstRow;

  /**
   * Binding of an included layout whose own fields reach the views inside it; includedPrice has
   * the same type, so the two must not be swapped.
   */
  @NonNull
  public final ItemInfoBinding includedAmount;

  /**
   * Nested binding for an included bar layout; access its views through its fields, not by id on
   * this root.
   */
  @NonNull
  public final TopBarBinding includedActionBar;

  @NonNull
  public final ButtonBarBinding includedHeader;

  @NonNull
  public final ItemInfoBinding includedPrice;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final DuButton payButton;

  @NonNull
  public final ProgressView progress;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor never sets this field, so it starts null.
   */
  public SpeedTestViewModel mViewModel;

  /**
   * Twenty references, ten of them TextViews and three LinearLayouts, arrive in an order unrelated
   * to the fields. A caller that swaps same-typed arguments still compiles but shows data in the
   * wrong place.
   */
  public PaymentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, ItemInfoBinding includedAmount, ButtonBarBinding includedHeader,
      TextView balanceText, DuButton payButton, TextView dateText, TextView dueText,
      LinearLayoutCompat detailsLayout, TextView labelText, ProgressView progress,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, TextView hintText,
      TextView noteText, TextView statusText, TopBarBinding includedActionBar,
      TextView subtitleText, TextView titleText, ItemInfoBinding includedPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.dateText = dateText;
    this.dueText = dueText;
    this.detailsLayout = detailsLayout;
    this.firstRow = firstRow;
    this.includedAmount = includedAmount;
    this.includedActionBar = includedActionBar;
    this.includedHeader = includedHeader;
    this.includedPrice = includedPrice;
    this.labelText = labelText;
    this.hintText = hintText;
    this.noteText = noteText;
    this.payButton = payButton;
    this.progress = progress;
    this.secondRow = secondRow;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.thirdRow = thirdRow;
    this.titleText = titleText;
  }
}
