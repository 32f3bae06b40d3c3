/*
 * Holds typed references to a bottom sheet's views: a top bar with a title and close and skip
 * controls, four radio buttons (each with a label and a ConstraintLayout named for it), a contract
 * holder and a confirm button. It also declares a DefaultBottomSheet variable, filterModel, which
 * a subclass sets through the abstract setFilterModel. The constructor stores the views but never
 * the variable.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.telnenor.sheet.DefaultBottomSheet;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuRadioButton;
import splash.duapp.lanmetec.customviews.DuTextView;

/**
 * Base binding of the pre_post_migration_bottom_sheet_fragment layout. The fields are set once, in
 * the order FilterBinding passes them.
 */
public abstract class FilterBindingBase extends ViewDataBinding {

    public final DuButton btnConfirm;
    public final ConstraintLayout clBottomLayout;
    public final ConstraintLayout clTop;
    public final LinearLayout contractHolder;
    public final ConstraintLayout layoutFlexi;
    /**
     * radioFlexi, radioNational, radioOneYear and radioTwoYear are separate DuRadioButtons; this
     * class does not group them, so nothing here makes one choice clear the others.
     */
    public final DuRadioButton radioFlexi;
    public final DuTextView flexibleMinTV;
    public final AppCompatImageView btnClose;
    public final DuRadioButton radioNational;
    /**
     * natinalMinTV is a plain TextView while the other labels are DuTextViews, so DuTextView-only
     * methods are not available on it without a cast.
     */
    public final TextView natinalMinTV;
    public final ConstraintLayout layoutNational;
    public final AppCompatTextView tbTitle;
    public final AppCompatTextView btnSkip;
    public final ConstraintLayout layoutOneYear;
    public final ConstraintLayout layoutTwoYear;
    public final DuRadioButton radioTwoYear;
    public final DuTextView twoYearContractTV;
    public final View view2;
    public final View view5;
    public final DuRadioButton radioOneYear;
    public final DuTextView yearContractTV;

    /**
     * Protected so the subclass can read it in its bindings; it stays null until setFilterModel is
     * called, because the constructor never assigns it.
     */
    protected DefaultBottomSheet filterModel;

    /**
     * The parameter list interleaves types (for example, DuRadioButton then DuTextView for the
     * flexi row) and repeats ConstraintLayout six times, so a reordered call can still compile.
     */
    public FilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnConfirm,
            ConstraintLayout clBottomLayout,
            ConstraintLayout clTop,
            LinearLayout contractHolder,
            ConstraintLayout layoutFlexi,
            DuRadioButton radioFlexi,
            DuTextView flexibleMinTV,
            AppCompatImageView btnClose,
            DuRadioButton radioNational,
            TextView natinalMinTV,
            ConstraintLayout layoutNational,
            AppCompatTextView tbTitle,
            AppCompatTextView btnSkip,
            ConstraintLayout layoutOneYear,
            ConstraintLayout layoutTwoYear,
            DuRadioButton radioTwoYear,
            DuTextView twoYearContractTV,
            View view2,
            View view5,
            DuRadioButton radioOneYear,
            DuTextView yearContractTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.clBottomLayout = clBottomLayout;
        this.clTop = clTop;
        this.contractHolder = contractHolder;
        this.layoutFlexi = layoutFlexi;
        this.radioFlexi = radioFlexi;
        this.flexibleMinTV = flexibleMinTV;
        this.btnClose = btnClose;
        this.radioNational = radioNational;
        this.natinalMinTV = natinalMinTV;
        this.layoutNational = layoutNational;
        this.tbTitle = tbTitle;
        this.btnSkip = btnSkip;
        this.layoutOneYear = layoutOneYear;
        this.layoutTwoYear = layoutTwoYear;
        this.radioTwoYear = radioTwoYear;
        this.twoYearContractTV = twoYearContractTV;
        this.view2 = view2;
        this.view5 = view5;
        this.radioOneYear = radioOneYear;
        this.yearContractTV = yearContractTV;
    }

    /**
     * Abstract, so the concrete binding supplies how a new model is stored and applied to the
     * views.
     */
    public abstract void setFilterModel(DefaultBottomSheet filterModel);
}
