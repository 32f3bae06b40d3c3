/*
 * Holds a payment screen's views inside a LinearLayout root: title and amount text, an icon, two
 * PayCompoundView options, a ScrollView, a pay DuButton and an included TopBarBinding toolbar. The
 * PaymentViewModel field is public and mutable, so code outside this class supplies it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import payment.PaymentViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.recharge.PayCompoundView;

public abstract class PayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final PayCompoundView primaryPayOption;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final AppCompatTextView amountText;

  /**
   * A nested binding rather than a view; its own fields give access to the views of the included
   * top bar.
   */
  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final DuButton payButton;

  @NonNull
  public final PayCompoundView secondaryPayOption;

  /**
   * Null until assigned; nothing here observes it or pushes it into the views.
   */
  public PaymentViewModel payViewModel;

  /**
   * The two PayCompoundView arguments are positional, so the primary and secondary options follow
   * argument order.
   */
  public PayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, AppCompatTextView titleText, AppCompatImageView iconView,
      PayCompoundView primaryPayOption, ScrollView scrollContainer, AppCompatTextView amountText,
      TopBarBinding toolbar, DuButton payButton, PayCompoundView secondaryPayOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.iconView = iconView;
    this.primaryPayOption = primaryPayOption;
    this.scrollContainer = scrollContainer;
    this.amountText = amountText;
    this.toolbar = toolbar;
    this.payButton = payButton;
    this.secondaryPayOption = secondaryPayOption;
  }
}
