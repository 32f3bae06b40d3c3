/*
 * Stores the country list sheet's views in final fields once the superclass has registered the
 * root: a search field, a constraint Group for the error state, the list and the heading. A Group
 * shows or hides all the views it references together. A concrete binding passes the views in, and
 * this class sets no text and observes nothing.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the country list sheet, bottom_sheet_country_list: its search field, list and heading.
 */
public abstract class BottomSheetCountryListBinding extends ViewDataBinding {
    public final AppCompatEditText edt;
    public final Group groupError;
    public final RecyclerView rvList;
    public final AppCompatTextView tvHeader;

    protected BottomSheetCountryListBinding(Object bindingComponent, View rootView, int localFieldCount,
            AppCompatEditText edt,
            Group groupError,
            RecyclerView rvList,
            AppCompatTextView tvHeader) {
        super(bindingComponent, rootView, localFieldCount);
        this.edt = edt;
        this.groupError = groupError;
        this.rvList = rvList;
        this.tvHeader = tvHeader;
    }
}
