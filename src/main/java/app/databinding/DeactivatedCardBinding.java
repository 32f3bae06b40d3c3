/*
 * Exposes the views of the deactivated account card: an action DuButton, a CardView, four text
 * views, a divider and an icon. The two static inflate methods build it from
 * R.layout.card_account_deactivated, and the three-argument form supplies the default binding
 * component. The constructor only keeps the views a subclass passes in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class DeactivatedCardBinding extends ViewDataBinding {
 // views
 @NonNull
 public final DuButton actionButton;
 @NonNull
 public final CardView cardView;
 @NonNull
 public final TextView titleText;
 @NonNull
 public final TextView subtitleText;
 @NonNull
 public final TextView priceText;
 @NonNull
 public final TextView detailText;
 @NonNull
 public final View divider;
 @NonNull
 public final ImageView iconView;

 public DeactivatedCardBinding(@Nullable Object bindingComponent, @NonNull View root
     , int localFieldCount, @NonNull DuButton actionButton, @NonNull CardView cardView
     , @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText
     , @NonNull TextView detailText, @NonNull View divider, @NonNull ImageView iconView
 ) {
   super(bindingComponent, root, localFieldCount);
   this.actionButton = actionButton;
   this.cardView = cardView;
   this.titleText = titleText;
   this.subtitleText = subtitleText;
   this.priceText = priceText;
   this.detailText = detailText;
   this.divider = divider;
   this.iconView = iconView;
 }
 /**
  * Uses DataBindingUtil.getDefaultComponent() so callers need not supply a component. A null root
  * simply leaves the view unattached.
  */
 @NonNull
 public static DeactivatedCardBinding inflate(@NonNull LayoutInflater inflater
     , @Nullable ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }
 /**
  * Deprecated form in which the caller chooses the binding component.
  */
 @Deprecated
 @NonNull
 public static DeactivatedCardBinding inflate(@NonNull LayoutInflater inflater
     , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
   // Inflates card_account_deactivated and casts the binding to this type.
   return (DeactivatedCardBinding) ViewDataBinding
 .inflateInternal(inflater, R.layout.card_account_deactivated
 , root, attachToRoot, bindingComponent);
 }
}
