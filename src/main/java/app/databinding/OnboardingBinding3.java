/*
 * Holds a screen's back image, continue button, guideline, title, hero image, divider, caption and
 * body texts and root layout, plus a nullable RoamingViewModel slot. Each view is handed in once
 * through the constructor and kept in a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import roaming2.RoamingViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class OnboardingBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final DuButton continueButton;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView heroImage;

    /**
     * A plain View, so only generic View properties such as visibility are available without a
     * cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatTextView bodyText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    @Nullable
    public RoamingViewModel viewModel;

    /**
     * rootLayout is the last parameter and is kept apart from the _root view passed to the
     * superclass.
     */
    public OnboardingBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView backImage, DuButton continueButton, Guideline guideline,
            AppCompatTextView titleText, AppCompatImageView heroImage, View divider,
            AppCompatTextView captionText, AppCompatTextView bodyText,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.continueButton = continueButton;
        this.guideline = guideline;
        this.titleText = titleText;
        this.heroImage = heroImage;
        this.divider = divider;
        this.captionText = captionText;
        this.bodyText = bodyText;
        this.rootLayout = rootLayout;
    }

}
