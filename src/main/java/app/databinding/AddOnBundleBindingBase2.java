/*
 * Holds the views of an older add-on item row, plus the bundle a subclass binds through setBundle.
 * The views are its price and validity block, status text, descriptions and recurrence.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle;

/**
 * Base binding of the manage_addons_item_old layout. The fields are set once, in the order
 * AddOnBundleBinding2 passes them.
 */
public abstract class AddOnBundleBindingBase2 extends ViewDataBinding {

    public final ConstraintLayout clPriceAndValidity;
    public final ConstraintLayout layoutBottom;
    public final View separator;
    public final AppCompatTextView tvActivationDeactivationStatus;
    public final AppCompatTextView packDescription;
    public final AppCompatTextView tvPackDesctiption;
    public final AppCompatTextView tvPackPrice;
    public final AppCompatTextView view1;
    public final AppCompatTextView tvRecurrence;

    /**
     * The bundle last given to setBundle, kept for the subclass to read; it is null until the
     * first call.
     */
    protected BririTraBundle bundle;

    /**
     * Nine views follow the ViewDataBinding arguments, in field order. Six of them are
     * AppCompatTextView, so two of those swapped by a caller compile and bind to the wrong field.
     */
    public AddOnBundleBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clPriceAndValidity,
            ConstraintLayout layoutBottom,
            View separator,
            AppCompatTextView tvActivationDeactivationStatus,
            AppCompatTextView packDescription,
            AppCompatTextView tvPackDesctiption,
            AppCompatTextView tvPackPrice,
            AppCompatTextView view1,
            AppCompatTextView tvRecurrence) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPriceAndValidity = clPriceAndValidity;
        this.layoutBottom = layoutBottom;
        this.separator = separator;
        this.tvActivationDeactivationStatus = tvActivationDeactivationStatus;
        this.packDescription = packDescription;
        this.tvPackDesctiption = tvPackDesctiption;
        this.tvPackPrice = tvPackPrice;
        this.view1 = view1;
        this.tvRecurrence = tvRecurrence;
    }

    /**
     * Left to the subclass; the base class stores nothing on its own.
     */
    public abstract void setBundle(BririTraBundle bundle);
}
