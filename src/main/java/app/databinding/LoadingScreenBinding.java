/*
 * Binds a screen with a title, a progress bar, a message and an action text inside constraint
 * layouts, plus an included header binding, and carries a renewal view model in mVm. Unlike the
 * other model-holding bindings here, it declares an abstract setVm, so the concrete subclass
 * decides how a model is stored and applied.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fenreren.renewal.MnmiRenewalViewModel;

public abstract class LoadingScreenBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatTextView titleText;

  public final ProgressBar progressBar;

  public final AppCompatTextView messageText;

  public final ConstraintLayout contentLayout;

  public final HeaderBinding toolbarInclude;

  public final AppCompatTextView actionText;

  public MnmiRenewalViewModel mVm;

  public LoadingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView titleText, ProgressBar progressBar,
      AppCompatTextView messageText, ConstraintLayout contentLayout, HeaderBinding toolbarInclude,
      AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.messageText = messageText;
    this.contentLayout = contentLayout;
    this.toolbarInclude = toolbarInclude;
    this.actionText = actionText;
  }

  /**
   * Abstract, so what happens with a null or repeated model depends entirely on the concrete
   * subclass; this class never writes mVm itself.
   */
  public abstract void setVm(MnmiRenewalViewModel vm);

}
