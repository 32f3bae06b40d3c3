/*
 * Exposes the views of a package footer as public fields and gives several of them extra public
 * names. The views cover the totals, prices with and without VAT, the clIcp block, an
 * other-benefits list, and buy and unsubscribe actions. The constructor takes 23 views and fills
 * 34 fields, so each alias holds the same instance as its primary name. The static helpers inflate
 * or bind all_star_package__footer_item through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import lanmetec.duapp.splash.R;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding of the All Stars package footer, all_star_package__footer_item (bound by AllStarPackageBinding).
 */
public abstract class AllStarFooterBinding extends ViewDataBinding {
    public final DuButton buyAllStarPackage;
    public final DuButton actionButton;
    public final ConstraintLayout clIcp;
    public final ConstraintLayout detailsLayout;
    public final Group currencyGroup;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView imageChecked;
    public final AppCompatImageView detailsArrow;
    public final AppCompatTextView incVatCostPerMonth;
    public final AppCompatTextView incVatLabel;
    public final ImageView ivICP;
    public final LinearLayout llOtherBenefits;
    public final ListView lvOterBenefits;
    public final ListView benefitsList;
    public final ConstraintLayout textHolder;
    public final TextView totalPrice;
    public final TextView totalPriceText;
    public final TextView tvCurrency;
    public final TextView tvDiscountCost;
    public final TextView priceText;
    public final TextView tvICP;
    public final TextView detailsText;
    public final TextView tvMainPriceStrike;
    public final AppCompatTextView tvOtherBenefitsTitle;
    public final AppCompatTextView benefitsTitle;
    public final AppCompatTextView tvBenefitsHeader;
    public final TextView tvPerYearLabel;
    public final TextView priceNote;
    public final TextView tvTotalLabel;
    public final TextView unsubscribeAllStar;
    public final TextView editButton;
    public final Group vatGroup;
    public final View viewSeparator2;
    public final View viewSeparator3;

    /**
     * Only 23 of the 34 fields have their own argument. The other 11 are assigned from those
     * arguments, so reading an alias gives the same object as its primary name.
     */
    public AllStarFooterBinding(Object bindingComponent, View rootView, int localFieldCount,
            DuButton buyAllStarPackage,
            ConstraintLayout clIcp,
            Group currencyGroup,
            ConstraintLayout footerLayout,
            AppCompatImageView imageChecked,
            AppCompatTextView incVatCostPerMonth,
            AppCompatTextView incVatLabel,
            ImageView ivICP,
            LinearLayout llOtherBenefits,
            ListView lvOterBenefits,
            ConstraintLayout textHolder,
            TextView totalPrice,
            TextView tvCurrency,
            TextView tvDiscountCost,
            TextView tvICP,
            TextView tvMainPriceStrike,
            AppCompatTextView tvOtherBenefitsTitle,
            TextView tvPerYearLabel,
            TextView tvTotalLabel,
            TextView unsubscribeAllStar,
            Group vatGroup,
            View viewSeparator2,
            View viewSeparator3) {
        super(bindingComponent, rootView, localFieldCount);
        this.buyAllStarPackage = buyAllStarPackage;
        // actionButton and buyAllStarPackage are the same button, so enabling or hiding it under
        // one name affects the other.
        this.actionButton = buyAllStarPackage;
        this.clIcp = clIcp;
        // detailsLayout is the clIcp block, and detailsArrow below is the imageChecked view.
        this.detailsLayout = clIcp;
        this.currencyGroup = currencyGroup;
        this.footerLayout = footerLayout;
        this.imageChecked = imageChecked;
        this.detailsArrow = imageChecked;
        this.incVatCostPerMonth = incVatCostPerMonth;
        this.incVatLabel = incVatLabel;
        this.ivICP = ivICP;
        this.llOtherBenefits = llOtherBenefits;
        this.lvOterBenefits = lvOterBenefits;
        // benefitsList and lvOterBenefits are one ListView, so setting an adapter through either
        // name replaces the adapter seen through both.
        this.benefitsList = lvOterBenefits;
        this.textHolder = textHolder;
        this.totalPrice = totalPrice;
        this.totalPriceText = totalPrice;
        this.tvCurrency = tvCurrency;
        this.tvDiscountCost = tvDiscountCost;
        // priceText aliases tvDiscountCost, not totalPrice; totalPriceText is the alias of
        // totalPrice.
        this.priceText = tvDiscountCost;
        this.tvICP = tvICP;
        this.detailsText = tvICP;
        this.tvMainPriceStrike = tvMainPriceStrike;
        this.tvOtherBenefitsTitle = tvOtherBenefitsTitle;
        this.benefitsTitle = tvOtherBenefitsTitle;
        // tvOtherBenefitsTitle, benefitsTitle and tvBenefitsHeader are three names for one title
        // view.
        this.tvBenefitsHeader = tvOtherBenefitsTitle;
        this.tvPerYearLabel = tvPerYearLabel;
        this.priceNote = tvPerYearLabel;
        this.tvTotalLabel = tvTotalLabel;
        this.unsubscribeAllStar = unsubscribeAllStar;
        // editButton is the unsubscribeAllStar text view, not a separate control, so its text and
        // clicks are shared.
        this.editButton = unsubscribeAllStar;
        this.vatGroup = vatGroup;
        this.viewSeparator2 = viewSeparator2;
        this.viewSeparator3 = viewSeparator3;
    }

    /**
     * Returns the binding that DataBindingUtil registers for all_star_package__footer_item. If
     * that class is not this type, the implicit generic cast fails here with a ClassCastException.
     */
    public static AllStarFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.all_star_package__footer_item, root, attachToRoot);
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes have no parent to apply to until
     * the view is added to one.
     */
    public static AllStarFooterBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.all_star_package__footer_item, null, false);
    }

    /**
     * Returns the binding already attached to view if there is one, and otherwise builds one from
     * the layout tag on the view.
     */
    public static AllStarFooterBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
