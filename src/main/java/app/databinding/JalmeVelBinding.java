/*
 * Declares the views of the item_success_summery row (a root ConstraintLayout plus title and value
 * texts) and holds an SummeryAdapter.SummeryDataModel in mSummaryData. Subclasses must implement
 * setSummaryData. The two static inflate methods form a chain: the three-argument form supplies
 * DataBindingUtil's default component, and the four-argument form inflates the layout through
 * inflateInternal. The result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.homeplanupgrade.adapter.SummeryAdapter;

public abstract class JalmeVelBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The supplied summary model. It is left unassigned here and is expected to be written by
     * setSummaryData in a subclass.
     */
    public SummeryAdapter.SummeryDataModel mSummaryData;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    public JalmeVelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setSummaryData(SummeryAdapter.SummeryDataModel summaryData);

    public static JalmeVelBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JalmeVelBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if item_success_summery is a data-binding layout whose binding
        // extends this class. Otherwise it throws ClassCastException.
        return (JalmeVelBinding)inflateInternal(inflater, R.layout.item_success_summery, root, attachToRoot, component);
    }
}
