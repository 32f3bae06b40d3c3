/*
 * Holds fixed references to a layout's views: two radio controls of the same type, an image, a
 * guideline, title and subtitle texts, a continue button, a scroll view and a root
 * ConstraintLayout. It also has a bindable CustomerProfileViewModel. The constructor is the only
 * place the view fields are set, and the view model field is the one member left for later
 * assignment.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.language2.CustomerProfileViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuContactRadio;

public abstract class ContactSelectionBinding extends ViewDataBinding {
  @NonNull
  public final DuContactRadio firstContactRadio;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final DuContactRadio secondContactRadio;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final DuButton continueButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Public and not final, unlike the view fields. The constructor never sets it, so it stays null
   * until some other code assigns it.
   */
  @Bindable
  public CustomerProfileViewModel viewModel;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Parameters are positional. firstContactRadio and secondContactRadio share a type, as do
   * titleText and subtitleText, so swapping either pair still compiles but wires each field to the
   * other view.
   */
  public ContactSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuContactRadio firstContactRadio, AppCompatImageView imageView,
      DuContactRadio secondContactRadio, Guideline guideline, AppCompatTextView titleText,
      DuButton continueButton, ScrollView scrollView, AppCompatTextView subtitleText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstContactRadio = firstContactRadio;
    this.imageView = imageView;
    this.secondContactRadio = secondContactRadio;
    this.guideline = guideline;
    this.titleText = titleText;
    this.continueButton = continueButton;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
  }
}
