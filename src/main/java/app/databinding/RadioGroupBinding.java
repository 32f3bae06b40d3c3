/*
 * Holds a contract selection layout: title, subtitle and footer text, an action button, and three
 * DuContactRadio views inside a DuRadioGroup, plus a ContractSelectionViewModel field. The model
 * is set through the abstract setRadioViewModel, which the concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.contractselect.ContractSelectionViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuContactRadio;
import splash.duapp.lanmetec.customviews.DuRadioGroup;

public abstract class RadioGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final DuButton actionButton;

  @NonNull
  public final DuContactRadio firstRadio;

  @NonNull
  public final DuContactRadio secondRadio;

  @NonNull
  public final DuContactRadio thirdRadio;

  @NonNull
  public final DuRadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Public field readable from outside; null until a model is stored.
   */
  public ContractSelectionViewModel radioViewModel;

  /**
   * The three DuContactRadio arguments are positional, so the first, second and third radio follow
   * argument order.
   */
  public RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, DuButton actionButton, DuContactRadio firstRadio,
      DuContactRadio secondRadio, DuContactRadio thirdRadio, DuRadioGroup radioGroup,
      AppCompatTextView subtitleText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.radioGroup = radioGroup;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Abstract, so callers can set the model on this base type while the concrete subclass decides
   * how it reaches the views.
   */
  public abstract void setRadioViewModel(@Nullable ContractSelectionViewModel radioViewModel);
}
