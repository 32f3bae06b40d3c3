/*
 * Binds a summary table row, with a title, a value, a barrier and a divider view, to final fields
 * plus one summary data variable. The static inflate methods build the row from
 * item_success_summery_table through ViewDataBinding.inflateInternal, which returns the concrete
 * binding made for that layout. Callers then hand a row model to setSummaryData.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.errororinfo.fragment.adapter.SuccessSummeryAdapter;

public abstract class JalmeVelTableBinding extends ViewDataBinding {

    public final Barrier barrier;

    public final ConstraintLayout rootLayout;

    public final View dividerView;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    /**
     * Holds the row model; it starts null.
     */
    public SuccessSummeryAdapter.SummeryDataModel summaryData;

    /**
     * Parameters and fields differ in order, with dividerView last here, so callers must follow
     * the signature; titleText and valueText share a type and would swap silently.
     */
    public JalmeVelTableBinding(final Object _bindingComponent,
                                         final View _root,
                                         final int _localFieldCount,
                                         final Barrier barrier,
                                         final ConstraintLayout rootLayout,
                                         final AppCompatTextView titleText,
                                         final AppCompatTextView valueText,
                                         final View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
        this.dividerView = dividerView;
    }

    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    public static JalmeVelTableBinding inflate(final LayoutInflater inflater,
                                                     final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JalmeVelTableBinding inflate(final LayoutInflater inflater,
                                                     final ViewGroup root, final boolean attachToRoot,
                                                     final Object component) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters. The result is assigned to this type, so the layout must yield a subclass of
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_success_summery_table, root, attachToRoot, component);
    }

    /**
     * Abstract, so the subclass supplies how the model is stored and rebound.
     */
    public abstract void setSummaryData(final SuccessSummeryAdapter.SummeryDataModel summaryData);
}
