/*
 * Holds a RecyclerView, an included TopBarBinding named emptyState, and a mutable
 * SpeedCheckViewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import speedcheck.SpeedCheckViewModel;

public abstract class ListBinding4 extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TopBarBinding emptyState;

  /**
   * Public and non-final with no setter here, so it stays null until some code assigns it.
   */
  public SpeedCheckViewModel listViewModel;

  public ListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList, TopBarBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.emptyState = emptyState;
  }
}
