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

    public final DuButton btnApply;
    public final ConstraintLayout clBottomLayout;
    public final ConstraintLayout clTop;
    public final LinearLayout contractHolder;
    public final ConstraintLayout flexibleMinConstraitL;
    public final DuRadioButton radioFlexi;
    public final DuTextView flexibleMinTV;
    public final AppCompatImageView ivClose;
    public final DuRadioButton radioNational;
    public final TextView natinalMinTV;
    public final ConstraintLayout nationConstraitL;
    public final AppCompatTextView tbTitle;
    public final AppCompatTextView tvResetFilter;
    public final ConstraintLayout twelveMonthsConstraitL;
    public final ConstraintLayout twentyFourMonthsConstraitL;
    public final DuRadioButton layoutTwoYear;
    public final DuTextView radioTwoYear;
    public final View view2;
    public final View view5;
    public final DuRadioButton radioOneYear;
    public final DuTextView yearContractTV;

    protected DefaultBottomSheet filterModel;

    public FilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton btnApply,
            ConstraintLayout clBottomLayout,
            ConstraintLayout clTop,
            LinearLayout contractHolder,
            ConstraintLayout flexibleMinConstraitL,
            DuRadioButton radioFlexi,
            DuTextView flexibleMinTV,
            AppCompatImageView ivClose,
            DuRadioButton radioNational,
            TextView natinalMinTV,
            ConstraintLayout nationConstraitL,
            AppCompatTextView tbTitle,
            AppCompatTextView tvResetFilter,
            ConstraintLayout twelveMonthsConstraitL,
            ConstraintLayout twentyFourMonthsConstraitL,
            DuRadioButton layoutTwoYear,
            DuTextView radioTwoYear,
            View view2,
            View view5,
            DuRadioButton radioOneYear,
            DuTextView yearContractTV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.clBottomLayout = clBottomLayout;
        this.clTop = clTop;
        this.contractHolder = contractHolder;
        this.flexibleMinConstraitL = flexibleMinConstraitL;
        this.radioFlexi = radioFlexi;
        this.flexibleMinTV = flexibleMinTV;
        this.ivClose = ivClose;
        this.radioNational = radioNational;
        this.natinalMinTV = natinalMinTV;
        this.nationConstraitL = nationConstraitL;
        this.tbTitle = tbTitle;
        this.tvResetFilter = tvResetFilter;
        this.twelveMonthsConstraitL = twelveMonthsConstraitL;
        this.twentyFourMonthsConstraitL = twentyFourMonthsConstraitL;
        this.layoutTwoYear = layoutTwoYear;
        this.radioTwoYear = radioTwoYear;
        this.view2 = view2;
        this.view5 = view5;
        this.radioOneYear = radioOneYear;
        this.yearContractTV = yearContractTV;
    }

    public abstract void setFilterModel(DefaultBottomSheet filterModel);
}
