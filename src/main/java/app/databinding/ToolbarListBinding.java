/*
 * Holds an included HeaderBinding toolbar, a RecyclerView and an included TopBarBinding as final
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TopBarBinding emptyState;

  /**
   * The two nested bindings are stored as given; their views are reached through their own fields.
   */
  public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBinding toolbar, RecyclerView itemList, TopBarBinding emptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.itemList = itemList;
    this.emptyState = emptyState;
  }
}
