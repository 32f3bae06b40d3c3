/*
 * Binds a plan item layout: a RecyclerView, a root container, a title, a select button and a
 * details container, all exposed as final fields. Instances come from the static inflate methods,
 * which ask ViewDataBinding.inflateInternal to build R.layout.change_plans_item and cast the
 * result to this class. The constructor only stores the views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ChangePlansItemBinding extends ViewDataBinding {

  // Define RecyclerView member
  @NonNull
  public final RecyclerView plansList;

  // Define layout member
  @NonNull
  public final ConstraintLayout rootContainer;

  // Define views for plan item
  @NonNull
  public final TextView titleText;

  @NonNull
  public final DuButton selectButton;

  @NonNull
  public final LinearLayout detailsContainer;

  // Constructor that binds the views
  public ChangePlansItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                                   @NonNull RecyclerView plansList,
                                   @NonNull ConstraintLayout rootContainer,
                                   @NonNull TextView titleText,
                                   @NonNull DuButton selectButton,
                                   @NonNull LinearLayout detailsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plansList = plansList;
    this.rootContainer = rootContainer;
    this.titleText = titleText;
    this.selectButton = selectButton;
    this.detailsContainer = detailsContainer;
  }
  /**
   * Supplies DataBindingUtil.getDefaultComponent() as the binding component and delegates to the
   * four-argument overload. When attachToRoot is true the inflated view is added to root; with a
   * null root there is nothing to attach it to.
   */
  public static ChangePlansItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ChangePlansItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding built for change_plans_item is this class. If the layout maps
    // to another binding class, the cast throws ClassCastException.
    return ((ChangePlansItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.change_plans_item, root, attachToRoot, component));
  }
}
