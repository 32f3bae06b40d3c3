/*
 * Gives typed access to the views of the bundle-recharge description item: an action button, a
 * card, a divider and ten text views, one of them a plain TextView. Instances come from inflate.
 * The three-argument form supplies DataBindingUtil's default component, and the four-argument form
 * inflates R.layout.item_pz_desc_bundle_recharge through ViewDataBinding and casts the result. The
 * constructor only stores the views it is handed, so every field stays fixed for the life of the
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class DescBundleRechargeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bundleTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView validityLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bonusLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dataLabel;
    /**
     * Declared as android.widget.TextView rather than the AppCompat class used by the other
     * labels, so AppCompat-specific methods need a cast here.
     */
    @NonNull
    public final android.widget.TextView statusLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView detailLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerLabel;

    /**
     * The thirteen view arguments are assigned by position; nine of them share the
     * AppCompatTextView type, so two swapped labels would compile and bind the wrong views.
     */
    public DescBundleRechargeBinding(Object bindingComponent, View root, int localFieldCount,
                                        androidx.appcompat.widget.AppCompatButton actionButton, com.google.android.material.card.MaterialCardView cardView, View divider, androidx.appcompat.widget.AppCompatTextView descriptionLabel, androidx.appcompat.widget.AppCompatTextView amountLabel, androidx.appcompat.widget.AppCompatTextView bundleTitle, androidx.appcompat.widget.AppCompatTextView validityLabel, androidx.appcompat.widget.AppCompatTextView priceLabel, androidx.appcompat.widget.AppCompatTextView bonusLabel,
                                        androidx.appcompat.widget.AppCompatTextView dataLabel, android.widget.TextView statusLabel, androidx.appcompat.widget.AppCompatTextView detailLabel, androidx.appcompat.widget.AppCompatTextView footerLabel) {
        // The base class keeps the root view and localFieldCount before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.divider = divider;
        this.descriptionLabel = descriptionLabel;
        this.amountLabel = amountLabel;
        this.bundleTitle = bundleTitle;
        this.validityLabel = validityLabel;
        this.priceLabel = priceLabel;
        this.bonusLabel = bonusLabel;
        this.dataLabel = dataLabel;
        this.statusLabel = statusLabel;
        this.detailLabel = detailLabel;
        this.footerLabel = footerLabel;
    }

    @NonNull
    public static DescBundleRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the returned binding's
        // root is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DescBundleRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding produced for this layout extends
        // DescBundleRechargeBinding; otherwise it throws ClassCastException.
        return (DescBundleRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pz_desc_bundle_recharge, root, attachToRoot, bindingComponent);
    }
}
