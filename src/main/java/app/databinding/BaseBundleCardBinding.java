/*
 * Gives typed access to a card's views and three static ways to obtain the binding: inflate into a
 * parent, inflate with no parent, or bind a view tree already inflated. The constructor takes
 * sixteen views but exposes twenty-three fields. Seven second names are assigned the very objects
 * passed for existing fields, so either name reaches the same widget. No view model is kept, so
 * filling the card is left to the code holding the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import lanmetec.duapp.splash.R;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding of a recurring bundle card, add_bundle_item_recurring (bound by BundleCardBinding).
 */
public abstract class BaseBundleCardBinding extends ViewDataBinding {
    public final DuButton bChooseBundle;
    /**
     * Same DuButton as bChooseBundle, assigned from the one argument; a listener set through
     * either name replaces one set through the other.
     */
    public final DuButton selectButton;
    public final ConstraintLayout clContract;
    /**
     * Same ConstraintLayout as clContract.
     */
    public final ConstraintLayout planLabel;
    public final LinearLayout llcardHolder;
    public final AppCompatTextView tvBundleCost;
    public final AppCompatTextView priceText;
    public final AppCompatTextView tvBundleDetail;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView tvContractVal;
    public final AppCompatTextView tvContractlbl;
    public final AppCompatTextView tvDataVal;
    public final AppCompatTextView volumeText;
    public final AppCompatTextView tvDatalbl;
    /**
     * Same AppCompatTextView as tvDatalbl. Like validityRow, which shares tvValiditylbl, it is
     * that label view and not a separate container.
     */
    public final AppCompatTextView dataRow;
    public final AppCompatTextView tvEarlyTermn;
    public final AppCompatTextView tvValidityVal;
    public final AppCompatTextView tvValiditylbl;
    public final AppCompatTextView validityRow;
    public final AppCompatTextView tvVatmsg;
    public final AppCompatTextView tvYouPayLbl;
    public final View vSeparator1;
    public final View vSeparator2;

    public BaseBundleCardBinding(Object bindingComponent, View root, int localFieldCount,
            DuButton bChooseBundle,
            ConstraintLayout clContract,
            LinearLayout llcardHolder,
            AppCompatTextView tvBundleCost,
            AppCompatTextView tvBundleDetail,
            AppCompatTextView tvContractVal,
            AppCompatTextView tvContractlbl,
            AppCompatTextView tvDataVal,
            AppCompatTextView tvDatalbl,
            AppCompatTextView tvEarlyTermn,
            AppCompatTextView tvValidityVal,
            AppCompatTextView tvValiditylbl,
            AppCompatTextView tvVatmsg,
            AppCompatTextView tvYouPayLbl,
            View vSeparator1,
            View vSeparator2) {
        super(bindingComponent, root, localFieldCount);
        this.bChooseBundle = bChooseBundle;
        // Each alias is assigned straight after its partner from the same argument, so every pair
        // shares one reference. Because all are final, no pair can later point at different views.
        this.selectButton = bChooseBundle;
        this.clContract = clContract;
        this.planLabel = clContract;
        this.llcardHolder = llcardHolder;
        this.tvBundleCost = tvBundleCost;
        this.priceText = tvBundleCost;
        this.tvBundleDetail = tvBundleDetail;
        this.descriptionText = tvBundleDetail;
        this.tvContractVal = tvContractVal;
        this.tvContractlbl = tvContractlbl;
        this.tvDataVal = tvDataVal;
        this.volumeText = tvDataVal;
        this.tvDatalbl = tvDatalbl;
        this.dataRow = tvDatalbl;
        this.tvEarlyTermn = tvEarlyTermn;
        this.tvValidityVal = tvValidityVal;
        this.tvValiditylbl = tvValiditylbl;
        this.validityRow = tvValiditylbl;
        this.tvVatmsg = tvVatmsg;
        this.tvYouPayLbl = tvYouPayLbl;
        this.vSeparator1 = vSeparator1;
        this.vSeparator2 = vSeparator2;
    }

    public static BaseBundleCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate picks the binding class registered for add_bundle_item_recurring
        // and returns it as this type. attachToRoot behaves as in LayoutInflater.inflate.
        return DataBindingUtil.inflate(inflater, R.layout.add_bundle_item_recurring, root, attachToRoot);
    }

    public static BaseBundleCardBinding inflate(LayoutInflater inflater) {
        // With a null parent the card's root layout parameters have nothing to resolve against, so
        // the caller must supply layout params when adding the view.
        return DataBindingUtil.inflate(inflater, R.layout.add_bundle_item_recurring, null, false);
    }

    public static BaseBundleCardBinding bind(View view) {
        // Binds a view tree already inflated from add_bundle_item_recurring, without inflating
        // anything new.
        return DataBindingUtil.bind(view);
    }
}
