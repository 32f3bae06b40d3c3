/*
 * Abstract binding for an agreement widget layout. It exposes an agree switch, its label, cancel
 * and continue controls, a guideline, and the binding of an included layout. The static methods
 * inflate bot_widget_agree_to through the data-binding runtime, which builds the subclass that
 * wires the included binding into this one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.dorvevia.bot.ui.widgets.txt.BotBtnTxtWidget;
import com.google.android.material.textview.MaterialTextView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class BotWidgetAgreeToBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat agreeSwitch;

  @NonNull
  public final MaterialTextView agreeTv;

  @NonNull
  public final BotBtnTxtWidget cancelTv;

  @NonNull
  public final DuButton continueBtn;

  @NonNull
  public final Guideline guideline;

  /**
   * This is a nested binding, not a view; its views are reached through its own fields.
   */
  @NonNull
  public final BotTxtReceiveBinding includedItem;

  /**
   * The subclass passes one local field here, the included binding, so that its changes are
   * reported back.
   */
  public BotWidgetAgreeToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat agreeSwitch, MaterialTextView agreeTv, BotBtnTxtWidget cancelTv,
      DuButton continueBtn, Guideline guideline, BotTxtReceiveBinding includedItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeSwitch = agreeSwitch;
    this.agreeTv = agreeTv;
    this.cancelTv = cancelTv;
    this.continueBtn = continueBtn;
    this.guideline = guideline;
    this.includedItem = includedItem;
  }

  @NonNull
  public static BotWidgetAgreeToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BotWidgetAgreeToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on bot_widget_agree_to mapping to a subclass of this type.
    return (BotWidgetAgreeToBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.bot_widget_agree_to, root, attachToRoot, component);
  }
}
