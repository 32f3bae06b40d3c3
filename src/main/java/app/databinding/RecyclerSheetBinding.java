/*
 * Binds the dash_bottom_sheet_layout to typed references for its container, RecyclerView, header
 * text and footer text. The static inflate pair inflates that layout through the data binding
 * library and returns the concrete binding. Callers fill the list and texts through the final
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public abstract class RecyclerSheetBinding extends ViewDataBinding {
    /**
     * The first AppCompatTextView becomes headerText and the second becomes footerText; the
     * library's argument order must match.
     */
    public RecyclerSheetBinding(Object obj, View view, int i, LinearLayout linearLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.container = linearLayout;
        this.recyclerView = recyclerView;
        this.headerText = appCompatTextView;
        this.footerText = appCompatTextView2;
    }

    public static RecyclerSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Delegates with the default component, which stays null unless DataBindingUtil received
        // one earlier.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The layout id passed here is what ties this class to dash_bottom_sheet_layout; the cast
        // fails if the inflated binding has another type.
        return (RecyclerSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dash_bottom_sheet_layout, viewGroup, z, obj);
    }

    public final LinearLayout container;
    public final AppCompatTextView footerText;
    public final AppCompatTextView headerText;
    public final RecyclerView recyclerView;
}
