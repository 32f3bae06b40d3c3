/*
 * Holds typed references for a scrolling recharge panel. The panel is built from three nested
 * section bindings plus a TopBarBinding, with text labels, an action DuButton, a FrameLayout and
 * two Barrier helpers arranged in a ConstraintLayout. The constructor gives the binding setup to
 * ViewDataBinding and then stores every reference by position. A RecurringRechargePresenter is
 * attached through mViewModel after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.prepaid.recharge.RecurringRechargePresenter;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ScrollPanelBinding extends ViewDataBinding {
  /**
   * Each Barrier sits at the outer edge of the views it references, so anything constrained to it
   * moves as those views grow.
   */
  public final Barrier firstBarrier;

  public final Barrier secondBarrier;

  public final DuButton actionButton;

  public final ConstraintLayout containerLayout;

  /**
   * The three section members are bindings, not views; a section's views are reached through that
   * binding's own fields.
   */
  public final TouristRechargeBinding headerSection;

  public final RechargeAmountBinding bodySection;

  public final RechargeVoucherBinding footerSection;

  public final ScrollView scrollView;

  public final View divider;

  public final Space spacer;

  public final TopBarBinding includedBinding;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  public final AppCompatTextView fourthText;

  public final FrameLayout frameContainer;

  /**
   * The constructor leaves this null until a caller assigns it.
   */
  public RecurringRechargePresenter mViewModel;

  public ScrollPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier firstBarrier, Barrier secondBarrier, DuButton actionButton,
      ConstraintLayout containerLayout, TouristRechargeBinding headerSection,
      RechargeAmountBinding bodySection, RechargeVoucherBinding footerSection, ScrollView scrollView,
      View divider, Space spacer, TopBarBinding includedBinding, AppCompatTextView firstText,
      AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText,
      FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstBarrier = firstBarrier;
    this.secondBarrier = secondBarrier;
    this.actionButton = actionButton;
    this.containerLayout = containerLayout;
    this.headerSection = headerSection;
    this.bodySection = bodySection;
    this.footerSection = footerSection;
    this.scrollView = scrollView;
    this.divider = divider;
    this.spacer = spacer;
    this.includedBinding = includedBinding;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.frameContainer = frameContainer;
  }

    /**
     * This field is separate from mViewModel even though it has the same type, so setting one does
     * not set the other.
     */
    protected app.prepaid.recharge.RecurringRechargePresenter viewModel;
}
