/*
 * Keeps typed references to a sheet's icon, title, two DuButtons, close icon, scroll view and
 * footer text, plus a slot for a KeyGuardPresenter. The views arrive once through the constructor,
 * and the superclass keeps the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.keyguard.KeyGuardPresenter;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class BottomSheetBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final DuButton actionButton;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final DuButton secondaryButton;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * This field is neither final nor set by the constructor, so it stays null until a caller
     * assigns it, and any code that reads it must handle null.
     */
    @Nullable
    public KeyGuardPresenter viewModel;

    public BottomSheetBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconImage, AppCompatTextView titleText, DuButton actionButton,
            AppCompatImageView closeIcon, DuButton secondaryButton, ScrollView contentScroll,
            AppCompatTextView footerText) {
        // Java requires the superclass call to come first. Only then are the final view fields
        // assigned, each exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.closeIcon = closeIcon;
        this.secondaryButton = secondaryButton;
        this.contentScroll = contentScroll;
        this.footerText = footerText;
    }

}
