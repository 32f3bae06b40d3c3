/*
 * Keeps one final reference, the list's RecyclerView, set once when the binding is built;
 * ViewDataBinding supplies everything else.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecycler;

  public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RecyclerView listRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecycler = listRecycler;
  }
}
