/*
 * Holds the four views of the weekly-frequency bottom sheet layout: a confirm button, a cancel
 * text, a week-day list and a dialog title. The subclass passes them once to the constructor, and
 * the sheet code reads the final fields.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import splash.duapp.lanmetec.customviews.DuButton;

/**
 * Base binding of the bottom_sheet_auto_recharge_weekly_frequency layout. The fields are set once,
 * in the order BottomSheetCaldaDorWeeklyFrequencyBinding passes them.
 */
public abstract class ButtonListBinding2 extends ViewDataBinding {

    public final DuButton bConfirm;
    public final AppCompatTextView cancel;
    /**
     * This is a RecyclerView, so it shows nothing until its owner attaches an adapter and a layout
     * manager.
     */
    public final RecyclerView rvWeekDays;
    public final AppCompatTextView tvDialogTitle;

    public ButtonListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            DuButton bConfirm,
            AppCompatTextView cancel,
            RecyclerView rvWeekDays,
            AppCompatTextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bConfirm = bConfirm;
        this.cancel = cancel;
        this.rvWeekDays = rvWeekDays;
        this.tvDialogTitle = tvDialogTitle;
    }
}
