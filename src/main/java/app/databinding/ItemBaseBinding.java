/*
 * Keeps typed references to the views of a credit-limit management screen, along with the
 * presenter that a subclass binds. Two of the fields are nested bindings for included layouts, an
 * edit-field card and a top bar, and the rest are a container, a tick icon, a list and two texts.
 * The constructor stores each of them once in final fields; only the presenter can change later,
 * through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.creditlimit.ui.CreditLimitPresenter;

/**
 * Base binding of the manage_credit_limit_fragment layout. The fields are set once, in the order
 * ThingsToKnowBinding2 passes them.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {

    public final ConstraintLayout clSpannableContainer;
    public final ImageView icTickMark;
    /**
     * This is a nested binding, not a view; the included card's views are reached through its own
     * fields.
     */
    public final EditFieldBinding cardContainer;
    public final RecyclerView rvThingsToKnow;
    /**
     * Also a nested binding; the top bar's views are reached through it.
     */
    public final TopBarBinding topBarContainer;
    public final AppCompatTextView tvNoteHeader;
    public final TextView tvStringItem;

    /**
     * Null until a subclass assigns it.
     */
    protected CreditLimitPresenter model;

    public ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clSpannableContainer,
            ImageView icTickMark,
            EditFieldBinding cardContainer,
            RecyclerView rvThingsToKnow,
            TopBarBinding topBarContainer,
            AppCompatTextView tvNoteHeader,
            TextView tvStringItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSpannableContainer = clSpannableContainer;
        this.icTickMark = icTickMark;
        // The assignments do not follow the parameter order, but each parameter goes into the
        // field of the same name, so their order does not matter.
        this.topBarContainer = topBarContainer;
        this.rvThingsToKnow = rvThingsToKnow;
        this.cardContainer = cardContainer;
        this.tvNoteHeader = tvNoteHeader;
        this.tvStringItem = tvStringItem;
    }

    /**
     * Declared here and implemented by the concrete binding; callers set the presenter through
     * this method.
     */
    public abstract void setModel(CreditLimitPresenter model);
}
