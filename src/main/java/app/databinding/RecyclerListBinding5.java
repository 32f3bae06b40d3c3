/*
 * Holds final references to a RecyclerView, an icon, title and footer texts, a guideline, an
 * action DuButton and two ConstraintLayouts. It declares two TriggerViewModel references: the
 * public viewModel and the protected mListener. The constructor leaves both null. It sends its
 * first three arguments to ViewDataBinding and assigns the eight views in order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import splash.duapp.lanmetec.customviews.DuButton;

import trigger.TriggerViewModel;

public abstract class RecyclerListBinding5 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final AppCompatImageView iconImage;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView titleText;

    /**
     * A Guideline only supplies a position for ConstraintLayout constraints and is never drawn.
     */
    public final Guideline guideline;

    public final AppCompatTextView footerText;

    public final DuButton actionButton;

    public final ConstraintLayout bottomLayout;

    public TriggerViewModel viewModel;

    /**
     * titleText and footerText share a type, as do contentLayout and bottomLayout. Keep each pair
     * in this order, because a swap compiles.
     */
    public RecyclerListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, AppCompatImageView iconImage, ConstraintLayout contentLayout,
        AppCompatTextView titleText, Guideline guideline, AppCompatTextView footerText,
        DuButton actionButton, ConstraintLayout bottomLayout) {
      super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.guideline = guideline;
        this.footerText = footerText;
        this.actionButton = actionButton;
        this.bottomLayout = bottomLayout;
  }

    /**
     * This field is independent of viewModel even though both hold a TriggerViewModel. Setting one
     * leaves the other as it was.
     */
    protected trigger.TriggerViewModel mListener;
}
