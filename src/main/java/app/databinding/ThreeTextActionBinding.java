/*
 * Holds two DuButtons, a divider, and title, subtitle and footer texts. A subclass hands in the
 * located views, and the constructor stores each one in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ThreeTextActionBinding extends ViewDataBinding {
 // views
 @NonNull
 public final DuButton primaryButton;
 @NonNull
 public final DuButton secondaryButton;
 @NonNull
 public final View divider;
 @NonNull
 public final AppCompatTextView titleText;
 @NonNull
 public final AppCompatTextView subtitleText;
 @NonNull
 public final AppCompatTextView footerText;

 /**
  * Calls the ViewDataBinding constructor with component, root and observed-field count before
  * assigning the six views unchanged.
  */
 public ThreeTextActionBinding(@Nullable Object bindingComponent, @NonNull View root
     , int localFieldCount, @NonNull DuButton primaryButton, @NonNull DuButton secondaryButton
     , @NonNull View divider, @NonNull AppCompatTextView titleText
     , @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView footerText
 ) {
   super(bindingComponent, root, localFieldCount);
   this.primaryButton = primaryButton;
   this.secondaryButton = secondaryButton;
   this.divider = divider;
   this.titleText = titleText;
   this.subtitleText = subtitleText;
   this.footerText = footerText;
 }
}
