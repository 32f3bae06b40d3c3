/*
 * Holds final references to a title text, a RecyclerView and a TopBarBinding under toolbar. A
 * PrepaidDataViewModel is kept in the mutable viewModel field, which the constructor leaves null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import prepaid.data.PrepaidDataViewModel;

public abstract class TitledListBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final RecyclerView recyclerView;

    public final TopBarBinding toolbar;

    public PrepaidDataViewModel viewModel;

    public TitledListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView titleText, RecyclerView recyclerView, TopBarBinding toolbar) {
      super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
  }

}
