/*
 * Wraps a single FrameLayout named container, which a subclass supplies to the constructor and
 * which is then stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {
 // views
 @NonNull
 public final FrameLayout container;

 public FrameBinding2(@Nullable Object bindingComponent, @NonNull View root
     , int localFieldCount, @NonNull FrameLayout container
 ) {
   super(bindingComponent, root, localFieldCount);
   this.container = container;
 }
}
