/*
 * Binding whose static inflate builds the view tree from R.layout.fragment_home_plan, a layout
 * name that differs from the class name, and returns it typed as this class. It holds twelve final
 * references, from two ConstraintLayouts and a CardView down to a VoiceSpamPolicyView, all stored
 * by the constructor. Nothing here is bindable, so the binding carries views only and no model.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.duleaf.customviews.voicespampolicy.VoiceSpamPolicyView;

public abstract class FragmentFenriNoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout planContainer;

  @NonNull
  public final CardView planCard;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final LinearLayout featuresContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View divider;

  @NonNull
  public final VoiceSpamPolicyView voiceSpamPolicy;

  /**
   * rootLayout and planContainer are both ConstraintLayout, the two images share a type, and three
   * TextViews follow in a row. The compiler therefore accepts a swapped pair, and argument order
   * is the only thing tying each view to its field.
   */
  public FragmentFenriNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout planContainer, CardView planCard,
      AppCompatImageView iconImage, AppCompatImageView arrowImage, LinearLayout detailsContainer,
      LinearLayout featuresContainer, TextView titleText, TextView priceText,
      TextView descriptionText, View divider, VoiceSpamPolicyView voiceSpamPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.planContainer = planContainer;
    this.planCard = planCard;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.detailsContainer = detailsContainer;
    this.featuresContainer = featuresContainer;
    this.titleText = titleText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.voiceSpamPolicy = voiceSpamPolicy;
  }

  @NonNull
  public static FragmentFenriNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call, not cached here, so a component registered
    // later is used by bindings inflated afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFenriNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, yet the three-argument overload still routes through it. The explicit
    // type argument makes inflateInternal's generic result come back as this binding type.
    return ViewDataBinding.<FragmentFenriNoBinding>inflateInternal(inflater, R.layout.fragment_home_plan, root, attachToRoot, component);
  }
}
