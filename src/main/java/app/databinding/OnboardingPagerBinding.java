/*
 * Abstract binding holding an image, a DuPageIndicator, a Guideline, a title text and a
 * DuAutoViewPager. The constructor only stores what a subclass passes, in that same order, and no
 * rebind logic or variables are declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import splash.duapp.duleaf.customviews.indicator.DuPageIndicator;
import splash.duapp.lanmetec.customviews.viewpager.DuAutoViewPager;

public abstract class OnboardingPagerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;

  @NonNull
  public final DuPageIndicator pageIndicator;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @NonNull
  public final DuAutoViewPager viewPager;

  public OnboardingPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView icon, DuPageIndicator pageIndicator,
      androidx.constraintlayout.widget.Guideline guideline,
      androidx.appcompat.widget.AppCompatTextView titleText, DuAutoViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.pageIndicator = pageIndicator;
    this.guideline = guideline;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
