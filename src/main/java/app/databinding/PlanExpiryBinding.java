/*
 * Abstract binding for the plan_expiry layout: a ConstraintLayout root, title, message, expiry and
 * date texts, a MaterialButton and a divider. Callers obtain it through the inflate overloads,
 * which inflate the layout through ViewDataBinding and return the binding it creates; the
 * constructor just stores the views in argument order.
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

import com.google.android.material.button.MaterialButton;

import lanmetec.duapp.splash.R;

public abstract class PlanExpiryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView expiryText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Four TextView parameters in a row share one type, so the order title, message, expiry, date
   * must be kept or views land in the wrong fields.
   */
  public PlanExpiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, TextView messageText, TextView expiryText,
      TextView dateText, MaterialButton actionButton, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.expiryText = expiryText;
    this.dateText = dateText;
    this.actionButton = actionButton;
    this.divider = divider;
  }

  @NonNull
  @Deprecated
  public static PlanExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to container; false only uses container for layout
    // parameters.
    return ViewDataBinding.<PlanExpiryBinding>inflateInternal(inflater, R.layout.plan_expiry, container, attachToRoot, component);
  }

  @NonNull
  public static PlanExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // The default component is null when none has been set.
    return PlanExpiryBinding.inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
