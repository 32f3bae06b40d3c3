/*
 * Exposes a root layout, an icon, a RecyclerView and title and subtitle texts. A subclass hands
 * the located views to the constructor, which keeps each one in a final field for the binding's
 * lifetime.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {
 // views
 @NonNull
 public final ConstraintLayout rootLayout;
 @NonNull
 public final AppCompatImageView iconView;
 @NonNull
 public final RecyclerView itemList;
 @NonNull
 public final AppCompatTextView titleText;
 @NonNull
 public final AppCompatTextView subtitleText;

 /**
  * Passes the component, root and field count up to ViewDataBinding, then stores the five views
  * without checking them.
  */
 public ItemListBinding(@Nullable Object bindingComponent, @NonNull View root
     , int localFieldCount, @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView iconView
     , @NonNull RecyclerView itemList, @NonNull AppCompatTextView titleText
     , @NonNull AppCompatTextView subtitleText
 ) {
   super(bindingComponent, root, localFieldCount);
   this.rootLayout = rootLayout;
   this.iconView = iconView;
   this.itemList = itemList;
   this.titleText = titleText;
   this.subtitleText = subtitleText;
 }
}
