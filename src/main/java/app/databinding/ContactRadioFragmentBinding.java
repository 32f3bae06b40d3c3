/*
 * Holds direct references to the views of a layout with four DuContactRadio options, two plain
 * views, two DuTextViews, a LinearLayout, a confirm DuButton, a Guideline and the ToolbarBinding
 * of an included header. It is an abstract data binding base: a concrete subclass passes these
 * views to the constructor, which stores each one once in a final field. The VerificationViewModel
 * field is left for callers to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.verification.VerificationViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuContactRadio;
import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class ContactRadioFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DuContactRadio radioOne;

  @NonNull
  public final DuContactRadio radioTwo;

  @NonNull
  public final DuContactRadio radioThree;

  @NonNull
  public final DuContactRadio radioFour;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final DuTextView titleTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final DuButton confirmButton;

  @NonNull
  public final DuTextView secondTextView;

  /**
   * A nested binding rather than a view, so the header's own views are reached through its fields.
   */
  @NonNull
  public final ToolbarBinding includedHeader;

  @NonNull
  public final Guideline guideline;

  /**
   * Public and not final, and the constructor never sets it, so it stays null until a caller
   * assigns a VerificationViewModel; nothing in this class reads it.
   */
  public VerificationViewModel contactRadioViewModel;

  /**
   * Parameter names differ from field names: firstContactRadio through fourthContactRadio land in
   * radioOne through radioFour, firstTextView in titleTextView, button in confirmButton and
   * toolbar in includedHeader, so callers must keep this positional order.
   */
  public ContactRadioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuContactRadio firstContactRadio, DuContactRadio secondContactRadio, DuContactRadio thirdContactRadio, DuContactRadio fourthContactRadio, View firstView, View secondView,
      DuTextView firstTextView, LinearLayout linearLayout, DuButton button, DuTextView secondTextView, ToolbarBinding toolbar, Guideline guideline) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
    // concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioOne = firstContactRadio;
    this.radioTwo = secondContactRadio;
    this.radioThree = thirdContactRadio;
    this.radioFour = fourthContactRadio;
    this.firstView = firstView;
    this.secondView = secondView;
    this.titleTextView = firstTextView;
    this.linearLayout = linearLayout;
    this.confirmButton = button;
    this.secondTextView = secondTextView;
    this.includedHeader = toolbar;
    this.guideline = guideline;
  }
}
