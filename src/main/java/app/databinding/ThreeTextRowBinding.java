/*
 * Holds the root, subtitle, title and value text views of a row, together with four variables that
 * a subclass assigns.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.listadapters.OnItemSelectListener;
import app.listadapters.SelectableItemAdapter;
import app.offers2.AmountsAvailableItem;

public abstract class ThreeTextRowBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    /**
     * The variables start null. itemPosition is a boxed Integer, so null there marks a position
     * not yet given.
     */
    public AmountsAvailableItem itemListener;

    public OnItemSelectListener itemState;

    public SelectableItemAdapter itemModel;

    public Integer itemPosition;

    /**
     * Views arrive in the order root, subtitle, title, value, and callers must keep it, since
     * three of the parameters share one type.
     */
    public ThreeTextRowBinding(final Object _bindingComponent,
                                  final View _root,
                                  final int _localFieldCount,
                                  final ConstraintLayout rootLayout,
                                  final AppCompatTextView subtitleText,
                                  final AppCompatTextView titleText,
                                  final AppCompatTextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
