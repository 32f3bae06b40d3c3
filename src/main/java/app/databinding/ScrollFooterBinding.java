/*
 * Holds the views of a scrolling page and a ButtonsViewModel slot. The views are three DuButton
 * controls, title and body texts, a ScrollView and a nested TopBarBinding footer. The constructor
 * sets up ViewDataBinding and then stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import buttons.ButtonsViewModel;
import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ScrollFooterBinding extends ViewDataBinding {
  /**
   * The three buttons share a type, so only constructor argument order tells them apart.
   */
  @NonNull
  public final DuButton buttonOne;

  @NonNull
  public final DuButton buttonTwo;

  @NonNull
  public final DuButton buttonThree;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView bodyText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TopBarBinding footerBar;

  /**
   * Public and mutable, it is null until assigned.
   */
  public ButtonsViewModel mViewModel;

  public ScrollFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton buttonOne, DuButton buttonTwo, DuButton buttonThree, AppCompatTextView titleText,
      AppCompatTextView bodyText, ScrollView scrollView, TopBarBinding footerBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.scrollView = scrollView;
    this.footerBar = footerBar;
  }

}
