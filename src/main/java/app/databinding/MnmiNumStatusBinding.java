/*
 * Holds the views of one number's status row. The constructor takes eight views and fills fifteen
 * fields: seven views are exposed under two names each, and statusContainer under one. Code
 * written against either naming therefore reaches the same objects, and a change made through one
 * name shows through its pair.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuTextView;

/**
 * Binding of a number's status row, mnmi_numbers_status_layout (bound by PlanItemBinding2).
 */
public abstract class MnmiNumStatusBinding extends ViewDataBinding {
    public final AppCompatImageView imageChecked;
    public final AppCompatImageView ivCheckbox;
    public final AppCompatImageView imageQuest;
    public final AppCompatImageView reasonInfo;
    public final AppCompatImageView imageStatus;
    public final AppCompatImageView ivStatusIcon;
    /**
     * This view is also stored as numberContainer. It comes from its own parameter, while rootView
     * is what ViewDataBinding keeps as the binding's root.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout numberContainer;
    public final ConstraintLayout statusContainer;
    public final AppCompatTextView tvInfo;
    public final AppCompatTextView tvStatus;
    public final DuTextView tvNumber;
    public final DuTextView tvMsisdn;
    public final DuTextView tvPlanName;
    public final DuTextView tvRatePlanName;

    /**
     * The arguments are positional. Three AppCompatImageViews, two ConstraintLayouts and two
     * DuTextViews share types, so swapping imageChecked with imageStatus, for example, compiles
     * but binds the wrong view under both of its names.
     */
    public MnmiNumStatusBinding(Object bindingComponent, View rootView, int localFieldCount,
            AppCompatImageView imageChecked,
            AppCompatImageView imageQuest,
            AppCompatImageView imageStatus,
            ConstraintLayout root,
            ConstraintLayout statusContainer,
            AppCompatTextView tvInfo,
            DuTextView tvNumber,
            DuTextView tvPlanName) {
        super(bindingComponent, rootView, localFieldCount);
        this.imageChecked = imageChecked;
        this.ivCheckbox = imageChecked;
        this.imageQuest = imageQuest;
        this.reasonInfo = imageQuest;
        this.imageStatus = imageStatus;
        this.ivStatusIcon = imageStatus;
        this.root = root;
        this.numberContainer = root;
        this.statusContainer = statusContainer;
        this.tvInfo = tvInfo;
        this.tvStatus = tvInfo;
        this.tvNumber = tvNumber;
        this.tvMsisdn = tvNumber;
        this.tvPlanName = tvPlanName;
        this.tvRatePlanName = tvPlanName;
    }
}
