package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout/activity_offers_special_ott: its screen reads only the root.
 */
public abstract class FrameBinding3 extends ViewDataBinding {

    public FrameBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
