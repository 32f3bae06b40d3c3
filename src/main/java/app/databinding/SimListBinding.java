/*
 * Holds final references to an add DuButton, a DuTextView, a RecyclerView and a TopBarBinding
 * under toolbar. A RenveRenViewModel is kept in the mutable simViewModel field. The constructor
 * passes the base arguments to ViewDataBinding and stores the four remaining arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.views.renveren.RenveRenViewModel;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

public abstract class SimListBinding extends ViewDataBinding {
    public final DuButton addButton;

    public final DuTextView emptyText;

    public final RecyclerView simRecycler;

    public final TopBarBinding toolbar;

    /**
     * Same RenveRenViewModel type as in SimSettingsBinding. The constructor leaves it null until
     * assigned.
     */
    public RenveRenViewModel simViewModel;

    public SimListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DuButton addButton, DuTextView emptyText, RecyclerView simRecycler,
        TopBarBinding toolbar) {
      super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.emptyText = emptyText;
        this.simRecycler = simRecycler;
        this.toolbar = toolbar;
  }

}
