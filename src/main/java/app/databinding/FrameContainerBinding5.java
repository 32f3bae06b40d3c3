package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the activity_card_web_view layout: the container that holds the bank page fragment.
 */
public abstract class FrameContainerBinding5 extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    public FrameContainerBinding5(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
