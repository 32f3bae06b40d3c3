/*
 * Holds an action DuButton, a title, a content layout, a RecyclerView, a footer text, and a
 * searchBar binding of type TopBarLeftIndicatorLayoutPinkbgBinding. A subclass passes in the
 * located views and the nested binding, and the constructor stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class SearchListBinding2 extends ViewDataBinding {
 // views
 @NonNull
 public final DuButton actionButton;
 @NonNull
 public final TextView titleText;
 @NonNull
 public final ConstraintLayout contentLayout;
 @NonNull
 public final RecyclerView itemList;
 @NonNull
 public final AppCompatTextView footerText;
 /**
  * searchBar is typed as TopBarLeftIndicatorLayoutPinkbgBinding and is held like the views.
  */
 @NonNull
 public final TopBarLeftIndicatorLayoutPinkbgBinding searchBar;

 /**
  * Calls ViewDataBinding's constructor with component, root and field count, then stores the six
  * references. Unlike the optional toolbars in other bindings, searchBar is declared non-null.
  */
 public SearchListBinding2(@Nullable Object bindingComponent, @NonNull View root
     , int localFieldCount, @NonNull DuButton actionButton, @NonNull TextView titleText
     , @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView itemList
     , @NonNull AppCompatTextView footerText, @NonNull TopBarLeftIndicatorLayoutPinkbgBinding searchBar
 ) {
   super(bindingComponent, root, localFieldCount);
   this.actionButton = actionButton;
   this.titleText = titleText;
   this.contentLayout = contentLayout;
   this.itemList = itemList;
   this.footerText = footerText;
   this.searchBar = searchBar;
 }
}
