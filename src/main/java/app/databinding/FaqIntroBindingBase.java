/*
 * Stores typed references to a prompt screen's views: a button, a description, a title, a logo,
 * two guidelines and a spacer.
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
 * Binding of the register prompt, fragment_error_layout4 (bound by FaqIntroBinding).
 */
public abstract class FaqIntroBindingBase extends ViewDataBinding {
    public final DuButton createAccount;
    public final DuButton registerButton;
    public final AppCompatTextView description;
    /**
     * The guidelines and the Space only position other views; they are kept as fields like any
     * other view with an id.
     */
    public final Guideline headerLogoGuideLine;
    public final AppCompatImageView logoView;
    public final Guideline payGuideLine;
    public final AppCompatTextView title;
    public final Space titleMargin;

    /**
     * Seven views fill eight fields because the single DuButton argument is stored under both
     * createAccount and registerButton.
     */
    public FaqIntroBindingBase(Object bindingComponent, View root, int localFieldCount,
            DuButton createAccount,
            AppCompatTextView description,
            Guideline headerLogoGuideLine,
            AppCompatImageView logoView,
            Guideline payGuideLine,
            AppCompatTextView title,
            Space titleMargin) {
        super(bindingComponent, root, localFieldCount);
        this.createAccount = createAccount;
        // registerButton and createAccount are one object, so a listener or text set through
        // either name applies to the same button.
        this.registerButton = createAccount;
        this.description = description;
        this.headerLogoGuideLine = headerLogoGuideLine;
        this.logoView = logoView;
        this.payGuideLine = payGuideLine;
        this.title = title;
        this.titleMargin = titleMargin;
    }
}
