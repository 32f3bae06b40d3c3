/*
 * Pairs an image view with a text label. A subclass passes both views to the constructor, which
 * stores them in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
 // views
 @NonNull
 public final AppCompatImageView iconView;
 @NonNull
 public final AppCompatTextView labelText;

 /**
  * Calls the ViewDataBinding constructor first, then keeps the icon and the label.
  */
 public IconLabelBinding(@Nullable Object bindingComponent, @NonNull View root
     , int localFieldCount, @NonNull AppCompatImageView iconView
     , @NonNull AppCompatTextView labelText) {
   super(bindingComponent, root, localFieldCount);
   this.iconView = iconView;
   this.labelText = labelText;
 }
}
