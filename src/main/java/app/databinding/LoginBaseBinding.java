/*
 * Holds the views of the close-button error screen in public final fields, set once by the
 * constructor from a subclass's arguments after the binding component, root view and
 * observed-field count. No variable or setter is declared, so any text or state on these views is
 * set through the fields.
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
 * Binding of the error screen with a close button, fragment_error_layout2 (bound by LoginBinding).
 */
public abstract class LoginBaseBinding extends ViewDataBinding {
    public final AppCompatTextView description;
    public final Guideline headerLogoGuideLine;
    public final Space loginMargin;
    public final AppCompatImageView logoView;
    public final AppCompatTextView number;
    public final DuButton okay;
    /**
     * This has no constructor argument of its own. It is set to the same DuButton as okay, so both
     * fields name one view, and a listener set through either reaches the same button.
     */
    public final DuButton closeButton;
    public final AppCompatTextView title;
    public final Space titleMargin;

    /**
     * The arguments are positional. The two AppCompatTextViews and the two Spaces share types, so
     * swapping description with number, or loginMargin with titleMargin, compiles but binds the
     * wrong view.
     */
    public LoginBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatTextView description,
            Guideline headerLogoGuideLine,
            Space loginMargin,
            AppCompatImageView logoView,
            AppCompatTextView number,
            DuButton okay,
            AppCompatTextView title,
            Space titleMargin) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.headerLogoGuideLine = headerLogoGuideLine;
        this.loginMargin = loginMargin;
        this.logoView = logoView;
        this.number = number;
        this.okay = okay;
        this.closeButton = okay;
        this.title = title;
        this.titleMargin = titleMargin;
    }
}
