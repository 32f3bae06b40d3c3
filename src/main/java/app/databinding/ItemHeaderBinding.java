/*
 * Holds an included header binding, an optional toolbar binding, three IconRowBinding rows and a
 * title text, together with an AppleTvBuyViewModel variable. Subclasses must implement
 * setViewModel, and the constructor only stores the parts it receives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import appletv.AppleTvBuyViewModel;

public abstract class ItemHeaderBinding extends ViewDataBinding {
 // views
 @NonNull
 public final AppleTvPlanBindingBase includedHeader;
 /**
  * May be null, so any access needs a null check.
  */
 @Nullable
 public final TopBarBinding toolbar;
 /**
  * Each row is itself a binding, so its views are reached through that row object rather than
  * directly.
  */
 @NonNull
 public final IconRowBinding firstItem;
 @NonNull
 public final IconRowBinding secondItem;
 @NonNull
 public final AppCompatTextView titleText;
 @NonNull
 public final IconRowBinding thirdItem;
 // variables
 @Nullable
 public AppleTvBuyViewModel viewModel;

 public ItemHeaderBinding(@Nullable Object bindingComponent, @NonNull View root
     , int localFieldCount, @NonNull AppleTvPlanBindingBase includedHeader
     , @Nullable TopBarBinding toolbar, @NonNull IconRowBinding firstItem
     , @NonNull IconRowBinding secondItem, @NonNull AppCompatTextView titleText
     , @NonNull IconRowBinding thirdItem
 ) {
   super(bindingComponent, root, localFieldCount);
   this.includedHeader = includedHeader;
   this.toolbar = toolbar;
   this.firstItem = firstItem;
   this.secondItem = secondItem;
   this.titleText = titleText;
   this.thirdItem = thirdItem;
 }
 /**
  * Subclasses implement how a new view model is stored and applied. A null value is allowed by the
  * annotation.
  */
 public abstract void setViewModel(@Nullable AppleTvBuyViewModel viewModel);
}
