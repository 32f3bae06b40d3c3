/*
 * Holds a title, a time text and a custom timeline view for one step of a tracking timeline, and
 * inflates R.layout.item_order_tracking_time_line_view. The three-argument inflate supplies the
 * default binding component and delegates to the four-argument overload, which inflates and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public abstract class TimeLineItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    public final splash.duapp.lanmetec.customviews.dutimelineview.DuTimeLineView timeLine;

    /**
     * Stores the three resolved views in final fields after base class setup.
     */
    public TimeLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatTextView titleText,
        androidx.appcompat.widget.AppCompatTextView timeText,
        splash.duapp.lanmetec.customviews.dutimelineview.DuTimeLineView timeLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.timeText = timeText;
        this.timeLine = timeLine;
    }

    public static TimeLineItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's current default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TimeLineItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes this layout id yields a TimeLineItemBinding; with attachToRoot true the
        // row is added to root.
        return (TimeLineItemBinding)inflateInternal(inflater, R.layout.item_order_tracking_time_line_view, root, attachToRoot, component);
    }
}
