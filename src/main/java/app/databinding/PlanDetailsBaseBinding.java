/*
 * Abstract base that holds final references to ten views of a plan-details layout, plus a bindable
 * ViewModelHolder. Subclasses find the views, pass them into the constructor and implement
 * setModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

import ui.roaming.ViewModelHolder;

public abstract class PlanDetailsBaseBinding extends ViewDataBinding {
    @NonNull
    public final DuButton button;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView badge;
    @NonNull
    public final AppCompatTextView note;
    @NonNull
    public final AppCompatTextView title;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView footer;
    @Bindable
    public ViewModelHolder model;

    /**
     * Parameters come in a different order from the fields, with icon second and container last.
     * Subclasses must match this order when passing views, or same-typed views land in the wrong
     * fields.
     */
    public PlanDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DuButton button
            , AppCompatImageView icon
            , Guideline guideline
            , AppCompatTextView title
            , AppCompatImageView badge
            , View divider
            , AppCompatTextView subtitle
            , AppCompatTextView note
            , AppCompatTextView footer
            , ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.icon = icon;
        this.guideline = guideline;
        this.title = title;
        this.badge = badge;
        this.divider = divider;
        this.subtitle = subtitle;
        this.note = note;
        this.footer = footer;
        this.container = container;
    }

    /**
     * Subclasses implement this to store the model; the annotation allows null.
     */
    public abstract void setModel(@Nullable ViewModelHolder model);
}
