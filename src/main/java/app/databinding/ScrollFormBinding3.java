/*
 * Holds the views of a scrolling auto-payment form: header images and texts, a toggle, price and
 * subtitle texts, a content list, a footer with a next button, a divider and a guideline, plus a
 * public AutoPaymentViewModel reference. A subclass passes in all thirteen views, and the
 * constructor forwards the component, root and field count to ViewDataBinding before storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.autopayment.AutoPaymentViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ScrollFormBinding3 extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final SwitchCompat toggle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final DuButton nextButton;
    @NonNull
    public final View divider;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    /**
     * A plain public field with no setter in this class; assigning it does not itself mark
     * anything dirty or request a rebind.
     */
    public AutoPaymentViewModel viewModel;

    /**
     * The thirteen parameters come in a different order from the fields (toggle, action text,
     * close image, guideline, divider, logo, scroll view, price, content layout, subtitle, title,
     * footer, next button); a subclass must pass views in exactly this order, because views of the
     * same type would not be caught if swapped.
     */
    public ScrollFormBinding3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , SwitchCompat toggle
        , androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.appcompat.widget.AppCompatImageView closeImage
        , androidx.constraintlayout.widget.Guideline guideline
        , View divider
        , androidx.appcompat.widget.AppCompatImageView logoImage
        , ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView priceText
        , LinearLayoutCompat contentLayout
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.appcompat.widget.AppCompatTextView titleText
        , ConstraintLayout footerLayout
        , DuButton nextButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = closeImage;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.priceText = priceText;
        this.toggle = toggle;
        this.subtitleText = subtitleText;
        this.nextButton = nextButton;
        this.divider = divider;
        this.guideline = guideline;
        this.scrollView = scrollView;
        this.actionText = actionText;
        this.titleText = titleText;
        this.logoImage = logoImage;
    }
}
