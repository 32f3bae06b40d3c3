/*
 * Abstract binding for the bot_widget_single_consumption layout, which pairs a WaveLoadingView
 * with title, subtitle, value, unit and label TextViews positioned around a Guideline. The static
 * inflate methods pass the layout id to ViewDataBinding.inflateInternal, and a concrete subclass
 * supplies every view to the constructor. The binding declares no variables, so callers set text
 * and wave state directly on these fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import splash.duapp.lanmetec.customviews.waveloadingview.WaveLoadingView;

public abstract class BotWidgetSingleConsumptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  /**
   * A layout guide with no content; it is exposed so its position can be adjusted from code.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * valueTv and unitTv are separate views, so a number and its unit can be set and styled
   * independently.
   */
  @NonNull
  public final TextView valueTv;

  @NonNull
  public final TextView unitTv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView subtitleTv;

  /**
   * Custom progress view from the app's widget package, exposed so callers can drive it directly.
   */
  @NonNull
  public final WaveLoadingView waveLoadingView;

  /**
   * Parameter order follows the field declarations (titleTv first, waveLoadingView last), and a
   * subclass must pass its views in that order.
   */
  public BotWidgetSingleConsumptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTv, Guideline guideline, TextView valueTv, TextView unitTv,
      TextView labelTv, TextView subtitleTv, WaveLoadingView waveLoadingView) {
    // The base class is set up with the root and field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.guideline = guideline;
    this.valueTv = valueTv;
    this.unitTv = unitTv;
    this.labelTv = labelTv;
    this.subtitleTv = subtitleTv;
    this.waveLoadingView = waveLoadingView;
  }

  /**
   * Delegates using DataBindingUtil's default component.
   */
  @NonNull
  public static BotWidgetSingleConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; attachToRoot decides whether the inflated view is added to root.
   */
  @NonNull
  @Deprecated
  public static BotWidgetSingleConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<BotWidgetSingleConsumptionBinding>inflateInternal(inflater, LayoutIds.bot_widget_single_consumption, root, attachToRoot, bindingComponent);
  }
}
