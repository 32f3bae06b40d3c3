/*
 * Exposes the views of a saved friend row: an action DuButton, start and end icons, a content
 * column, and name and status texts. The static inflate methods build the row from
 * R.layout.saved_friend_item through ViewDataBinding.inflateInternal. The three-argument form
 * supplies DataBindingUtil's default component. The constructor only stores the views a subclass
 * locates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class SavedFriendItemBinding extends ViewDataBinding {
 // views
 @NonNull
 public final DuButton actionButton;
 @NonNull
 public final AppCompatImageView iconStart;
 @NonNull
 public final AppCompatImageView iconEnd;
 @NonNull
 public final  LinearLayout contentLayout;
 @NonNull
 public final AppCompatTextView nameText;
 @NonNull
 public final AppCompatTextView statusText;

 public SavedFriendItemBinding(@Nullable Object bindingComponent, @NonNull View root
     , int localFieldCount, @NonNull DuButton actionButton, @NonNull AppCompatImageView iconStart
     , @NonNull AppCompatImageView iconEnd, @NonNull LinearLayout contentLayout
     , @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView statusText
 ) {
   super(bindingComponent, root, localFieldCount);
   this.actionButton = actionButton;
   this.iconStart = iconStart;
   this.iconEnd = iconEnd;
   this.contentLayout = contentLayout;
   this.nameText = nameText;
   this.statusText = statusText;
 }
 /**
  * Forwards to the four-argument overload with the default component. Pass attachToRoot false when
  * a list adapter adds the row to its parent itself.
  */
 @NonNull
 public static SavedFriendItemBinding inflate(@NonNull LayoutInflater inflater
     , @Nullable ViewGroup root, boolean attachToRoot) {
   return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }
 /**
  * Deprecated overload that takes an explicit binding component.
  */
 @Deprecated
 @NonNull
 public static SavedFriendItemBinding inflate(@NonNull LayoutInflater inflater
     , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
   // Inflates saved_friend_item and casts the resulting binding to this type.
   return (SavedFriendItemBinding) ViewDataBinding
 .inflateInternal(inflater, R.layout.saved_friend_item
 , root, attachToRoot, bindingComponent);
 }
}
