/*
 * Holds an icon, a title, a subtitle, an action icon and button, two guidelines and a Space for an
 * action layout driven by a MnmiRenewalViewModel. Only setViewModel is left abstract, so a
 * concrete subclass decides how that model reaches the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.fenreren.renewal.MnmiRenewalViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class ViewModelActionBinding extends ViewDataBinding {
    /**
     * The first Guideline becomes guideline and the second becomes bottomGuideline. The first
     * AppCompatImageView is iconImage and the second is actionIcon.
     */
    public ViewModelActionBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, Guideline guideline, AppCompatImageView appCompatImageView2, DuButton duButton, Guideline guideline2, AppCompatTextView appCompatTextView2, Space space) {
        super(obj, view, i);
        this.iconImage = appCompatImageView;
        this.titleText = appCompatTextView;
        this.guideline = guideline;
        this.actionIcon = appCompatImageView2;
        this.actionButton = duButton;
        this.bottomGuideline = guideline2;
        this.subtitleText = appCompatTextView2;
        this.spacer = space;
    }

    /**
     * Implemented by a concrete subclass; this class itself never writes the viewModel field.
     */
    public abstract void setViewModel(MnmiRenewalViewModel mnmiRenewalViewModel);

    public final DuButton actionButton;
    public final AppCompatImageView actionIcon;
    public final Guideline bottomGuideline;
    public final Guideline guideline;
    public final AppCompatImageView iconImage;
    public final Space spacer;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * Public and not final, so it is null until something assigns it.
     */
    public MnmiRenewalViewModel viewModel;
}
