/*
 * Holds typed references to a label-value row: a LinearLayoutCompat container, a label text, a
 * value text and a divider view, all set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView value;

    @NonNull
    public final View divider;

    /**
     * Subclasses pass container, label, value and divider in that order, after the binding
     * component, the root and the local field count.
     */
    public LayoutContainerBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, LinearLayoutCompat container, TextView label,
                                  TextView value, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
        this.value = value;
        this.divider = divider;
    }
}
