/*
 * Declares the image layout's single view, iv, along with the static ways to get its binding.
 * Overloads without a component get one from
 * accept.BioMetricAlertDialogueDuExternalSyntheticLambda0() and forward to the deprecated ones.
 * Those pass R.layout.bot_widget_image to inflateInternal or bind and cast the result.
 */
package com.dorvevia.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lanmetec.duapp.splash.R;

import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BotWidgetImageBinding extends ViewDataBinding {
  public final ImageView iv;

  /**
   * The subclass supplies iv from its slot 0, which is the only slot this layout has.
   */
  protected BotWidgetImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public static BotWidgetImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetImageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot are passed through unchanged. With attach false, the caller adds the
    // view itself.
    return (BotWidgetImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_image, root, attachToRoot, component);
  }

  public static BotWidgetImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetImageBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attach false means the view is returned unattached.
    return (BotWidgetImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bot_widget_image, null, false, component);
  }

  public static BotWidgetImageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BotWidgetImageBinding bind(View view, Object component) {
    // The cast assumes bind returns this type for R.layout.bot_widget_image.
    return (BotWidgetImageBinding)bind(component, view, R.layout.bot_widget_image);
  }
}
