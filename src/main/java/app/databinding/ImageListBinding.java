/*
 * Holds a root ConstraintLayout, an image and a RecyclerView of one data-bound layout, set once by
 * the constructor. The root field is whatever view the caller passes, independent of the _root
 * argument given to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    public final AppCompatImageView image;

    public final RecyclerView list;

    public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, AppCompatImageView image, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.image = image;
        this.list = list;
    }
}
