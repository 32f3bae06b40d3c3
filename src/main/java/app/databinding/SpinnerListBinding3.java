/*
 * Holds final references to a HeaderBinding under headerInclude, an action DuButton, a
 * RecyclerView, an AppCompatSpinner and a TopBarBinding under toolbar. Each is set once by the
 * constructor after ViewDataBinding receives the base arguments.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class SpinnerListBinding3 extends ViewDataBinding {
    public final HeaderBinding headerInclude;

    public final DuButton actionButton;

    public final RecyclerView recyclerView;

    /**
     * This binding sets no adapter or listener on the spinner. The field only exposes the view.
     */
    public final AppCompatSpinner spinner;

    public final TopBarBinding toolbar;

    public SpinnerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        HeaderBinding headerInclude, DuButton actionButton,
        RecyclerView recyclerView, AppCompatSpinner spinner, TopBarBinding toolbar) {
      super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.toolbar = toolbar;
  }

}
