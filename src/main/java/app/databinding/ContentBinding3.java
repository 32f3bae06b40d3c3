package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_card layout: a top bar with a back icon on the left, a title and a card
 * scanner icon on the right, over the container that holds the card form.
 */
public abstract class ContentBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconLeft;

    @NonNull
    public final AppCompatImageView iconRight;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Guideline glStatusBar;

    @NonNull
    public final AppCompatTextView headerTitle;

    @NonNull
    public final ConstraintLayout topBar;

    public ContentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                           AppCompatImageView iconLeft, AppCompatImageView iconRight, FrameLayout container,
                           Guideline glStatusBar, AppCompatTextView headerTitle, ConstraintLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.container = container;
        this.glStatusBar = glStatusBar;
        this.headerTitle = headerTitle;
        this.topBar = topBar;
    }
}
