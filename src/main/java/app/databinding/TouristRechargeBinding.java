/*
 * Holds the views of the tourist plans block in final fields, each set once from a subclass's
 * constructor arguments. Five of them have a second name, and each pair refers to the same view
 * object. radioGroup, tvHeader and v1 have one name only.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import splash.duapp.duleaf.customviews.indicator.DuPageIndicator;

/**
 * Binding of the tourist plans block, layout_tourist_recharge (bound by TouristRadioBinding): the\nunlimited/other choice, the plans list with its page indicator and the country note.
 */
public abstract class TouristRechargeBinding extends ViewDataBinding {
    public final AppCompatRadioButton btnOther;
    public final AppCompatRadioButton otherPlanChip;
    public final AppCompatRadioButton btnUnlimited;
    public final AppCompatRadioButton unlimitedChip;
    public final DuPageIndicator duTouristIndicator;
    public final DuPageIndicator pageIndicator;
    public final RadioGroup radioGroup;
    public final RecyclerView rvTouristList;
    public final RecyclerView plansRecyclerView;
    public final AppCompatTextView tvCountryDesc;
    public final AppCompatTextView touristInfoText;
    public final AppCompatTextView tvHeader;
    /**
     * Typed as a plain View, so callers get only View methods on it without a cast.
     */
    public final View v1;

    /**
     * The view parameters come in alphabetical order of their ids, as the subclass passes them
     * from its mapped array. localFieldCount is forwarded unchanged to ViewDataBinding, which
     * sizes its observer slots from it.
     */
    public TouristRechargeBinding(Object bindingComponent, View rootView, int localFieldCount,
            AppCompatRadioButton btnOther,
            AppCompatRadioButton btnUnlimited,
            DuPageIndicator duTouristIndicator,
            RadioGroup radioGroup,
            RecyclerView rvTouristList,
            AppCompatTextView tvCountryDesc,
            AppCompatTextView tvHeader,
            View v1) {
        super(bindingComponent, rootView, localFieldCount);
        this.btnOther = btnOther;
        this.otherPlanChip = btnOther;
        this.btnUnlimited = btnUnlimited;
        this.unlimitedChip = btnUnlimited;
        this.duTouristIndicator = duTouristIndicator;
        // Both names hold the same indicator instance, so paging state set through either one is
        // shared.
        this.pageIndicator = duTouristIndicator;
        this.radioGroup = radioGroup;
        this.rvTouristList = rvTouristList;
        this.plansRecyclerView = rvTouristList;
        this.tvCountryDesc = tvCountryDesc;
        this.touristInfoText = tvCountryDesc;
        this.tvHeader = tvHeader;
        this.v1 = v1;
    }
}
