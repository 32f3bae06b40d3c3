/*
 * Holds the three text views and the linear container of a speed-meter data card, together with
 * the speed test view model that a subclass binds. The views are fixed at construction, and only
 * the model is set later, through setViewModel.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the layout_speed_meter_data_card layout. The fields are set once, in the order
 * ContractDetailsBindingImpl passes them.
 */
public abstract class ItemMultiTextBinding extends ViewDataBinding {

    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final LinearLayoutCompat container;
    public final AppCompatTextView valueView;

    /**
     * Null until a subclass assigns it; the base class never reads it.
     */
    protected app.speedcheck2.SpeedTestViewModel viewModel;

    public ItemMultiTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView subtitleView,
            AppCompatTextView titleView,
            LinearLayoutCompat container,
            AppCompatTextView valueView) {
        // Views are stored once; the fields are final and cannot be swapped later.
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.container = container;
        this.valueView = valueView;
    }

    /**
     * Implemented by the concrete binding; callers set the model here rather than writing the
     * protected field.
     */
    public abstract void setViewModel(app.speedcheck2.SpeedTestViewModel viewModel);
}
