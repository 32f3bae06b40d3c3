/*
 * Holds the views of one number row as final fields filled once by the constructor. Six parameters
 * fill ten fields: the two icons, the info text and the number text each also appear under a
 * second name, so code written for either naming works on the same views.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuTextView;

/**
 * Binding of a number row, virgin_number_layout (bound by VirginNumberItemBinding).
 */
public abstract class GuidelineCardBinding extends ViewDataBinding {
    public final Guideline guideline6;
    /**
     * imageQuest and leftIcon are one view, and imageStatus and rightIcon are one view, so an
     * image set through either name replaces the other's.
     */
    public final AppCompatImageView imageQuest;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView imageStatus;
    public final AppCompatImageView rightIcon;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView tvInfo;
    public final AppCompatTextView actionText;
    /**
     * tvVirginNumber and messageText are the same DuTextView, so text written through one
     * overwrites text written through the other.
     */
    public final DuTextView tvVirginNumber;
    public final DuTextView messageText;

    public GuidelineCardBinding(Object bindingComponent, View root, int localFieldCount,
            Guideline guideline6,
            AppCompatImageView imageQuest,
            AppCompatImageView imageStatus,
            ConstraintLayout contentLayout,
            AppCompatTextView tvInfo,
            DuTextView tvVirginNumber) {
        super(bindingComponent, root, localFieldCount);
        this.guideline6 = guideline6;
        this.imageQuest = imageQuest;
        this.leftIcon = imageQuest;
        this.imageStatus = imageStatus;
        this.rightIcon = imageStatus;
        this.contentLayout = contentLayout;
        this.tvInfo = tvInfo;
        this.actionText = tvInfo;
        this.tvVirginNumber = tvVirginNumber;
        this.messageText = tvVirginNumber;
    }
}
