/*
 * Holds the views of the no-credit screen as final fields set once by the constructor. Eight
 * parameters fill eleven fields, because the missing amount text, the current amount text and the
 * main button each have a second name. The logo, guideline and spacer are held as well so that
 * screen code can adjust the header layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding of the no-credit screen, no_credit_for_all_stars_fragment (bound by InfoDialogBinding3).
 */
public abstract class InfoDialogBindingBase extends ViewDataBinding {
    public final AppCompatTextView amountMissingTV;
    public final AppCompatTextView minToRecharge;
    public final AppCompatTextView currentAmountTV;
    public final AppCompatTextView balance;
    public final Guideline headerLogoGuideLine;
    public final LinearLayout infoBox;
    public final AppCompatImageView logoView;
    /**
     * okButton and rechargeButton are the same DuButton, so a click listener set through one
     * replaces a listener set through the other.
     */
    public final DuButton okButton;
    public final DuButton rechargeButton;
    public final AppCompatTextView title;
    public final Space titleMargin;

    /**
     * amountMissingTV, currentAmountTV and title are all AppCompatTextViews, so their order is
     * checked only by position; a swap compiles but shows amounts in the wrong places.
     */
    public InfoDialogBindingBase(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView amountMissingTV,
            AppCompatTextView currentAmountTV,
            Guideline headerLogoGuideLine,
            LinearLayout infoBox,
            AppCompatImageView logoView,
            DuButton okButton,
            AppCompatTextView title,
            Space titleMargin) {
        super(bindingComponent, root, localFieldCount);
        this.amountMissingTV = amountMissingTV;
        this.minToRecharge = amountMissingTV;
        this.currentAmountTV = currentAmountTV;
        this.balance = currentAmountTV;
        this.headerLogoGuideLine = headerLogoGuideLine;
        this.infoBox = infoBox;
        this.logoView = logoView;
        this.okButton = okButton;
        this.rechargeButton = okButton;
        this.title = title;
        this.titleMargin = titleMargin;
    }
}
