/*
 * Holds the views of a roaming rates screen as public final fields, with no variables or observed
 * data. The constructor stores sixteen views. Only the close button has two names, closeButton and
 * backButton, both set from the same argument.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the roaming rates screen, roaming_rates_activity (bound by RoamingRatesBinding).
 */
public abstract class RoamingRatesBaseBinding extends ViewDataBinding {
    public final CardView cardRoamingRates;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView backButton;
    /**
     * glStatusBar is a ConstraintLayout Guideline. It only positions other views and draws nothing
     * itself.
     */
    public final Guideline glStatusBar;
    public final AppCompatImageView ivMinImage;
    /**
     * The numbered fields are separate views, not aliases: ivMinImage and ivMinImage1 are
     * different objects, as is each other pair ending in 1.
     */
    public final AppCompatImageView ivMinImage1;
    public final AppCompatImageView ivSmsImage;
    public final AppCompatImageView ivSmsImage1;
    public final AppCompatTextView tvCharges;
    public final AppCompatTextView tvMinRate;
    public final AppCompatTextView tvMinRate1;
    public final AppCompatTextView tvSmsRate;
    public final AppCompatTextView tvSmsRate1;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvgcc;
    public final AppCompatTextView tvrow;
    public final View vSeparator1;

    /**
     * Five image views and seven text views come in near-identical pairs. A swapped argument still
     * compiles, so the order must match this list exactly.
     */
    public RoamingRatesBaseBinding(Object bindingComponent, View root, int localFieldCount,
            CardView cardRoamingRates,
            AppCompatImageView closeButton,
            Guideline glStatusBar,
            AppCompatImageView ivMinImage,
            AppCompatImageView ivMinImage1,
            AppCompatImageView ivSmsImage,
            AppCompatImageView ivSmsImage1,
            AppCompatTextView tvCharges,
            AppCompatTextView tvMinRate,
            AppCompatTextView tvMinRate1,
            AppCompatTextView tvSmsRate,
            AppCompatTextView tvSmsRate1,
            AppCompatTextView tvTitle,
            AppCompatTextView tvgcc,
            AppCompatTextView tvrow,
            View vSeparator1) {
        super(bindingComponent, root, localFieldCount);
        this.cardRoamingRates = cardRoamingRates;
        this.closeButton = closeButton;
        // backButton is not a separate view. Setting a click listener through it replaces the
        // listener of closeButton.
        this.backButton = closeButton;
        this.glStatusBar = glStatusBar;
        this.ivMinImage = ivMinImage;
        this.ivMinImage1 = ivMinImage1;
        this.ivSmsImage = ivSmsImage;
        this.ivSmsImage1 = ivSmsImage1;
        this.tvCharges = tvCharges;
        this.tvMinRate = tvMinRate;
        this.tvMinRate1 = tvMinRate1;
        this.tvSmsRate = tvSmsRate;
        this.tvSmsRate1 = tvSmsRate1;
        this.tvTitle = tvTitle;
        this.tvgcc = tvgcc;
        this.tvrow = tvrow;
        this.vSeparator1 = vSeparator1;
    }
}
