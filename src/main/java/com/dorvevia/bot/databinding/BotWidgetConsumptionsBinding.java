/*
 * Holds thirteen final view references for the bot_widget_consumptions layout, covering three
 * BotSingleConsumptionWidget instances, a plan header with its text views, dividers, a hint and a
 * nested BotItemRecTxtReceiveBinding. Static inflate and bind overloads all resolve to
 * TargetConfigBuilder.inflateInternal or the inherited bind with the bot_widget_consumptions
 * layout id. The shorter overloads take their component from
 * accept.BioMetricAlertDialogueDuExternalSyntheticLambda0(). The fields are final and set only by
 * the constructor, so every view must be resolved before construction.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.consumption.BotSingleConsumptionWidget;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;

public abstract class BotWidgetConsumptionsBinding extends ViewDataBinding {
  /**
   * Three separate fields rather than an array, so callers reach each consumption widget by its
   * numbered name.
   */
  public final BotSingleConsumptionWidget consumptionWidget1;

  public final BotSingleConsumptionWidget consumptionWidget2;

  public final BotSingleConsumptionWidget consumptionWidget3;

  public final View dividerPlanHeaderView;

  public final Guideline guideline;

  public final TextView hintTv;

  /**
   * A nested binding, so work on this layout also involves the binding's own state, not just a
   * view.
   */
  public final BotItemRecTxtReceiveBinding layoutTxt;

  public final View planDivider1;

  public final View planDivider2;

  /**
   * Typed as CardView, so whatever fills it must supply that type or
   * the cast fails.
   */
  public final CardView planHeaderLayout;

  public final TextView planNameTv;

  public final TextView planNikNameTv;

  public final TextView planNumberTv;

  /**
   * The thirteen parameters come in alphabetical order of field name, not layout order. A subclass
   * must pass each resolved view in exactly this position; swapping two views of the same type,
   * such as planNameTv and planNumberTv, would compile but bind the wrong view.
   */
  protected BotWidgetConsumptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BotSingleConsumptionWidget consumptionWidget1,
      BotSingleConsumptionWidget consumptionWidget2, BotSingleConsumptionWidget consumptionWidget3,
      View dividerPlanHeaderView, Guideline guideline, TextView hintTv,
      BotItemRecTxtReceiveBinding layoutTxt, View planDivider1, View planDivider2,
      CardView planHeaderLayout, TextView planNameTv, TextView planNikNameTv,
      TextView planNumberTv) {
    // _localFieldCount is passed straight to the parent and not checked here.
    super(_bindingComponent, _root, _localFieldCount);
    this.consumptionWidget1 = consumptionWidget1;
    this.consumptionWidget2 = consumptionWidget2;
    this.consumptionWidget3 = consumptionWidget3;
    this.dividerPlanHeaderView = dividerPlanHeaderView;
    this.guideline = guideline;
    this.hintTv = hintTv;
    this.layoutTxt = layoutTxt;
    this.planDivider1 = planDivider1;
    this.planDivider2 = planDivider2;
    this.planHeaderLayout = planHeaderLayout;
    this.planNameTv = planNameTv;
    this.planNikNameTv = planNikNameTv;
    this.planNumberTv = planNumberTv;
  }

  public static BotWidgetConsumptionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetConsumptionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes inflateInternal returns this class for bot_widget_consumptions.
    return (BotWidgetConsumptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_consumptions, root, attachToRoot, component);
  }

  public static BotWidgetConsumptionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetConsumptionsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form, with root null and attachToRoot false.
    return (BotWidgetConsumptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_consumptions, null, false, component);
  }

  public static BotWidgetConsumptionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetConsumptionsBinding bind(View view, Object component) {
    // Resolves to the inherited bind(Object, View, int); the cast assumes the view belongs to
    // bot_widget_consumptions.
    return (BotWidgetConsumptionsBinding)bind(component, view, R.layout.bot_widget_consumptions);
  }
}
