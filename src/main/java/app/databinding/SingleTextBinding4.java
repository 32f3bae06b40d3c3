/*
 * Exposes one TextView as a typed field, stored by the constructor after the ViewDataBinding base
 * records the root and localFieldCount.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding4 extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;

    public SingleTextBinding4(Object bindingComponent, View root, int localFieldCount,
                                 android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
