/*
 * Typed handle over the customviews_faq_item layout that exposes its question and answer text
 * views as final fields. Every inflate and bind overload ends in ViewDataBinding with that layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). Callers reach
 * the views through the returned binding instead of looking them up by id.
 */
package splash.duapp.lanmetec.customviews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class CustomviewsFaqItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAnswer;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * Subclasses pass views already found in the inflated layout; the fields are final, so they stay
   * fixed for the life of the binding.
   */
  public CustomviewsFaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAnswer, AppCompatTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static CustomviewsFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; a null root gives it no layout
    // params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomviewsFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomviewsFaqItemBinding>inflateInternal(inflater, R.layout.customviews_faq_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomviewsFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomviewsFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<CustomviewsFaqItemBinding>inflateInternal(inflater, R.layout.customviews_faq_item, null, false, component);
  }

  public static CustomviewsFaqItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomviewsFaqItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a customviews_faq_item layout for the cast to hold.
    return (CustomviewsFaqItemBinding)bind(component, view, R.layout.customviews_faq_item);
  }
}
