/*
 * Abstract binding for a layout pairing a RecyclerView with a DuButton confirm button.
 * BotRecyclerConfirmBindingImpl supplies both views after mapping.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class BotRecyclerConfirmBinding extends ViewDataBinding {
  @NonNull
  public final DuButton confirmBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The button comes before the RecyclerView, which is the opposite of their slot order in the
   * subclass.
   */
  public BotRecyclerConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DuButton confirmBtn, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.recyclerView = recyclerView;
  }
}
