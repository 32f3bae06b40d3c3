/*
 * Keeps the views of an add-on item card as public final fields, plus the bundle that a subclass
 * binds. The views include the title, description, price, recurrence, three text slots, a
 * subscribe button and divider views. The views are fixed in the constructor, while the bundle can
 * change later through setBundle.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the manage_addons_item layout. The fields are set once, in the order
 * AddOnBundleBinding passes them.
 */
public abstract class AddOnBundleBindingBase extends ViewDataBinding {

    public final ConstraintLayout amountView;
    public final DuButton btnSubscribe;
    public final ConstraintLayout constraintLayout6;
    public final Guideline guideline2;
    public final MaterialCardView materialCardView;
    public final AppCompatTextView primaryView;
    public final AppCompatTextView secondaryView;
    public final AppCompatTextView tvPackDesctiption;
    public final AppCompatTextView tvPackPrice;
    public final AppCompatTextView tvPackTitle;
    public final AppCompatTextView tvRecurrence;
    public final AppCompatTextView tertiaryView;
    public final View verticalViewTop2;
    public final View view10;
    public final View view9;

    /**
     * The bundle last passed to setBundle, read by the subclass; it is null before the first call.
     */
    protected BririTraBundle bundle;

    /**
     * Fifteen views follow the three ViewDataBinding arguments and are stored in the order given.
     * Seven are AppCompatTextView and three are plain View, so a caller that shifts one argument
     * within those runs still compiles but binds the wrong field.
     */
    public AddOnBundleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout amountView,
            DuButton btnSubscribe,
            ConstraintLayout constraintLayout6,
            Guideline guideline2,
            MaterialCardView materialCardView,
            AppCompatTextView primaryView,
            AppCompatTextView secondaryView,
            AppCompatTextView tvPackDesctiption,
            AppCompatTextView tvPackPrice,
            AppCompatTextView tvPackTitle,
            AppCompatTextView tvRecurrence,
            AppCompatTextView tertiaryView,
            View verticalViewTop2,
            View view10,
            View view9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountView = amountView;
        this.btnSubscribe = btnSubscribe;
        this.constraintLayout6 = constraintLayout6;
        this.guideline2 = guideline2;
        this.materialCardView = materialCardView;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tvPackDesctiption = tvPackDesctiption;
        this.tvPackPrice = tvPackPrice;
        this.tvPackTitle = tvPackTitle;
        this.tvRecurrence = tvRecurrence;
        this.tertiaryView = tertiaryView;
        this.verticalViewTop2 = verticalViewTop2;
        this.view10 = view10;
        this.view9 = view9;
    }

    /**
     * Abstract with no default, so the bundle field changes only as the subclass's implementation
     * decides.
     */
    public abstract void setBundle(BririTraBundle bundle);
}
