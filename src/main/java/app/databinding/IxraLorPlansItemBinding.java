/*
 * Abstract binding for the friends_family_plans_item layout, holding a RecyclerView, three
 * ConstraintLayouts, five text views and a DuButton. Besides the positional fields, the
 * constructor stores several of the same view objects a second time under other names, so each
 * alias and its source field point to one view. The static inflate methods create the layout
 * through ViewDataBinding.inflateInternal, and the short form supplies the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class IxraLorPlansItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final DuButton button;

  @NonNull
  public final TextView fifthTextView;

  /** The same views under the names the plan card reads: title, expiry, members list, members' note and row, unsubscribe, reset, recharge warning. */
  @NonNull
  public final TextView dataTextView, priceTextView, nameTextView, statusTextView, validityTextView;

  @NonNull
  public final RecyclerView plansRecyclerView;

  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final DuButton actionButton;

  /**
   * Every parameter except secondLayout and thirdLayout is stored twice: once in its own field and
   * once in an alias.
   */
  public IxraLorPlansItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView firstTextView, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
      ConstraintLayout thirdLayout, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, DuButton button, TextView fifthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.button = button;
    this.fifthTextView = fifthTextView;
    // Alias pairs: dataTextView is thirdTextView, priceTextView is secondTextView, nameTextView is
    // firstTextView, statusTextView is fifthTextView and validityTextView is fourthTextView.
    // Setting text through either name changes the same view.
    this.dataTextView = thirdTextView;
    this.priceTextView = secondTextView;
    this.nameTextView = firstTextView;
    this.statusTextView = fifthTextView;
    this.validityTextView = fourthTextView;
    // plansRecyclerView, firstContainer and actionButton likewise alias recyclerView, firstLayout
    // and button.
    this.plansRecyclerView = recyclerView;
    this.firstContainer = firstLayout;
    this.actionButton = button;
  }

  @NonNull
  public static IxraLorPlansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IxraLorPlansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view. The type argument fixes the return type, so the result needs no cast.
    return ViewDataBinding.<IxraLorPlansItemBinding>inflateInternal(inflater, R.layout.friends_family_plans_item, root, attachToRoot, component);
  }
}
