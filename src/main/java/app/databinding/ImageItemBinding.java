/*
 * Holds the one ImageView of an image item together with four variable fields that a subclass
 * fills in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.listadapters.LocalizedItemAdapter;
import app.listadapters.OnItemClickListener;
import app.offers2.CharityListItem;

public abstract class ImageItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    /**
     * These four fields start null until assigned. boundPosition is a boxed Integer, so null there
     * means no position has been given.
     */
    public CharityListItem itemListener;

    public LocalizedItemAdapter itemState;

    public OnItemClickListener itemModel;

    public Integer boundPosition;

    public ImageItemBinding(final Object _bindingComponent,
                               final View _root,
                               final int _localFieldCount,
                               final ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }
}
