/*
 * Holds the views of one national add-on bundle card, mostly texts plus a buy control, the card
 * and four plain views, in final fields set once by the constructor. A concrete binding supplies
 * the views, and the class sets no text and binds no expression. Because the fields are public and
 * final, callers change what the views show but never which views they are.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the national_add_ons_bundle_item layout. The fields are set once, in the order
 * BundleCardBinding4 passes them.
 */
public abstract class BundleCardBindingBase2 extends ViewDataBinding {

    public final TextView titleBundleTV;
    public final TextView amountTV;
    public final TextView bundleLabel;
    /**
     * A FrameLayout rather than a Button, so a click listener goes on the layout itself.
     */
    public final FrameLayout buyButton;
    public final CardView cardView;
    public final TextView countryUsedTV5;
    public final TextView datacallMsgTV2;
    public final TextView renewSubscribtionMsgTV3;
    public final TextView tvBuyActionLabel;
    public final TextView validityMsgTV;
    public final View verticalViewTop;
    public final View verticalViewTop2;
    public final View view3;
    public final View view6;

    /**
     * Nine arguments share the TextView type and are matched by position. Swapping two of them in
     * a caller compiles but stores the wrong view under each name.
     */
    public BundleCardBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleBundleTV,
            TextView amountTV,
            TextView bundleLabel,
            FrameLayout buyButton,
            CardView cardView,
            TextView countryUsedTV5,
            TextView datacallMsgTV2,
            TextView renewSubscribtionMsgTV3,
            TextView tvBuyActionLabel,
            TextView validityMsgTV,
            View verticalViewTop,
            View verticalViewTop2,
            View view3,
            View view6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBundleTV = titleBundleTV;
        this.amountTV = amountTV;
        this.bundleLabel = bundleLabel;
        this.buyButton = buyButton;
        this.cardView = cardView;
        this.countryUsedTV5 = countryUsedTV5;
        this.datacallMsgTV2 = datacallMsgTV2;
        this.renewSubscribtionMsgTV3 = renewSubscribtionMsgTV3;
        this.tvBuyActionLabel = tvBuyActionLabel;
        this.validityMsgTV = validityMsgTV;
        this.verticalViewTop = verticalViewTop;
        this.verticalViewTop2 = verticalViewTop2;
        this.view3 = view3;
        this.view6 = view6;
    }
}
