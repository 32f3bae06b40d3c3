/*
 * Holds the views of an eligible bundles screen: a root layout, two RecyclerViews, a filter
 * Spinner, an optional toolbar binding, empty, count and header texts, and a divider. It also
 * declares listAdapter, typed as EligibleBundlesViewModel. The constructor stores only the views
 * and leaves listAdapter unset.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import prepaid.bundles.EligibleBundlesViewModel;

public abstract class SpinnerListBinding2 extends ViewDataBinding {
 // views
 @NonNull
 public final ConstraintLayout rootLayout;
 @NonNull
 public final RecyclerView firstList;
 @NonNull
 public final RecyclerView secondList;
 @NonNull
 public final Spinner filterSpinner;
 /**
  * Nullable included toolbar binding, so callers must check it before use.
  */
 @Nullable
 public final TopBarBinding toolbar;
 @NonNull
 public final TextView emptyText;
 @NonNull
 public final TextView countText;
 @NonNull
 public final TextView headerText;
 @NonNull
 public final View divider;
 // variables
 @Nullable
 public EligibleBundlesViewModel listAdapter;

 /**
  * Passes component, root and field count to ViewDataBinding, then stores all nine references as
  * received.
  */
 public SpinnerListBinding2(@Nullable Object bindingComponent, @NonNull View root
     , int localFieldCount, @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView firstList
     , @NonNull RecyclerView secondList, @NonNull Spinner filterSpinner
     , @Nullable TopBarBinding toolbar, @NonNull TextView emptyText, @NonNull TextView countText
     , @NonNull TextView headerText, @NonNull View divider
 ) {
   super(bindingComponent, root, localFieldCount);
   this.rootLayout = rootLayout;
   this.firstList = firstList;
   this.secondList = secondList;
   this.filterSpinner = filterSpinner;
   this.toolbar = toolbar;
   this.emptyText = emptyText;
   this.countText = countText;
   this.headerText = headerText;
   this.divider = divider;
 }
}
