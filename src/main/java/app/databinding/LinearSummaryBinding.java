/*
 * Keeps references to a LinearLayoutCompat root, an icon, and title, subtitle and value texts. A
 * subclass supplies the located views, and the constructor stores them unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LinearSummaryBinding extends ViewDataBinding {
 // views
 @NonNull
 public final  LinearLayoutCompat rootLayout;
 @NonNull
 public final AppCompatTextView titleText;
 @NonNull
 public final AppCompatImageView iconView;
 @NonNull
 public final AppCompatTextView subtitleText;
 @NonNull
 public final AppCompatTextView valueText;

 /**
  * Forwards the component, root and field count to ViewDataBinding before storing the five views
  * as given.
  */
 public LinearSummaryBinding(@Nullable Object bindingComponent, @NonNull View root
     , int localFieldCount, @NonNull LinearLayoutCompat rootLayout
     , @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView iconView
     , @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView valueText
 ) {
   super(bindingComponent, root, localFieldCount);
   this.rootLayout = rootLayout;
   this.titleText = titleText;
   this.iconView = iconView;
   this.subtitleText = subtitleText;
   this.valueText = valueText;
 }
}
