/*
 * Exposes the views of the contract card loading placeholder: root, icon, content column, two
 * dividers, a ShimmerLayout and three text views. The static inflate methods create it from
 * R.layout.contract_card_item_shimmer. The short overload fills in the default binding component,
 * and the long overload inflates the layout through ViewDataBinding.inflateInternal. The
 * constructor only stores the views a subclass locates.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ContractCardShimmerBinding extends ViewDataBinding {
 // views
 @NonNull
 public final ConstraintLayout rootLayout;
 @NonNull
 public final AppCompatImageView iconView;
 @NonNull
 public final  LinearLayout contentLayout;
 @NonNull
 public final View divider;
 @NonNull
 public final ShimmerLayout shimmerLayout;
 @NonNull
 public final TextView titleText;
 @NonNull
 public final TextView subtitleText;
 @NonNull
 public final TextView detailText;
 @NonNull
 public final View footerDivider;

 public ContractCardShimmerBinding(@Nullable Object bindingComponent, @NonNull View root
     , int localFieldCount, @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView iconView
     , @NonNull LinearLayout contentLayout, @NonNull View divider, @NonNull ShimmerLayout shimmerLayout
     , @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText
     , @NonNull View footerDivider
 ) {
   super(bindingComponent, root, localFieldCount);
   this.rootLayout = rootLayout;
   this.iconView = iconView;
   this.contentLayout = contentLayout;
   this.divider = divider;
   this.shimmerLayout = shimmerLayout;
   this.titleText = titleText;
   this.subtitleText = subtitleText;
   this.detailText = detailText;
   this.footerDivider = footerDivider;
 }
 /**
  * Delegates to the four-argument overload with DataBindingUtil's default component. With
  * attachToRoot true, the inflated view is also added to root.
  */
 @NonNull
 public static ContractCardShimmerBinding inflate(@NonNull LayoutInflater inflater
     , @Nullable ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }
 /**
  * Deprecated overload that takes an explicit binding component.
  */
 @Deprecated
 @NonNull
 public static ContractCardShimmerBinding inflate(@NonNull LayoutInflater inflater
     , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
   // Inflates the fixed layout id and casts the result. The cast holds only if that layout
   // produces a binding of this type.
   return (ContractCardShimmerBinding) ViewDataBinding
 .inflateInternal(inflater, R.layout.contract_card_item_shimmer
 , root, attachToRoot, bindingComponent);
 }
}
