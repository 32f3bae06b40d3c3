/*
 * Holds a RecyclerView and the binding of an included top bar, both final and set once at
 * construction; the bar's inner views are reached through includedHeader.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopBarBinding includedHeader;

  public RecyclerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView recyclerView, TopBarBinding includedHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.includedHeader = includedHeader;
  }
}
