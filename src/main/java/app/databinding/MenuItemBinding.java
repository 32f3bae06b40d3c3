/*
 * Gives typed access to the views of an add-on menu item (a close button, a DuButton, a guideline,
 * an icon, a LinearLayout and several text views) and declares a bindable AddOnPresenter model.
 * The class is abstract: it has no inflate method and leaves setModel to a subclass. The
 * constructor stores the eleven views it receives in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.addon2.AddOnPresenter;

public abstract class MenuItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueView;
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    @NonNull
    public final splash.duapp.lanmetec.customviews.DuButton submitButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerView;

    @Bindable
    public AddOnPresenter model;

    /**
     * Views are stored in the order received; several share the AppCompatTextView type, so a
     * caller that swaps two of them still compiles but binds the wrong views.
     */
    public MenuItemBinding(Object bindingComponent, View root, int localFieldCount,
                              androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatTextView subtitleView, androidx.appcompat.widget.AppCompatTextView labelView,
                              androidx.appcompat.widget.AppCompatTextView valueView, android.widget.LinearLayout containerLayout, androidx.appcompat.widget.AppCompatTextView actionView, androidx.appcompat.widget.AppCompatImageButton closeButton, splash.duapp.lanmetec.customviews.DuButton submitButton,
                              androidx.constraintlayout.widget.Guideline guideline, androidx.appcompat.widget.AppCompatImageView iconView, androidx.appcompat.widget.AppCompatTextView footerView) {
        // The base class keeps the root view and localFieldCount before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.containerLayout = containerLayout;
        this.actionView = actionView;
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.guideline = guideline;
        this.iconView = iconView;
        this.footerView = footerView;
    }

    /**
     * Abstract here; the concrete subclass decides how the presenter is stored and which views it
     * refreshes.
     */
    public abstract void setModel(@Nullable AddOnPresenter model);
}
