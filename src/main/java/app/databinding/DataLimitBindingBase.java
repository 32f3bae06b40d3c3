/*
 * Holds the views of an alert settings screen as final fields of an abstract ViewDataBinding. The
 * screen has a top bar with a back button and title, an enable switch with its label, and two seek
 * bars. Each seek bar sits in its own ConstraintLayout holder with its own labels. A save button
 * and spacing views complete the layout. The constructor stores the twenty-three views it receives
 * and nothing else. A UsageAlertViewModel is held in a protected field that only the abstract
 * setViewModel is declared to fill, and a concrete subclass implements that setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.DuSeekbar;
import usagealert.UsageAlertViewModel;

/**
 * Base binding. The fields are set once, in the order DataLimitBinding2 passes them.
 */
public abstract class DataLimitBindingBase extends ViewDataBinding {

    public final AppCompatImageView backButton;
    /**
     * This is a Space, not a Guideline; only Space methods apply to it.
     */
    public final Space cardMargin;
    public final ConstraintLayout constraintLayoutTop;
    /**
     * The first seek bar pairs with dataSeek1Label and seekBarLabel1 and sits inside
     * seekbarHolder1.
     */
    public final DuSeekbar dataSeek1;
    public final AppCompatTextView dataSeek1Label;
    public final DuSeekbar dataSeek2;
    public final AppCompatTextView dataSeek2Label;
    public final AppCompatTextView enableAlertLabel;
    public final LinearLayout enableHolder;
    public final SwitchCompat alertSwitch;
    /**
     * Unlike leftGuideline and rightGuideline, this one really is a Guideline.
     */
    public final Guideline glStatusBar;
    public final AppCompatTextView thresholdTitle;
    /**
     * leftGuideline and rightGuideline are both Space views despite their names.
     */
    public final Space leftGuideline;
    public final View line;
    public final AppCompatImageView logoView;
    public final Space rightGuideline;
    public final DuButton saveButton;
    public final AppCompatTextView seekBarLabel1;
    public final AppCompatTextView seekBarLabel2;
    public final ConstraintLayout seekbarHolder1;
    public final ConstraintLayout seekbarHolder2;
    public final AppCompatTextView title;
    public final ConstraintLayout topBar;

    /**
     * The constructor never assigns this field, so it is null until setViewModel stores a model.
     * Code that reads it must allow for null.
     */
    protected UsageAlertViewModel viewModel;

    /**
     * The twenty-three views must be passed in this exact order. Adjacent parameters of the same
     * type, such as the labels, would be swapped silently if the order changed.
     */
    public DataLimitBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView backButton,
            Space cardMargin,
            ConstraintLayout constraintLayoutTop,
            DuSeekbar dataSeek1,
            AppCompatTextView dataSeek1Label,
            DuSeekbar dataSeek2,
            AppCompatTextView dataSeek2Label,
            AppCompatTextView enableAlertLabel,
            LinearLayout enableHolder,
            SwitchCompat alertSwitch,
            Guideline glStatusBar,
            AppCompatTextView thresholdTitle,
            Space leftGuideline,
            View line,
            AppCompatImageView logoView,
            Space rightGuideline,
            DuButton saveButton,
            AppCompatTextView seekBarLabel1,
            AppCompatTextView seekBarLabel2,
            ConstraintLayout seekbarHolder1,
            ConstraintLayout seekbarHolder2,
            AppCompatTextView title,
            ConstraintLayout topBar) {
        // The field count is forwarded to ViewDataBinding, where it sizes the table of observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.cardMargin = cardMargin;
        this.constraintLayoutTop = constraintLayoutTop;
        this.dataSeek1 = dataSeek1;
        this.dataSeek1Label = dataSeek1Label;
        this.dataSeek2 = dataSeek2;
        this.dataSeek2Label = dataSeek2Label;
        this.enableAlertLabel = enableAlertLabel;
        this.enableHolder = enableHolder;
        this.alertSwitch = alertSwitch;
        this.glStatusBar = glStatusBar;
        this.thresholdTitle = thresholdTitle;
        this.leftGuideline = leftGuideline;
        this.line = line;
        this.logoView = logoView;
        this.rightGuideline = rightGuideline;
        this.saveButton = saveButton;
        this.seekBarLabel1 = seekBarLabel1;
        this.seekBarLabel2 = seekBarLabel2;
        this.seekbarHolder1 = seekbarHolder1;
        this.seekbarHolder2 = seekbarHolder2;
        this.title = title;
        this.topBar = topBar;
    }

    /**
     * The concrete binding implements this; nothing in this class calls it.
     */
    public abstract void setViewModel(UsageAlertViewModel viewModel);
}
