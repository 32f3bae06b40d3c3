/*
 * Exposes the next and previous controls and the BotRecyclerView of the bot_widget_suggest_list
 * layout, along with static factories. The factories without a component take the default from
 * accept.BioMetricAlertDialogueDuExternalSyntheticLambda0() and forward to the overloads that take
 * one. Those call the inherited inflateInternal or bind with this layout's id and cast the result.
 * A subclass provides all three views through the protected constructor.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;
import com.dorvevia.bot.ui.widgets.BotRecyclerView;

import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotWidgetSuggestListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView nextIv;

  @NonNull
  public final ImageView prevIv;

  @NonNull
  public final BotRecyclerView recyclerView;

  /**
   * nextIv and prevIv have the same type, so swapped arguments compile and silently exchange the
   * two controls.
   */
  protected BotWidgetSuggestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView nextIv, ImageView prevIv, BotRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextIv = nextIv;
    this.prevIv = prevIv;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BotWidgetSuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotWidgetSuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the object created for this layout id is not this type.
    return (BotWidgetSuggestListBinding)inflateInternal(inflater, R.layout.bot_widget_suggest_list, root, attachToRoot, component);
  }

  @NonNull
  public static BotWidgetSuggestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotWidgetSuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot set to false.
    return (BotWidgetSuggestListBinding)inflateInternal(inflater, R.layout.bot_widget_suggest_list, null, false, component);
  }

  @NonNull
  public static BotWidgetSuggestListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetSuggestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first in the inherited bind, then the view and the layout id.
    return (BotWidgetSuggestListBinding)bind(component, view, R.layout.bot_widget_suggest_list);
  }
}
