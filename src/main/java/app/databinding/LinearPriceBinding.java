/*
 * Holds two LinearLayout columns, title, subtitle and value texts, and a divider. A subclass
 * supplies the located views, and the constructor stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LinearPriceBinding extends ViewDataBinding {
 // views
 @NonNull
 public final  LinearLayout leftColumn;
 @NonNull
 public final  LinearLayout rightColumn;
 @NonNull
 public final TextView titleText;
 @NonNull
 public final TextView subtitleText;
 @NonNull
 public final TextView valueText;
 @NonNull
 public final View divider;

 /**
  * Hands component, root and observed-field count to ViewDataBinding, then assigns each view to
  * its final field.
  */
 public LinearPriceBinding(@Nullable Object bindingComponent, @NonNull View root
     , int localFieldCount, @NonNull LinearLayout leftColumn, @NonNull LinearLayout rightColumn
     , @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText
     , @NonNull View divider
 ) {
   super(bindingComponent, root, localFieldCount);
   this.leftColumn = leftColumn;
   this.rightColumn = rightColumn;
   this.titleText = titleText;
   this.subtitleText = subtitleText;
   this.valueText = valueText;
   this.divider = divider;
 }
}
