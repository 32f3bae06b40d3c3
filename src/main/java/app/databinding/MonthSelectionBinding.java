/*
 * Wraps the item_month_selection_view_bill layout as final public fields: a RelativeLayout and a
 * LinearLayout container, two icons, and month and amount text views. Static inflate methods
 * return the binding. No variables are declared, so callers write to the views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class MonthSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final LinearLayout monthContainer;

  @NonNull
  public final RelativeLayout selectionContainer;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView amountText;

  /**
   * Both icons share the ImageView type and both texts share the TextView type, so argument order
   * alone decides which view becomes startIcon or monthText.
   */
  public MonthSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView startIcon, ImageView endIcon, LinearLayout monthContainer,
      RelativeLayout selectionContainer, TextView monthText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.monthContainer = monthContainer;
    this.selectionContainer = selectionContainer;
    this.monthText = monthText;
    this.amountText = amountText;
  }

  @NonNull
  public static MonthSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonthSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_month_selection_view_bill and casts the registered binding to this type; with
    // attachToRoot true the view is added to root.
    return ViewDataBinding.<MonthSelectionBinding>inflateInternal(inflater, R.layout.item_month_selection_view_bill, root, attachToRoot, component);
  }
}
