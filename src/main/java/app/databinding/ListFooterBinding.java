/*
 * Holds final references to an action DuButton, a RecyclerView, a NestedScrollView, a footer
 * AppCompatTextView and a TopBarBinding under toolbar. The constructor assigns each one after
 * ViewDataBinding receives the base arguments.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ListFooterBinding extends ViewDataBinding {
    public final DuButton actionButton;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final AppCompatTextView footerText;

    public final TopBarBinding toolbar;

    /**
     * The three base arguments come first and go straight to ViewDataBinding. The rest must follow
     * the field order shown.
     */
    public ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DuButton actionButton, RecyclerView recyclerView, NestedScrollView scrollView,
        AppCompatTextView footerText, TopBarBinding toolbar) {
      super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.footerText = footerText;
        this.toolbar = toolbar;
  }

}
