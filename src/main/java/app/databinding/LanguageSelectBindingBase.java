/*
 * Holds the views of a language choice screen: a button, a margin view, texts, an image, the main
 * layout and two guidelines. The class has twelve final fields but only eight distinct views,
 * because four fields are second names for views passed once to the constructor. All fields are
 * set in the constructor and never change.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Binding of the language choice screen, fragment_change_language (bound by LanguageSelectBinding).
 */
public abstract class LanguageSelectBindingBase extends ViewDataBinding {
    /**
     * button and tutorialButton refer to the same DuButton.
     */
    public final DuButton button;
    public final DuButton tutorialButton;
    public final View changeButtonMargin;
    /**
     * changeLanguage and languageSwitchView are one text view under two names.
     */
    public final AppCompatTextView changeLanguage;
    public final AppCompatTextView languageSwitchView;
    public final Guideline contineueButtonGuideLine;
    /**
     * filledProgress and backgroundView are the same image view.
     */
    public final AppCompatImageView filledProgress;
    public final AppCompatImageView backgroundView;
    public final ConstraintLayout mainView;
    /**
     * textView2 and titleView are the same text view.
     */
    public final AppCompatTextView textView2;
    public final AppCompatTextView titleView;
    public final Guideline textViewGuideLine;

    public LanguageSelectBindingBase(Object bindingComponent, View root, int localFieldCount,
            DuButton button,
            View changeButtonMargin,
            AppCompatTextView changeLanguage,
            Guideline contineueButtonGuideLine,
            AppCompatImageView filledProgress,
            ConstraintLayout mainView,
            AppCompatTextView textView2,
            Guideline textViewGuideLine) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        // Alias assignment: no second view is passed in, so a change made through either name
        // affects the one button.
        this.tutorialButton = button;
        this.changeButtonMargin = changeButtonMargin;
        this.changeLanguage = changeLanguage;
        // The same view as changeLanguage, under another name.
        this.languageSwitchView = changeLanguage;
        this.contineueButtonGuideLine = contineueButtonGuideLine;
        this.filledProgress = filledProgress;
        // The same view as filledProgress, under another name.
        this.backgroundView = filledProgress;
        this.mainView = mainView;
        this.textView2 = textView2;
        // The same view as textView2, under another name.
        this.titleView = textView2;
        this.textViewGuideLine = textViewGuideLine;
    }
}
