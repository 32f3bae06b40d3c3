/*
 * Holds the views of the tv_package_order_summary layout as public final fields for the screen
 * code to read. The constructor is the only writer: a subclass that has mapped the inflated tree
 * passes every view by position, and the fields keep those references for the binding's lifetime.
 * topBar is the one field that holds a nested binding rather than a view, and it gives access to
 * the included top bar's own fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the tv_package_order_summary layout. The fields are set once, in the order
 * BundlePurchaseBinding passes them.
 */
public abstract class BundlePurchaseBindingBase extends ViewDataBinding {

    public final View blackSeparator;
    public final DuButton buyBundle;
    public final ConstraintLayout clBottombtn;
    public final AppCompatTextView description2;
    public final AppCompatTextView description3;
    public final AppCompatImageView image;
    public final SwitchCompat swtchTerms;
    public final AppCompatTextView termsText;
    public final LinearLayout needToKnowText;
    public final AppCompatTextView title;
    public final AppCompatTextView title2;
    public final AppCompatTextView titleBundle;
    /**
     * Unlike the other fields this is a TopBarBinding, the binding of an included layout, so its
     * views are reached through that binding's own fields rather than through this class.
     */
    public final TopBarBinding topBar;
    public final AppCompatTextView tvIncludingVat;
    public final AppCompatTextView addOnPackagePrice;
    public final ConstraintLayout addOnPackageLayout;
    public final AppCompatTextView addOnPackageName;
    public final AppCompatTextView selectedPackagePrice;
    public final ConstraintLayout selectedPackageLayout;
    public final AppCompatTextView selectedPackageName;
    public final LinearLayout tvPackagesInfoContainer;

    /**
     * Eleven of the view parameters are AppCompatTextView, so the compiler cannot catch two of
     * them swapped in the subclass call; swapping title and title2, for example, would only show
     * as the wrong text on screen.
     */
    public BundlePurchaseBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            View blackSeparator,
            DuButton buyBundle,
            ConstraintLayout clBottombtn,
            AppCompatTextView description2,
            AppCompatTextView description3,
            AppCompatImageView image,
            SwitchCompat swtchTerms,
            AppCompatTextView termsText,
            LinearLayout needToKnowText,
            AppCompatTextView title,
            AppCompatTextView title2,
            AppCompatTextView titleBundle,
            TopBarBinding topBar,
            AppCompatTextView tvIncludingVat,
            AppCompatTextView addOnPackagePrice,
            ConstraintLayout addOnPackageLayout,
            AppCompatTextView addOnPackageName,
            AppCompatTextView selectedPackagePrice,
            ConstraintLayout selectedPackageLayout,
            AppCompatTextView selectedPackageName,
            LinearLayout tvPackagesInfoContainer) {
        // ViewDataBinding stores the root and the component and keeps _localFieldCount slots for
        // observed objects. The assignments that follow only copy references and look up no views.
        super(_bindingComponent, _root, _localFieldCount);
        this.blackSeparator = blackSeparator;
        this.buyBundle = buyBundle;
        this.clBottombtn = clBottombtn;
        this.description2 = description2;
        this.description3 = description3;
        this.image = image;
        this.swtchTerms = swtchTerms;
        this.termsText = termsText;
        this.needToKnowText = needToKnowText;
        this.title = title;
        this.title2 = title2;
        this.titleBundle = titleBundle;
        this.topBar = topBar;
        this.tvIncludingVat = tvIncludingVat;
        this.addOnPackagePrice = addOnPackagePrice;
        this.addOnPackageLayout = addOnPackageLayout;
        this.addOnPackageName = addOnPackageName;
        this.selectedPackagePrice = selectedPackagePrice;
        this.selectedPackageLayout = selectedPackageLayout;
        this.selectedPackageName = selectedPackageName;
        this.tvPackagesInfoContainer = tvPackagesInfoContainer;
    }
}
