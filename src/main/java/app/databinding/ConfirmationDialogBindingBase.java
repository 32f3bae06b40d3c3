/*
 * Gathers typed references to a dialog's views: a close icon, a logo, the okay and feedback
 * buttons, a DuGradientView, a guideline, three plain Views and eleven text views. The concrete
 * binding maps the inflated layout and passes all twenty-one views once to the constructor. Screen
 * code then reads the final fields, because nothing here sets text, visibility or listeners.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuGradientView;

/**
 * Base binding of the manage_add_on_success_fragment layout. The fields are set once, in the order
 * ConfirmationDialogBinding passes them.
 */
public abstract class ConfirmationDialogBindingBase extends ViewDataBinding {

    public final AppCompatTextView appCompatTextView2;
    public final AppCompatTextView appCompatTextView3;
    /**
     * An AppCompatImageView, not a button class, so any click handling is attached to it by screen
     * code.
     */
    public final AppCompatImageView closeButton;
    public final ConstraintLayout constraintLayout;
    public final AppCompatTextView description;
    /**
     * Only the reference to this custom view is held here; how it is drawn is decided in
     * DuGradientView.
     */
    public final DuGradientView duGradientView2;
    /**
     * A Guideline draws nothing; moving it with setGuidelinePercent or setGuidelineBegin shifts
     * every view constrained to it.
     */
    public final Guideline guideline8;
    public final DuButton infoSendFeedback;
    public final AppCompatImageView logoView;
    public final DuButton okay;
    public final AppCompatTextView title;
    public final AppCompatTextView tvAmount;
    public final AppCompatTextView tvBundle;
    public final AppCompatTextView tvBundleName;
    public final AppCompatTextView tvMobile;
    public final AppCompatTextView tvMsisdn;
    public final AppCompatTextView tvSubDesc;
    public final AppCompatTextView tvValidity;
    /**
     * view12 to view14 are plain Views, so only general properties such as visibility or
     * background apply to them.
     */
    public final View view12;
    public final View view13;
    public final View view14;

    /**
     * Twenty-one views follow the three ViewDataBinding arguments, in field order. Eleven of them
     * are AppCompatTextViews, so a transposed pair compiles, runs and only shows as text in the
     * wrong place.
     */
    public ConfirmationDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView appCompatTextView2,
            AppCompatTextView appCompatTextView3,
            AppCompatImageView closeButton,
            ConstraintLayout constraintLayout,
            AppCompatTextView description,
            DuGradientView duGradientView2,
            Guideline guideline8,
            DuButton infoSendFeedback,
            AppCompatImageView logoView,
            DuButton okay,
            AppCompatTextView title,
            AppCompatTextView tvAmount,
            AppCompatTextView tvBundle,
            AppCompatTextView tvBundleName,
            AppCompatTextView tvMobile,
            AppCompatTextView tvMsisdn,
            AppCompatTextView tvSubDesc,
            AppCompatTextView tvValidity,
            View view12,
            View view13,
            View view14) {
        // Java requires this call first; each final field is then assigned exactly once below.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView2 = appCompatTextView2;
        this.appCompatTextView3 = appCompatTextView3;
        this.closeButton = closeButton;
        this.constraintLayout = constraintLayout;
        this.description = description;
        this.duGradientView2 = duGradientView2;
        this.guideline8 = guideline8;
        this.infoSendFeedback = infoSendFeedback;
        this.logoView = logoView;
        this.okay = okay;
        this.title = title;
        this.tvAmount = tvAmount;
        this.tvBundle = tvBundle;
        this.tvBundleName = tvBundleName;
        this.tvMobile = tvMobile;
        this.tvMsisdn = tvMsisdn;
        this.tvSubDesc = tvSubDesc;
        this.tvValidity = tvValidity;
        this.view12 = view12;
        this.view13 = view13;
        this.view14 = view14;
    }
}
