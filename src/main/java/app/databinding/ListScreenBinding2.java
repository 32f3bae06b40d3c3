/*
 * Abstract binding base for a list screen. Besides the RecyclerView, it keeps an action button,
 * the emptyText view and two included layout bindings, all passed in the constructor's order and
 * stored as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ListScreenBinding2 extends ViewDataBinding {

    /**
     * header and footer are bindings of included layouts, not views.
     */
    public final HeaderBinding header;
    public final DuButton actionButton;
    public final AppCompatTextView emptyText;
    public final RecyclerView list;
    public final TopBarBinding footer;

    public ListScreenBinding2(Object obj, View view, int i, HeaderBinding headerBinding, DuButton duButton, AppCompatTextView appCompatTextView, RecyclerView recyclerView, TopBarBinding topBarBinding) {
        super(obj, view, i);
        this.header = headerBinding;
        this.actionButton = duButton;
        this.emptyText = appCompatTextView;
        this.list = recyclerView;
        this.footer = topBarBinding;
    }
}
