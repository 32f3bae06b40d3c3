/*
 * Abstract binding base for a result screen that stores nine view references from a subclass and a
 * protected view model field that the subclass's setVm fills. The static inflate builds the layout
 * with the default binding component and returns the generated binding typed as this base.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import nordelio.NordeLioViewModel;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of pre_post_success_fragment: the result title and message, the plan and number
 * details, the action, feedback and back buttons, with the screen's view model as variable vm.
 */
public abstract class SuccessBaseBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView messageText;

  public final LinearLayout planDetailsLayout;

  public final TextView planTitleText;

  public final LinearLayout numberDetailsLayout;

  public final TextView msisdnText;

  public final DuButton actionButton;

  public final DuButton feedbackButton;

  public final ImageView backButton;

  /**
   * Starts null, as the constructor does not assign it; subclasses store the model here.
   */
  protected NordeLioViewModel mVm;

  /**
   * Two DuButton and several TextView arguments share types, so argument order alone decides which
   * view each field holds.
   */
  public SuccessBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText, LinearLayout planDetailsLayout,
      TextView planTitleText, LinearLayout numberDetailsLayout, TextView msisdnText,
      DuButton actionButton, DuButton feedbackButton, ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.planDetailsLayout = planDetailsLayout;
    this.planTitleText = planTitleText;
    this.numberDetailsLayout = numberDetailsLayout;
    this.msisdnText = msisdnText;
    this.actionButton = actionButton;
    this.feedbackButton = feedbackButton;
    this.backButton = backButton;
  }

  /**
   * Abstract; each implementation decides how the model is stored and which views it refreshes.
   */
  public abstract void setVm(NordeLioViewModel vm);

  public static SuccessBaseBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<SuccessBaseBinding>inflateInternal(inflater,
        R.layout.pre_post_success_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
