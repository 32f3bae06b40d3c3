/*
 * Binds the dropdown_msg_item layout: guidelines and a spacer for positioning, an icon, title,
 * subtitle and description text, and a divider. The three-argument inflate supplies the default
 * binding component and calls the four-argument form. That form calls
 * ViewDataBinding.inflateInternal with the layout resource and returns the typed subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class DropdownMsgItemBinding extends ViewDataBinding {
  public final Guideline bottomGuideline;

  public final Guideline startGuideline;

  public final AppCompatImageView iconImage;

  public final Guideline topGuideline;

  public final Space spacer;

  public final AppCompatTextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final View divider;

  /**
   * The parameter order differs from the field order: iconImage comes second and startGuideline
   * third. Callers must follow this parameter list, not the order in which the fields are
   * declared.
   */
  public DropdownMsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, AppCompatImageView iconImage, Guideline startGuideline,
      Guideline topGuideline, Space spacer, AppCompatTextView titleText, TextView subtitleText,
      TextView descriptionText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.startGuideline = startGuideline;
    this.iconImage = iconImage;
    this.topGuideline = topGuideline;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.divider = divider;
  }

  public static DropdownMsgItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload reaches this method with DataBindingUtil's default component, so
   * both overloads produce the same kind of binding.
   */
  @Deprecated
  public static DropdownMsgItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DropdownMsgItemBinding>inflateInternal(inflater, R.layout.dropdown_msg_item, root, attachToRoot, component);
  }
}
