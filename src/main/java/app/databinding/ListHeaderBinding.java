/*
 * Abstract binding base for a screen with an included header, title and subtitle texts, a
 * RecyclerView and an included footer. The constructor forwards its first three arguments to
 * ViewDataBinding and keeps the rest in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {

    public final HeaderBinding header;
    public final AppCompatTextView title;
    public final RecyclerView list;
    public final TopBarBinding footer;
    public final AppCompatTextView subtitle;

    public ListHeaderBinding(Object obj, View view, int i, HeaderBinding headerBinding, AppCompatTextView appCompatTextView, RecyclerView recyclerView, TopBarBinding topBarBinding, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.header = headerBinding;
        this.title = appCompatTextView;
        this.list = recyclerView;
        this.footer = topBarBinding;
        this.subtitle = appCompatTextView2;
    }
}
