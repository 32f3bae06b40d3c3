/*
 * Holds the four views of a prepaid bottom sheet: a container layout, an option list, a cancel
 * text and a title text. All of them are passed once to the constructor and kept in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of the bottomsheet_prepaid layout. The fields are set once, in the order
 * BottomsheetPrepaidBinding passes them.
 */
public abstract class ListBinding2 extends ViewDataBinding {

    public final LinearLayout containerLayout;
    /**
     * The RecyclerView that shows the sheet's options; its adapter is set from outside this class.
     */
    public final RecyclerView optionList;
    /**
     * The cancel text is a plain text view; any click handling for it is attached elsewhere.
     */
    public final AppCompatTextView tvCancel;
    public final AppCompatTextView tvTitle;

    public ListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout containerLayout,
            RecyclerView optionList,
            AppCompatTextView tvCancel,
            AppCompatTextView tvTitle) {
        // The super call must come first; the views are stored after it and cannot be replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.optionList = optionList;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }
}
