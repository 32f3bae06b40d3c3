/*
 * Holds a plan details layout's title, subtitle, description, price, detail and footer texts, an
 * action row, an icon, primary and secondary buttons and a footer container, plus a nullable
 * RelocationViewModel slot. The constructor stores the eleven views once each. The view model
 * field is public and mutable and starts out null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.relocation.RelocationViewModel;

import splash.duapp.lanmetec.customviews.DuButton;

public abstract class PlanDetailsBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView descriptionText;

    /**
     * A LinearLayout, unlike the ConstraintLayout in footerContainer, so children added here stack
     * in one orientation.
     */
    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final DuButton primaryButton;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final AppCompatTextView detailText;

    @NonNull
    public final ConstraintLayout footerContainer;

    @NonNull
    public final DuButton secondaryButton;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Null after construction until assigned.
     */
    @Nullable
    public RelocationViewModel viewModel;

    /**
     * The two DuButtons are the sixth and tenth parameters. Swapping them compiles but reverses
     * primary and secondary, and the text parameters are similarly exposed to silent swaps.
     */
    public PlanDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView descriptionText, LinearLayout actionRow,
            AppCompatImageView iconImage, DuButton primaryButton, AppCompatTextView priceText,
            AppCompatTextView detailText, ConstraintLayout footerContainer,
            DuButton secondaryButton, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.actionRow = actionRow;
        this.iconImage = iconImage;
        this.primaryButton = primaryButton;
        this.priceText = priceText;
        this.detailText = detailText;
        this.footerContainer = footerContainer;
        this.secondaryButton = secondaryButton;
        this.footerText = footerText;
    }

}
