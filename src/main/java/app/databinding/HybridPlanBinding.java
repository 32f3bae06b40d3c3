/*
 * Holds the views of a plan card layout and builds it from its layout resource. The views are
 * header and plan containers, a card, two images, two guidelines, six section rows, price and
 * validity texts, a title, a description, a footer, a divider, a submit button and two voice-spam
 * views. The constructor stores each reference once in a final field. The shorter inflate supplies
 * the default binding component and calls the longer one, which hands the layout to the data
 * binding library and returns the resulting binding as this type.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.duleaf.customviews.voicespampolicy.VoiceSpamBlackPointsView;
import splash.duapp.duleaf.customviews.voicespampolicy.VoiceSpamPolicyView;

public abstract class HybridPlanBinding extends ViewDataBinding {
  @NonNull
  public final DuButton submitButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout planLayout;

  @NonNull
  public final CardView planCard;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  /**
   * Guidelines only position other views and draw nothing; startGuideline and endGuideline frame
   * the content between them.
   */
  @NonNull
  public final Guideline startGuideline;

  /**
   * The six section rows are separate LinearLayout fields; nothing here groups them, so code that
   * treats them as a set has to name each one.
   */
  @NonNull
  public final LinearLayout sectionOneLayout;

  @NonNull
  public final LinearLayout sectionTwoLayout;

  @NonNull
  public final LinearLayout sectionThreeLayout;

  @NonNull
  public final LinearLayout sectionFourLayout;

  @NonNull
  public final LinearLayout sectionFiveLayout;

  @NonNull
  public final LinearLayout sectionSixLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View dividerView;

  /**
   * Both voice-spam views are app custom views, kept as final references like the rest.
   */
  @NonNull
  public final VoiceSpamBlackPointsView blackPointsView;

  @NonNull
  public final VoiceSpamPolicyView policyView;

  /**
   * Order is the only thing matching arguments to fields: six LinearLayouts sit in a row, and
   * TextViews are mixed with AppCompatTextViews, so a swap compiles but binds the wrong view.
   */
  public HybridPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 DuButton submitButton, ConstraintLayout headerLayout,
                                 ConstraintLayout planLayout, CardView planCard,
                                 AppCompatImageView iconImage, AppCompatImageView badgeImage,
                                 Guideline startGuideline, LinearLayout sectionOneLayout,
                                 LinearLayout sectionTwoLayout, LinearLayout sectionThreeLayout,
                                 LinearLayout sectionFourLayout, LinearLayout sectionFiveLayout,
                                 LinearLayout sectionSixLayout, Guideline endGuideline, TextView priceText,
                                 TextView validityText, AppCompatTextView titleText,
                                 AppCompatTextView descriptionText, TextView footerText, View dividerView,
                                 VoiceSpamBlackPointsView blackPointsView, VoiceSpamPolicyView policyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.headerLayout = headerLayout;
    this.planLayout = planLayout;
    this.planCard = planCard;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.startGuideline = startGuideline;
    this.sectionOneLayout = sectionOneLayout;
    this.sectionTwoLayout = sectionTwoLayout;
    this.sectionThreeLayout = sectionThreeLayout;
    this.sectionFourLayout = sectionFourLayout;
    this.sectionFiveLayout = sectionFiveLayout;
    this.sectionSixLayout = sectionSixLayout;
    this.endGuideline = endGuideline;
    this.priceText = priceText;
    this.validityText = validityText;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.dividerView = dividerView;
    this.blackPointsView = blackPointsView;
    this.policyView = policyView;
  }

  @NonNull
  public static HybridPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set app-wide, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HybridPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<HybridPlanBinding>inflateInternal(inflater, R.layout.hybrid_plan_layout, root, attachToRoot, component);
  }
}
