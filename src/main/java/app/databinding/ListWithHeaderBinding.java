/*
 * Combines a nested IconTextBinding with a RecyclerView and a bindable HomeServiceRequestViewModel
 * whose setter a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import homeservice.HomeServiceRequestViewModel;

public abstract class ListWithHeaderBinding extends ViewDataBinding {
  @NonNull
  public final IconTextBinding headerInclude;

  @NonNull
  public final RecyclerView listView;

  @Bindable
  public HomeServiceRequestViewModel viewModel;

  public ListWithHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextBinding headerInclude, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.listView = listView;
  }

  /**
   * Accepts null per the annotation. The public field above can also be written directly, without
   * going through this method.
   */
  public abstract void setViewModel(@Nullable HomeServiceRequestViewModel viewModel);
}
