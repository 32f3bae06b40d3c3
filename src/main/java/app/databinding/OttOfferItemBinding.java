/*
 * Holds typed references for a special OTT offer row and offers static factories that inflate
 * item_child_offers_special_ott into this binding type. The row has a ConstrainLayoutWithGrayScale
 * container, a nested RecyclerView, price, validity, data and SMS texts, a tag and a footer.
 * inflate supplies the default binding component and delegates to inflateWithComponent, which
 * relies on ViewDataBinding.inflateInternal to build the concrete binding for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.layouts.ConstrainLayoutWithGrayScale;

public abstract class OttOfferItemBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final ConstrainLayoutWithGrayScale container;
    public final RecyclerView childList;
    public final View divider;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView validityText;
    public final TextView dataText;
    public final TextView smsText;
    public final AppCompatTextView tagText;

    public final TextView footerText;

    /**
     * Argument order must match the assignments below. Six arguments are plain TextViews, so
     * swapping two of them still compiles but binds the wrong text.
     */
    public OttOfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout rootLayout, ConstrainLayoutWithGrayScale container, RecyclerView childList, View divider, TextView titleText, TextView priceText, TextView validityText, TextView dataText, TextView smsText, AppCompatTextView tagText, TextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.container = container;
        this.childList = childList;
        this.divider = divider;
        this.titleText = titleText;
        this.priceText = priceText;
        this.validityText = validityText;
        this.dataText = dataText;
        this.smsText = smsText;
        this.tagText = tagText;
        this.footerText = footerText;
    }

    @NonNull
    public static OttOfferItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last set, or null
        // if it was never set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the item_child_offers_special_ott layout with the given binding component.
     *
     * @param inflater          The LayoutInflater used to inflate the views.
     * @param root              The parent of the inflated hierarchy.
     * @param attachToRoot      Whether the inflated hierarchy should be attached to the root parameter.
     * @param _bindingComponent The binding component to use.
     * @return The inflated binding corresponding to the layout item_child_offers_special_ott.
     */
    @Deprecated
    @NonNull
    public static OttOfferItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                           boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only while the layout's binding class extends OttOfferItemBinding;
        // otherwise it throws ClassCastException. With attachToRoot true, root must be non-null,
        // as LayoutInflater requires.
        return (OttOfferItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_child_offers_special_ott, root, attachToRoot,
                _bindingComponent);
    }
}
