/*
 * Abstract binding base for a layout with an icon, a RecyclerView list and a title. The
 * constructor forwards its first three arguments to ViewDataBinding and keeps the three views in
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class IconListBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final RecyclerView list;
    public final AppCompatTextView title;

    public IconListBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.icon = appCompatImageView;
        this.list = recyclerView;
        this.title = appCompatTextView;
    }
}
