/*
 * Exposes the views of the All Stars bundle order summary as final fields and holds the summary
 * view model for a subclass. Many views also appear under a second name that points at the same
 * object. The constructor takes 27 views and stores each one, then fills 12 alias fields from the
 * same parameters, so submitButton and confirmButton, for example, are one button. Setting the
 * view model is left abstract, and the getter only returns the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import bundle.order.AllStarBundleOrderSummaryViewModel;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding of the All Stars bundle order summary, fragment_all_star_bundle_order_summary (bound by\nBundleDetailsBinding): the bundle's data, voice and terms, its price, the terms switch and the\nconfirm button under the pink top bar.
 */
public abstract class BundleDetailsBindingBase extends ViewDataBinding {
    public final AppCompatTextView bundleDataText;
    public final AppCompatTextView voiceNoteText;
    public final AppCompatTextView indexText;
    public final AppCompatTextView terms1Text;
    public final AppCompatTextView terms2Text;
    public final AppCompatTextView terms3Text;
    public final AppCompatTextView terms4Text;
    public final AppCompatTextView terms5Text;
    public final AppCompatTextView terms6Text;
    public final AppCompatTextView terms7Text;
    public final AppCompatTextView KnowTitle;
    public final ConstraintLayout bottomContainer;
    public final LinearLayout bundleSummaryCard;
    public final LinearLayout otherBenefitsContainer;
    public final AppCompatTextView cardTitleText;
    /**
     * A constraint Group, so changing its visibility changes all the views it references at once.
     * mainPriceGroup is the same object.
     */
    public final Group currencyGroup;
    public final AppCompatImageView image;
    public final DuButton infoSendFeedback;
    public final DuButton surveyButton;
    public final DuButton submitButton;
    public final DuButton confirmButton;
    public final SwitchCompat swtchTerms;
    public final SwitchCompat termsCheckBox;
    public final AppCompatTextView terms;
    public final AppCompatTextView termsTextView;
    public final LinearLayoutCompat termsAndConditionsContainer;
    public final AppCompatTextView titleCost;
    public final AppCompatTextView priceTextView;
    public final AppCompatTextView summaryTitleText;
    /**
     * The binding of an included top bar, also stored as toolbar; its views are reached through
     * that binding.
     */
    public final TopBarBinding innerBinding;
    public final TopBarBinding toolbar;
    public final TextView tvCurrency;
    public final AppCompatTextView tvDiscountCost;
    public final TextView tvMainPriceStrike;
    /** The views under the names the annual plan's summary reads: the voice minutes, the main price and its group, the discounted price line. */
    public final AppCompatTextView voiceMinsText;
    public final AppCompatTextView mainPriceText;
    public final Group mainPriceGroup;
    /**
     * Holds tvDiscountCost, a text view, under the View type, so only View methods reach it
     * through this name.
     */
    public final View subPriceGroup;
    public final TextView alternatePriceView;

    /**
     * Protected so a subclass's setter can store the model. It is null until something assigns it,
     * and getSummaryViewModel returns null until then.
     */
    protected AllStarBundleOrderSummaryViewModel summaryViewModel;

    /**
     * Most arguments share the AppCompatTextView type and are matched by position. A swapped pair
     * compiles but wires the wrong view to a name and to all of that name's aliases.
     */
    public BundleDetailsBindingBase(Object bindingComponent, View rootView, int localFieldCount,
            AppCompatTextView bundleDataText,
            AppCompatTextView voiceNoteText,
            AppCompatTextView indexText,
            AppCompatTextView terms1Text,
            AppCompatTextView terms2Text,
            AppCompatTextView terms3Text,
            AppCompatTextView terms4Text,
            AppCompatTextView terms5Text,
            AppCompatTextView terms6Text,
            AppCompatTextView terms7Text,
            AppCompatTextView KnowTitle,
            ConstraintLayout bottomContainer,
            LinearLayout bundleSummaryCard,
            AppCompatTextView cardTitleText,
            Group currencyGroup,
            AppCompatImageView image,
            DuButton infoSendFeedback,
            DuButton submitButton,
            SwitchCompat swtchTerms,
            AppCompatTextView terms,
            LinearLayoutCompat termsAndConditionsContainer,
            AppCompatTextView titleCost,
            AppCompatTextView summaryTitleText,
            TopBarBinding innerBinding,
            TextView tvCurrency,
            AppCompatTextView tvDiscountCost,
            TextView tvMainPriceStrike) {
        super(bindingComponent, rootView, localFieldCount);
        this.bundleDataText = bundleDataText;
        this.voiceNoteText = voiceNoteText;
        this.indexText = indexText;
        this.terms1Text = terms1Text;
        this.terms2Text = terms2Text;
        this.terms3Text = terms3Text;
        this.terms4Text = terms4Text;
        this.terms5Text = terms5Text;
        this.terms6Text = terms6Text;
        this.terms7Text = terms7Text;
        this.KnowTitle = KnowTitle;
        this.bottomContainer = bottomContainer;
        this.bundleSummaryCard = bundleSummaryCard;
        this.otherBenefitsContainer = bundleSummaryCard;
        this.cardTitleText = cardTitleText;
        this.currencyGroup = currencyGroup;
        this.image = image;
        this.infoSendFeedback = infoSendFeedback;
        // surveyButton, confirmButton and termsCheckBox point at the feedback button, the submit
        // button and the terms switch. Since each pair is one view, a click listener set through
        // one name replaces one set through the other.
        this.surveyButton = infoSendFeedback;
        this.submitButton = submitButton;
        this.confirmButton = submitButton;
        this.swtchTerms = swtchTerms;
        this.termsCheckBox = swtchTerms;
        this.terms = terms;
        this.termsTextView = terms;
        this.termsAndConditionsContainer = termsAndConditionsContainer;
        this.titleCost = titleCost;
        // titleCost ends up under three names, titleCost, priceTextView and mainPriceText, so text
        // set through any of them shows on the one view.
        this.priceTextView = titleCost;
        this.summaryTitleText = summaryTitleText;
        this.innerBinding = innerBinding;
        this.toolbar = innerBinding;
        this.tvCurrency = tvCurrency;
        this.tvDiscountCost = tvDiscountCost;
        this.tvMainPriceStrike = tvMainPriceStrike;
        // alternatePriceView and tvMainPriceStrike are the same TextView.
        this.alternatePriceView = tvMainPriceStrike;
        this.voiceMinsText = voiceNoteText;
        this.mainPriceText = titleCost;
        this.mainPriceGroup = currencyGroup;
        this.subPriceGroup = tvDiscountCost;
    }

    public abstract void setSummaryViewModel(AllStarBundleOrderSummaryViewModel summaryViewModel);

    public AllStarBundleOrderSummaryViewModel getSummaryViewModel() {
        return summaryViewModel;
    }
}
