/*
 * Typed access to the person-info item layout, which pairs a BotPersonInfoWidget with a nested
 * BotItemRecTxtReceiveBinding. The inflate and bind overloads all end in TargetConfigBuilder
 * helpers with R.layout.bot_item_rec_person_info and cast the result. When the caller gives no
 * component, one comes from accept.BioMetricAlertDialogueDuExternalSyntheticLambda0().
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.personinfo.BotPersonInfoWidget;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotItemRecPersonInfoBinding extends ViewDataBinding {
  /**
   * Held as a binding rather than a view, so its own views are reached through it.
   */
  @NonNull
  public final BotItemRecTxtReceiveBinding layoutTxt;

  @NonNull
  public final BotPersonInfoWidget personInfoWidget;

  /**
   * Both children arrive already resolved from the inflated tree; the parent constructor runs
   * first, then the two final fields are set.
   */
  protected BotItemRecPersonInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BotItemRecTxtReceiveBinding layoutTxt,
      BotPersonInfoWidget personInfoWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTxt = layoutTxt;
    this.personInfoWidget = personInfoWidget;
  }

  @NonNull
  public static BotItemRecPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotItemRecPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BotItemRecPersonInfoBinding>inflateInternal(inflater, R.layout.bot_item_rec_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static BotItemRecPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotItemRecPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; use the three-argument form to supply either.
    return ViewDataBinding.<BotItemRecPersonInfoBinding>inflateInternal(inflater, R.layout.bot_item_rec_person_info, null, false, component);
  }

  public static BotItemRecPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotItemRecPersonInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from the person-info layout.
    return (BotItemRecPersonInfoBinding)bind(component, view, R.layout.bot_item_rec_person_info);
  }
}
