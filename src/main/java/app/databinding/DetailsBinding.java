/*
 * Holds typed, final references to the views of a scrolling details screen: a top bar, several
 * included card bindings, two lists, text blocks and divider views. A concrete subclass maps the
 * views and hands them to the constructor. The constructor forwards the binding component, root
 * and local field count to ViewDataBinding, then stores every remaining argument in the field of
 * the same name. Nothing here reads or changes a view.
 */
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
    /**
     * Included layouts arrive as their own bindings rather than as views, so their inner views are
     * reached through footerBinding and the card fields, not directly from this class.
     */
    public final CardSectionOneBinding footerBinding;
    public final ButtonsBaseBinding cardTwo;
    public final RecyclerTextBinding cardThree;
    public final IconListBinding cardFour;
    public final FourTextBinding cardFive;
    public final NestedScrollView nestedScrollView;
    /**
     * Both lists are RecyclerViews, so only the constructor's argument order decides which one
     * becomes rvOttList and which becomes rvVoucherList.
     */
    public final RecyclerView rvOttList;
    public final RecyclerView rvVoucherList;
    public final TopBarBinding cardOne;
    public final AppCompatTextView tvAboutAddons;
    public final AppCompatTextView tvAboutAddonsDetails;
    public final AppCompatTextView tvPartOfYourPackages;
    public final AppCompatTextView tvVoucherDetails;
    public final View viewShadowPrice;

    /**
     * Parameters are positional and several share a type (two RecyclerViews, four
     * AppCompatTextViews, two plain Views), so a reordered call still compiles but binds one view
     * under another's name.
     */
    public DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierBottomLayout,
            View divider1,
            LinearLayoutCompat linearLayout,
            CardSectionOneBinding footerBinding,
            ButtonsBaseBinding cardTwo,
            RecyclerTextBinding cardThree,
            IconListBinding cardFour,
            FourTextBinding cardFive,
            NestedScrollView nestedScrollView,
            RecyclerView rvOttList,
            RecyclerView rvVoucherList,
            TopBarBinding cardOne,
            AppCompatTextView tvAboutAddons,
            AppCompatTextView tvAboutAddonsDetails,
            AppCompatTextView tvPartOfYourPackages,
            AppCompatTextView tvVoucherDetails,
            View viewShadowPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierBottomLayout = barrierBottomLayout;
        this.divider1 = divider1;
        this.linearLayout = linearLayout;
        this.footerBinding = footerBinding;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.nestedScrollView = nestedScrollView;
        this.rvOttList = rvOttList;
        this.rvVoucherList = rvVoucherList;
        this.cardOne = cardOne;
        this.tvAboutAddons = tvAboutAddons;
        this.tvAboutAddonsDetails = tvAboutAddonsDetails;
        this.tvPartOfYourPackages = tvPartOfYourPackages;
        this.tvVoucherDetails = tvVoucherDetails;
        this.viewShadowPrice = viewShadowPrice;
    }
}
