/*
 * Typed handle over the customviews_fragment_faq layout with five final view fields: a title text
 * view, an icon image, a divider view, an ExpandableLayout and a RecyclerView. Every inflate and
 * bind overload ends in ViewDataBinding with that layout id. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). Callers take the views from the returned
 * binding instead of finding them by id, and the final fields keep the same view instances for the
 * binding's life.
 */
package splash.duapp.lanmetec.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;

import lanmetec.duapp.splash.R;

public abstract class CustomviewsFragmentFaqBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLayout expandLayout;

  @NonNull
  public final View faqDivider;

  @NonNull
  public final AppCompatImageView faqIcon;

  @NonNull
  public final RecyclerView faqRecyclerView;

  @NonNull
  public final AppCompatTextView faqTitle;

  /**
   * Views arrive in the order expandLayout, divider, icon, recycler view, title; subclasses must
   * pass their mapped views in that order.
   */
  public CustomviewsFragmentFaqBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableLayout expandLayout, View faqDivider,
      AppCompatImageView faqIcon, RecyclerView faqRecyclerView, AppCompatTextView faqTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandLayout = expandLayout;
    this.faqDivider = faqDivider;
    this.faqIcon = faqIcon;
    this.faqRecyclerView = faqRecyclerView;
    this.faqTitle = faqTitle;
  }

  @NonNull
  public static CustomviewsFragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; a null root gives it no parent
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomviewsFragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomviewsFragmentFaqBinding>inflateInternal(inflater, R.layout.customviews_fragment_faq, root, attachToRoot, component);
  }

  @NonNull
  public static CustomviewsFragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomviewsFragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet in any
    // hierarchy.
    return ViewDataBinding.<CustomviewsFragmentFaqBinding>inflateInternal(inflater, R.layout.customviews_fragment_faq, null, false, component);
  }

  public static CustomviewsFragmentFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomviewsFragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a customviews_fragment_faq layout for the cast to succeed.
    return (CustomviewsFragmentFaqBinding)bind(component, view, R.layout.customviews_fragment_faq);
  }
}
