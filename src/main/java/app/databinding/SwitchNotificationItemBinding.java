/*
 * Exposes a notification preference row with an icon, a SwitchCompat and a title, plus a
 * SwitchDataModel variable that subclasses set through setSwitchData. The static inflate methods
 * create the row from R.layout.switch_notification_item. The shorter method supplies the default
 * binding component, and the longer one calls ViewDataBinding.inflateInternal. The constructor
 * only keeps the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.datamodels.models.notification.SwitchDataModel;
import lanmetec.duapp.splash.R;

public abstract class SwitchNotificationItemBinding extends ViewDataBinding {
 // views
 @NonNull
 public final AppCompatImageView iconView;
 @NonNull
 public final SwitchCompat toggleSwitch;
 @NonNull
 public final AppCompatTextView titleText;
 // variables
 @Nullable
 public SwitchDataModel switchData;

 public SwitchNotificationItemBinding(@Nullable Object bindingComponent, @NonNull View root
     , int localFieldCount, @NonNull AppCompatImageView iconView,
     @NonNull SwitchCompat toggleSwitch, @NonNull AppCompatTextView titleText
 ) {
   super(bindingComponent, root, localFieldCount);
   this.iconView = iconView;
   this.toggleSwitch = toggleSwitch;
   this.titleText = titleText;
 }
 /**
  * Subclasses define how the switch data is stored and applied. Null is permitted by the
  * annotation.
  */
 public abstract void setSwitchData(@Nullable SwitchDataModel switchData);
 /**
  * Delegates with DataBindingUtil's default component. Set attachToRoot to false when a list
  * adapter attaches the row itself.
  */
 @NonNull
 public static SwitchNotificationItemBinding inflate(@NonNull LayoutInflater inflater
     , @Nullable ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }
 /**
  * Deprecated variant that takes an explicit binding component, then inflates
  * switch_notification_item and casts the result.
  */
 @Deprecated
 @NonNull
 public static SwitchNotificationItemBinding inflate(@NonNull LayoutInflater inflater
     , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
   return (SwitchNotificationItemBinding) ViewDataBinding
 .inflateInternal(inflater, R.layout.switch_notification_item
 , root, attachToRoot, bindingComponent);
 }
}
