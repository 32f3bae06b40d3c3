/*
 * Pairs a RecyclerView with a nested TopBarBinding and a bindable ChangePlanViewModel, storing the
 * two references once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import planchange.ChangePlanViewModel;

public abstract class ListBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TopBarBinding emptyState;

  /**
   * Not set by the constructor, so it is null until assigned directly.
   */
  @Bindable
  public ChangePlanViewModel viewModel;

  public ListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, TopBarBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.emptyState = emptyState;
  }
}
