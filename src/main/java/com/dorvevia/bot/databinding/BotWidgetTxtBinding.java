/*
 * Exposes the card container, divider, image and text views of the bot_widget_txt layout, with
 * factory methods to create the binding. The factories without a component take the default from
 * accept.BioMetricAlertDialogueDuExternalSyntheticLambda0() and call the overloads that take one.
 * Those pass this layout's id to the inherited inflateInternal or bind and cast the result. A
 * subclass fills the four fields once through the protected constructor.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;

public abstract class BotWidgetTxtBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  /**
   * The four parameters have different types, so a misordered argument fails to compile instead of
   * wiring the wrong view.
   */
  protected BotWidgetTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View divider, ImageView iv,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.divider = divider;
    this.iv = iv;
    this.tv = tv;
  }

  @NonNull
  public static BotWidgetTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotWidgetTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the object created for this layout id is not this type.
    return (BotWidgetTxtBinding)inflateInternal(inflater, R.layout.bot_widget_txt, root, attachToRoot, component);
  }

  @NonNull
  public static BotWidgetTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BotWidgetTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument overload with a null parent and attachToRoot set to false.
    return (BotWidgetTxtBinding)inflateInternal(inflater, R.layout.bot_widget_txt, null, false, component);
  }

  @NonNull
  public static BotWidgetTxtBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetTxtBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes the component, then the view and the layout id.
    return (BotWidgetTxtBinding)bind(component, view, R.layout.bot_widget_txt);
  }
}
