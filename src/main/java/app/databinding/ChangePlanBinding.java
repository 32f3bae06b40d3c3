/*
 * Keeps typed references to the success screen's views, filled once through the constructor by a
 * subclass. Four views can be reached under two names each: messageText, surveyButton,
 * confirmButton and titleText hold the same objects as description, infoSendFeedback, okay and
 * title. Nothing here sets text or listeners; screen code does that through these fields.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding of the change-plan success screen, change_plan_success_fragment (bound by InfoFeedbackBinding).
 */
public abstract class ChangePlanBinding extends ViewDataBinding {
    public final AppCompatTextView description;
    public final AppCompatTextView messageText;
    public final Guideline headerLogoGuideLine;
    public final DuButton infoSendFeedback;
    public final DuButton surveyButton;
    public final AppCompatImageView logoView;
    public final DuButton okay;
    public final DuButton confirmButton;
    public final Guideline payGuideLine;
    public final AppCompatTextView title;
    public final AppCompatTextView titleText;
    public final Space titleMargin;

    /**
     * Takes eight views for twelve fields, because the four aliases have no parameter of their
     * own.
     */
    public ChangePlanBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView description,
            Guideline headerLogoGuideLine,
            DuButton infoSendFeedback,
            AppCompatImageView logoView,
            DuButton okay,
            Guideline payGuideLine,
            AppCompatTextView title,
            Space titleMargin) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        // An alias, not a second view: both fields hold one object, so text set through either
        // name shows in the same TextView.
        this.messageText = description;
        this.headerLogoGuideLine = headerLogoGuideLine;
        this.infoSendFeedback = infoSendFeedback;
        // A listener set through surveyButton replaces one set through infoSendFeedback, because a
        // view keeps only one click listener.
        this.surveyButton = infoSendFeedback;
        this.logoView = logoView;
        this.okay = okay;
        this.confirmButton = okay;
        this.payGuideLine = payGuideLine;
        this.title = title;
        this.titleText = title;
        this.titleMargin = titleMargin;
    }
}
