/*
 * Holds the views of a list row as final fields of an abstract ViewDataBinding. It also provides
 * static inflate methods that build the row from its layout resource. The three-argument inflate
 * passes the default data binding component to the four-argument one. That method calls
 * ViewDataBinding.inflateInternal, which inflates the layout and returns the concrete binding
 * already filled through this constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the delink_other_row_item layout. The fields are set once, in the order
 * AccountNumberBinding passes them.
 */
public abstract class DelinkOtherRowItemBinding extends ViewDataBinding {

    public final Guideline leftGuideline;
    public final ConstraintLayout rootLayout;
    /**
     * The field name is spelled as rightGuidline; code that reads it must use that spelling.
     */
    public final Guideline rightGuidline;
    public final TextView tvAccountNumberlbl;
    public final TextView tvContactInfo;

    /**
     * The five views are stored as given. The two Guideline parameters are adjacent, so swapping
     * them would compile unnoticed.
     */
    public DelinkOtherRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline leftGuideline,
            ConstraintLayout rootLayout,
            Guideline rightGuidline,
            TextView tvAccountNumberlbl,
            TextView tvContactInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftGuideline = leftGuideline;
        this.rootLayout = rootLayout;
        this.rightGuidline = rightGuidline;
        this.tvAccountNumberlbl = tvAccountNumberlbl;
        this.tvContactInfo = tvContactInfo;
    }

    /**
     * Uses whatever component DataBindingUtil has as its default, so rows inflated here use the
     * same binding adapters as the rest of the app.
     */
    public static DelinkOtherRowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DelinkOtherRowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, the row is inflated with root's layout params but not added
        // to it; the caller adds it, for example from a RecyclerView adapter.
        return ViewDataBinding.<DelinkOtherRowItemBinding>inflateInternal(inflater, lanmetec.duapp.splash.R.layout.delink_other_row_item, root, attachToRoot, component);
    }
}
