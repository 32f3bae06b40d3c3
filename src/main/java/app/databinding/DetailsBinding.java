package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of the fragment_du_tv_summary layout. The fields are set once, in the order
 * OttSummaryBinding passes them.
 */
public abstract class DetailsBinding extends ViewDataBinding {

    public final Barrier barrierBottomLayout;
    public final View divider1;
    public final LinearLayoutCompat linearLayout;
    public final CardSectionOneBinding cardOne;
    public final ButtonsBaseBinding layoutOttSummaryPriceDetails;
    public final RecyclerTextBinding layoutOttSummaryChannals;
    public final IconListBinding layoutOttSummaryGoodToKnow;
    public final FourTextBinding cardFour;
    public final NestedScrollView cardTwo;
    public final RecyclerView rvOttList;
    public final RecyclerView rvVoucherList;
    public final TopBarBinding footerBinding;
    public final AppCompatTextView cardThree;
    public final AppCompatTextView cardFive;
    public final AppCompatTextView tvPartOfYourPackages;
    public final AppCompatTextView tvVoucherDetails;
    public final View viewShadowPrice;

    public DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierBottomLayout,
            View divider1,
            LinearLayoutCompat linearLayout,
            CardSectionOneBinding cardOne,
            ButtonsBaseBinding layoutOttSummaryPriceDetails,
            RecyclerTextBinding layoutOttSummaryChannals,
            IconListBinding layoutOttSummaryGoodToKnow,
            FourTextBinding cardFour,
            NestedScrollView cardTwo,
            RecyclerView rvOttList,
            RecyclerView rvVoucherList,
            TopBarBinding footerBinding,
            AppCompatTextView cardThree,
            AppCompatTextView cardFive,
            AppCompatTextView tvPartOfYourPackages,
            AppCompatTextView tvVoucherDetails,
            View viewShadowPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierBottomLayout = barrierBottomLayout;
        this.divider1 = divider1;
        this.linearLayout = linearLayout;
        this.cardOne = cardOne;
        this.layoutOttSummaryPriceDetails = layoutOttSummaryPriceDetails;
        this.layoutOttSummaryChannals = layoutOttSummaryChannals;
        this.layoutOttSummaryGoodToKnow = layoutOttSummaryGoodToKnow;
        this.cardFour = cardFour;
        this.cardTwo = cardTwo;
        this.rvOttList = rvOttList;
        this.rvVoucherList = rvVoucherList;
        this.footerBinding = footerBinding;
        this.cardThree = cardThree;
        this.cardFive = cardFive;
        this.tvPartOfYourPackages = tvPartOfYourPackages;
        this.tvVoucherDetails = tvVoucherDetails;
        this.viewShadowPrice = viewShadowPrice;
    }
}
