/*
 * Holds seven views of a screen as final fields of an abstract ViewDataBinding: a button, a
 * guideline, a RecyclerView and four text views. The constructor stores each argument under the
 * field of the same name. A subclass supplies the views in parameter order.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding. The fields are set once, in the order DeactivateBinding passes them.
 */
public abstract class DeactivateBaseBinding extends ViewDataBinding {

    public final DuButton btnDeactivate;
    public final Guideline guideline30;
    /**
     * The binding only exposes this RecyclerView; an adapter and a layout manager must be attached
     * elsewhere.
     */
    public final RecyclerView rvOffers;
    public final AppCompatTextView title;
    public final AppCompatTextView tvChooseLabel;
    public final AppCompatTextView tvDesc;
    public final AppCompatTextView tvNote;

    /**
     * The four AppCompatTextView parameters are adjacent, so swapping their order would compile
     * but put each view in the wrong field.
     */
    public DeactivateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnDeactivate,
            Guideline guideline30,
            RecyclerView rvOffers,
            AppCompatTextView title,
            AppCompatTextView tvChooseLabel,
            AppCompatTextView tvDesc,
            AppCompatTextView tvNote) {
        // The field count is forwarded to ViewDataBinding, where it sizes the table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeactivate = btnDeactivate;
        this.guideline30 = guideline30;
        this.rvOffers = rvOffers;
        this.title = title;
        this.tvChooseLabel = tvChooseLabel;
        this.tvDesc = tvDesc;
        this.tvNote = tvNote;
    }
}
