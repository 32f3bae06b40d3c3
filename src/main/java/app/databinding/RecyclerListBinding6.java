/*
 * Binds a list screen made of a nested icon-and-text header, a RecyclerView, a text named
 * emptyText, a container and a nested top bar. It also has a bindable model field named state with
 * an abstract setter. The constructor calls ViewDataBinding first and then stores each view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import troubleticket.TroubleTicketViewModel;

public abstract class RecyclerListBinding6 extends ViewDataBinding {
  @NonNull
  public final IconTextBinding header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final TopBarBinding toolbar;

  @NonNull
  public final ConstraintLayout listContainer;

  /**
   * The bindable field here is named state rather than viewModel, so its setter is setState.
   */
  @Bindable
  public TroubleTicketViewModel state;

  public RecyclerListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextBinding header, RecyclerView list, AppCompatTextView emptyText, TopBarBinding toolbar,
      ConstraintLayout listContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.list = list;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
    this.listContainer = listContainer;
  }

  /**
   * Declared abstract; each concrete subclass defines how a possibly null model is applied.
   */
  public abstract void setState(@Nullable TroubleTicketViewModel state);
}
