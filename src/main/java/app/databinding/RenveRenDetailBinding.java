/*
 * Abstract binding base for a detail screen. The constructor passes its first three arguments to
 * ViewDataBinding and stores twelve views, in parameter order, in final fields that a subclass
 * fills.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.views.renveren.ManageNortaTorSimViewModel;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuTextView;

/**
 * Holds the views of a SIM detail screen, plus a ManageNortaTorSimViewModel reference.
 */
public abstract class RenveRenDetailBinding extends ViewDataBinding {

    /**
     * This field is not final and the constructor never sets it, so readers see null until
     * something assigns it.
     */
    public ManageNortaTorSimViewModel mViewModel;
    public final DuButton submitButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final DuTextView titleText;
    public final AppCompatImageView startIcon;
    public final AppCompatImageView endIcon;
    public final ConstraintLayout actionRow;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView labelThree;
    public final DuTextView valueOne;
    public final DuTextView valueTwo;

    /**
     * Three ConstraintLayouts, two image views and several text views share types, so swapping two
     * arguments of the same type still compiles but binds the wrong view.
     */
    public RenveRenDetailBinding(Object obj, View view, int i, DuButton duButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, DuTextView duTextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, DuTextView duTextView2, DuTextView duTextView3) {
        super(obj, view, i);
        this.submitButton = duButton;
        this.headerLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.titleText = duTextView;
        this.startIcon = appCompatImageView;
        this.endIcon = appCompatImageView2;
        this.actionRow = constraintLayout3;
        this.labelOne = appCompatTextView;
        this.labelTwo = appCompatTextView2;
        this.labelThree = appCompatTextView3;
        this.valueOne = duTextView2;
        this.valueTwo = duTextView3;
    }
}
