/*
 * Binds a prepaid plan fragment layout with three DuButtons, several containers, a plan card with
 * its icon and arrow, two guidelines, benefit and footer rows, price, validity and data texts, a
 * MaterialButton, a divider and a VoiceSpamPolicyView. Instances come from the static inflate
 * methods, which build R.layout.fragment_prepaid_plan through ViewDataBinding.inflateInternal and
 * cast the result. The constructor only stores what it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.duleaf.customviews.voicespampolicy.VoiceSpamPolicyView;

public abstract class PrepaidPlanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * firstButton, secondButton and thirdButton can only be told apart by their position in the
   * constructor, so keep that order when passing them.
   */
  @NonNull
  public final DuButton firstButton;

  @NonNull
  public final DuButton secondButton;

  @NonNull
  public final DuButton thirdButton;

  @NonNull
  public final ConstraintLayout planContainer;

  @NonNull
  public final ConstraintLayout detailsContainer;

  @NonNull
  public final CardView planCard;

  @NonNull
  public final AppCompatImageView planIcon;

  /**
   * This holds a nested ThreeTextBinding, not a view model object. Because it is final
   * and set in the constructor, it never changes.
   */
  @NonNull
  public final ThreeTextBinding viewModel;

  @NonNull
  public final AppCompatImageView arrowIcon;

  /**
   * guideline and bottomGuide are both Guidelines. The constructor takes guideline just before
   * benefitsContainer and bottomGuide just after footerContainer.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout benefitsContainer;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final TextView dataText;

  /**
   * A Material Components MaterialButton, unlike the three DuButton fields, so its styling and
   * click APIs come from that library.
   */
  @NonNull
  public final MaterialButton activateButton;

  @NonNull
  public final View divider;

  /**
   * A VoiceSpamPolicyView from the duleaf customviews package, passed as the last constructor
   * parameter.
   */
  @NonNull
  public final VoiceSpamPolicyView spamPolicyView;
  /**
   * There are twenty positional view arguments. Same-typed runs, such as the three DuButtons or
   * priceText, validityText and dataText, compile when swapped but bind the wrong views.
   */
  public PrepaidPlanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, DuButton firstButton, DuButton secondButton, DuButton thirdButton,
      ConstraintLayout planContainer, ConstraintLayout detailsContainer, CardView planCard,
      AppCompatImageView planIcon, ThreeTextBinding viewModel,
      AppCompatImageView arrowIcon, Guideline guideline, LinearLayout benefitsContainer,
      LinearLayout footerContainer, Guideline bottomGuide, TextView priceText,
      TextView validityText, TextView dataText, MaterialButton activateButton, View divider,
      VoiceSpamPolicyView spamPolicyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.planContainer = planContainer;
    this.detailsContainer = detailsContainer;
    this.planCard = planCard;
    this.planIcon = planIcon;
    this.viewModel = viewModel;
    this.arrowIcon = arrowIcon;
    this.guideline = guideline;
    this.benefitsContainer = benefitsContainer;
    this.footerContainer = footerContainer;
    this.bottomGuide = bottomGuide;
    this.priceText = priceText;
    this.validityText = validityText;
    this.dataText = dataText;
    this.activateButton = activateButton;
    this.divider = divider;
    this.spamPolicyView = spamPolicyView;
  }
  /**
   * Supplies DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload. A
   * null root means the inflated view is not attached anywhere.
   */
  public static PrepaidPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrepaidPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts whatever inflateInternal builds for fragment_prepaid_plan. If that layout's binding
    // class is not this one, the cast throws ClassCastException.
    return ((PrepaidPlanFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prepaid_plan, root, attachToRoot, component));
  }
}
