/*
 * Holds the views of a single-confirmation screen as public final fields fixed at construction: a
 * logo, a title, two confirmation texts, a confirm button and two spacing views.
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
 * Base binding of the activity_forced_logout layout. The fields are set once, in the order
 * ConfirmationBinding3 passes them.
 */
public abstract class ActivityForcedLogoutBinding extends ViewDataBinding {

    public final DuButton bConfirm;
    public final Guideline headerLogoGuideLine;
    /**
     * A Space only reserves room and draws nothing; changing its layout params moves the views
     * placed around it.
     */
    public final Space loginMargin;
    public final AppCompatImageView logoView;
    public final AppCompatTextView title;
    public final Space titleMargin;
    public final AppCompatTextView tvConfirmation;
    public final AppCompatTextView tvConfirmation1;

    /**
     * The eight view arguments are stored in the order given. tvConfirmation and tvConfirmation1
     * share a type, so a caller that swapped them would still compile and each text would show in
     * the other's place.
     */
    public ActivityForcedLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton bConfirm,
            Guideline headerLogoGuideLine,
            Space loginMargin,
            AppCompatImageView logoView,
            AppCompatTextView title,
            Space titleMargin,
            AppCompatTextView tvConfirmation,
            AppCompatTextView tvConfirmation1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bConfirm = bConfirm;
        this.headerLogoGuideLine = headerLogoGuideLine;
        this.loginMargin = loginMargin;
        this.logoView = logoView;
        this.title = title;
        this.titleMargin = titleMargin;
        this.tvConfirmation = tvConfirmation;
        this.tvConfirmation1 = tvConfirmation1;
    }
}
