/*
 * Holds one FrameLayout, container. A subclass passes it in, and the constructor stores it in a
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderFrameBinding extends ViewDataBinding {
 // views
 @NonNull
 public final FrameLayout container;

 public PlaceholderFrameBinding(@Nullable Object bindingComponent, @NonNull View root
     , int localFieldCount, @NonNull FrameLayout container
 ) {
   super(bindingComponent, root, localFieldCount);
   this.container = container;
 }
}
