/*
 * Exposes one FrameLayout as a typed field, stored by the constructor after the ViewDataBinding
 * base records the root view and localFieldCount.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding4 extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    public FrameBinding4(Object bindingComponent, View root, int localFieldCount,
                            FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
