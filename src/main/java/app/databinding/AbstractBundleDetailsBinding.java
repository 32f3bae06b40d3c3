/*
 * Holds typed references to the twelve views of a one-time bundle card so callers reach them
 * without view lookups. A subclass hands the views to the protected constructor, which stores each
 * one unchanged, and the static inflate method creates the card from its layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import lanmetec.duapp.splash.R;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding of a one-time bundle card, add_bundle_item_one_time (bound by BundleDetailsBinding2): the
 * bundle's volume, validity, price, country, terms and agency, and the select button.
 */
public abstract class AbstractBundleDetailsBinding extends ViewDataBinding {
    public final LinearLayout agencyRow;
    public final AppCompatTextView agencyText;
    public final AppCompatImageView countryBadge;
    public final AppCompatTextView countryNameText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView priceText;
    public final DuButton selectButton;
    public final AppCompatTextView tagLabel;
    public final LinearLayout termsRow;
    public final AppCompatTextView termsText;
    public final AppCompatTextView validityText;
    public final AppCompatTextView volumeText;

    /**
     * Protected, so only a subclass builds it, and each argument goes into the field of the same
     * name. Parameters are matched by position: several share type AppCompatTextView, so a call
     * that swapped termsText and agencyText would still compile and bind the wrong view.
     */
    protected AbstractBundleDetailsBinding(Object bindingComponent, View rootView, int localFieldCount,
            LinearLayout agencyRow,
            AppCompatTextView agencyText,
            AppCompatImageView countryBadge,
            AppCompatTextView countryNameText,
            AppCompatTextView descriptionText,
            AppCompatTextView priceText,
            DuButton selectButton,
            AppCompatTextView tagLabel,
            LinearLayout termsRow,
            AppCompatTextView termsText,
            AppCompatTextView validityText,
            AppCompatTextView volumeText) {
        // The base class is given the root view and the count of observable fields first; that
        // count sizes the observer slots it keeps for bound variables.
        super(bindingComponent, rootView, localFieldCount);
        this.agencyRow = agencyRow;
        this.agencyText = agencyText;
        this.countryBadge = countryBadge;
        this.countryNameText = countryNameText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.selectButton = selectButton;
        this.tagLabel = tagLabel;
        this.termsRow = termsRow;
        this.termsText = termsText;
        this.validityText = validityText;
        this.volumeText = volumeText;
    }

    /**
     * When attachToParent is false, the card gets layout params from parent but is not added to
     * it, leaving the attach to the caller. The result is cast to this type from the layout's
     * generated binding, so the layout must use data binding with this class as its base, or the
     * assignment fails at run time.
     */
    public static AbstractBundleDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.add_bundle_item_one_time, parent, attachToParent);
    }
}
