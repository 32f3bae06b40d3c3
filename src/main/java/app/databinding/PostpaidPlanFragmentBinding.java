/*
 * Abstract binding for the fragment_postpaid_plan layout. It holds two ConstraintLayouts, the
 * MessageBinding of an included message, a CardView, two image views, two LinearLayouts, four text
 * views, a plain view and a VoiceSpamPolicyView. The constructor stores its fourteen arguments in
 * final fields in parameter order. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal and return its binding, and the three-argument form fills in
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.duleaf.customviews.voicespampolicy.VoiceSpamPolicyView;

public abstract class PostpaidPlanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  /**
   * A nested binding of an included layout, not a view; the message's views are reached through
   * its fields.
   */
  @NonNull
  public final MessageBinding message;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final AppCompatTextView fourthTextView;

  @NonNull
  public final View view;

  /**
   * A custom view from a separate customviews package, held like any other view.
   */
  @NonNull
  public final VoiceSpamPolicyView voiceSpamPolicyView;

  /**
   * Same-typed neighbours, such as the two ConstraintLayouts, image views and LinearLayouts and
   * the four text views, would swap without any compile error if a subclass passed them out of
   * order.
   */
  public PostpaidPlanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout firstLayout, ConstraintLayout secondLayout, MessageBinding message, CardView card, AppCompatImageView firstImageView,
      AppCompatImageView secondImageView, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, AppCompatTextView firstTextView,
      AppCompatTextView secondTextView, AppCompatTextView thirdTextView, AppCompatTextView fourthTextView, View view,
      VoiceSpamPolicyView voiceSpamPolicyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.message = message;
    this.card = card;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.view = view;
    this.voiceSpamPolicyView = voiceSpamPolicyView;
  }

  @NonNull
  public static PostpaidPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, which is null unless one
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostpaidPlanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PostpaidPlanFragmentBinding>inflateInternal(inflater, R.layout.fragment_postpaid_plan, root, attachToRoot, component);
  }
}
