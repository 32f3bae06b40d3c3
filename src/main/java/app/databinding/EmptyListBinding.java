/*
 * Holds a RecyclerView and the TextView shown beside it for the empty state. A subclass provides
 * both views, which are stored unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {
 // views
 @NonNull
 public final RecyclerView itemList;
 @NonNull
 public final TextView emptyText;

 /**
  * Forwards component, root and field count to ViewDataBinding, then keeps the two views.
  */
 public EmptyListBinding(@Nullable Object bindingComponent, @NonNull View root
     , int localFieldCount, @NonNull RecyclerView itemList
     , @NonNull TextView emptyText) {
   super(bindingComponent, root, localFieldCount);
   this.itemList = itemList;
   this.emptyText = emptyText;
 }
}
