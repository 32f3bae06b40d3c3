/*
 * Abstract binding for a second confirm layout with the same pair of views, a DuButton and a
 * RecyclerView. BotRecyclerConfirmSecondaryBindingImpl fills them in after mapping.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class BotRecyclerConfirmSecondaryBinding extends ViewDataBinding {
  @NonNull
  public final DuButton confirmBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The button precedes the RecyclerView, and the subclass passes its slots in that order rather
   * than in slot order.
   */
  public BotRecyclerConfirmSecondaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DuButton confirmBtn, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.recyclerView = recyclerView;
  }
}
