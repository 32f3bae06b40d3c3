/*
 * Holds the views of the bundle order summary in final fields: texts, an image, the terms switch,
 * the bottom button area and an included top bar binding. The constructor stores the fifteen views
 * passed in, then points five more fields at objects it has already stored. Two names therefore
 * refer to one object, and a change made through either shows on the same view.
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
 * Base binding of the data_bundle_order_summary layout. The fields are set once, in the order
 * BundleDetailBinding passes them. DataBundleSummaryFragment reaches topBar as toolbar, the terms switch as
 * termsCheckBox, titleVat as priceText, titleBundle as sectionText and autoRenewMonthly as recurringNote.
 */
public abstract class BundleDetailBindingBase extends ViewDataBinding {

    public final AppCompatTextView autoRenewMonthly;
    public final DuButton buyButton;
    public final ConstraintLayout clBottombtn;
    public final AppCompatTextView data;
    public final AppCompatTextView descriptionText;
    public final AppCompatImageView image;
    public final LinearLayout roamingBundlesInfo;
    /**
     * A SwitchCompat, so it carries a checked state as well as a text.
     */
    public final SwitchCompat termsLabel;
    public final AppCompatTextView terms;
    public final AppCompatTextView titleText;
    public final AppCompatTextView titleBundle;
    public final AppCompatTextView titleVat;
    /**
     * The binding of an included top bar layout, not a view; its own views are reached through it.
     */
    public final TopBarBinding topBar;
    public final AppCompatTextView tvIncludingVat;
    public final AppCompatTextView validityText;
    public final TopBarBinding toolbar;
    public final SwitchCompat termsCheckBox;
    public final AppCompatTextView priceText;
    public final AppCompatTextView sectionText;
    public final AppCompatTextView recurringNote;

    /**
     * Arguments are positional and most share one type, so a mixed-up caller still compiles but
     * stores the wrong view.
     */
    public BundleDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView autoRenewMonthly,
            DuButton buyButton,
            ConstraintLayout clBottombtn,
            AppCompatTextView data,
            AppCompatTextView descriptionText,
            AppCompatImageView image,
            LinearLayout roamingBundlesInfo,
            SwitchCompat termsLabel,
            AppCompatTextView terms,
            AppCompatTextView titleText,
            AppCompatTextView titleBundle,
            AppCompatTextView titleVat,
            TopBarBinding topBar,
            AppCompatTextView tvIncludingVat,
            AppCompatTextView validityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoRenewMonthly = autoRenewMonthly;
        this.buyButton = buyButton;
        this.clBottombtn = clBottombtn;
        this.data = data;
        this.descriptionText = descriptionText;
        this.image = image;
        this.roamingBundlesInfo = roamingBundlesInfo;
        this.termsLabel = termsLabel;
        this.terms = terms;
        this.titleText = titleText;
        this.titleBundle = titleBundle;
        this.titleVat = titleVat;
        this.topBar = topBar;
        this.tvIncludingVat = tvIncludingVat;
        this.validityText = validityText;
        // These assignments read the parameters, not other fields, so their place among the other
        // lines does not matter. Each alias must name the same parameter as its original, or the
        // two names would stop pointing at the same view.
        this.toolbar = topBar;
        this.termsCheckBox = termsLabel;
        this.priceText = titleVat;
        this.sectionText = titleBundle;
        this.recurringNote = autoRenewMonthly;
    }
}
