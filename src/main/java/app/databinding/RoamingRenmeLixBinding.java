/*
 * Gives typed access to the views of the roaming call-me-back item and declares a bindable
 * RoamingRenmeLixModel field. The three-argument inflate passes DataBindingUtil's default
 * component to the four-argument form. That form inflates R.layout.roaming_call_me_back_item and
 * casts the result to this type. The constructor stores the twelve views it receives. model is
 * never assigned in this class, so it is null after inflation unless something sets it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.datamodels.models.roamingcallmeback.RoamingRenmeLixModel;
import lanmetec.duapp.splash.R;

public abstract class RoamingRenmeLixBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final splash.duapp.lanmetec.customviews.DuTextView titleView;
    @NonNull
    public final splash.duapp.lanmetec.customviews.DuTextView subtitleView;
    @NonNull
    public final splash.duapp.lanmetec.customviews.DuTextView actionView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutOne;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTwo;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final splash.duapp.lanmetec.customviews.DuTextView timerView;
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @Bindable
    public RoamingRenmeLixModel model;

    /**
     * Views arrive in a fixed order and are stored one-to-one; several share the DuTextView or
     * ConstraintLayout type, so swapped arguments would compile but bind the wrong views.
     */
    public RoamingRenmeLixBinding(Object bindingComponent, View root, int localFieldCount,
                                       androidx.constraintlayout.widget.ConstraintLayout rootLayout, splash.duapp.lanmetec.customviews.DuTextView titleView, splash.duapp.lanmetec.customviews.DuTextView subtitleView, splash.duapp.lanmetec.customviews.DuTextView actionView,
                                       androidx.constraintlayout.widget.ConstraintLayout layoutOne, androidx.constraintlayout.widget.ConstraintLayout layoutTwo, android.widget.ProgressBar progressBar, splash.duapp.lanmetec.customviews.DuTextView timerView, View divider,
                                       android.widget.TextView statusView, androidx.appcompat.widget.AppCompatTextView labelView, androidx.constraintlayout.widget.ConstraintLayout contentLayout) {
        // The base class keeps the root view and localFieldCount before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.progressBar = progressBar;
        this.timerView = timerView;
        this.divider = divider;
        this.statusView = statusView;
        this.labelView = labelView;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static RoamingRenmeLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot false keeps the inflated root detached, and root then only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoamingRenmeLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable Object bindingComponent) {
        // This cast throws ClassCastException if the layout's binding is not a
        // RoamingRenmeLixBinding.
        return (RoamingRenmeLixBinding) ViewDataBinding.inflateInternal(inflater, R.layout.roaming_call_me_back_item, root, attachToRoot, bindingComponent);
    }
}
