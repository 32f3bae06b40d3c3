/*
 * Holds a list view and its title text; subclasses supply both views to the constructor. The
 * bundle layout binding nests it as its included part.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public RecyclerTextBinding2(Object obj, View view, int i, RecyclerView recyclerView2, TextView textView) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
        this.titleText = textView;
    }
}
