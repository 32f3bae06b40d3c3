/*
 * Exposes a FrameLayout and an indicator view from one layout as final fields supplied by a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuIndicatorView;

public abstract class IndicatorFrameBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public final DuIndicatorView indicatorView;

    /**
     * Each view goes to the field of the same name; the first three arguments pass straight to
     * ViewDataBinding.
     */
    public IndicatorFrameBinding(final Object _bindingComponent,
                                    final View _root,
                                    final int _localFieldCount,
                                    final FrameLayout frameLayout,
                                    final DuIndicatorView indicatorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.indicatorView = indicatorView;
    }
}
