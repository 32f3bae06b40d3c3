/*
 * Binds a list screen: a RecyclerView plus two nested bindings, HeaderBinding and TopBarBinding,
 * whose own fields reach the views of included layouts. All three are passed by position and fixed
 * at construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding5 extends ViewDataBinding {
  public final HeaderBinding toolbar;

  public final RecyclerView itemsList;

  public final TopBarBinding emptyState;

  public ListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBinding toolbar, RecyclerView itemsList, TopBarBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.itemsList = itemsList;
    this.emptyState = emptyState;
  }
}
