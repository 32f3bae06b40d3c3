/*
 * Pairs a RecyclerView with two nested bindings, a HeaderBinding and a TopBarBinding. Their views
 * are reached through those bindings' own fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerIncludeBinding extends ViewDataBinding {
    /**
     * The HeaderBinding argument is stored as includedHeader and the TopBarBinding argument as
     * includedFooter.
     */
    public RecyclerIncludeBinding(Object obj, View view, int i, HeaderBinding headerBinding, RecyclerView recyclerView, TopBarBinding topBarBinding) {
        super(obj, view, i);
        this.includedHeader = headerBinding;
        this.recyclerView = recyclerView;
        this.includedFooter = topBarBinding;
    }

    public final HeaderBinding includedHeader;

    public final TopBarBinding includedFooter;
    public final RecyclerView recyclerView;
}
