package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Two side-by-side FrameLayout containers. Both are final, so swapping the content means changing
 * their children, not the fields.
 */
public abstract class TwoPaneBinding extends ViewDataBinding {
    // Declare FrameLayout fields for left and right panes
    @NonNull
    public final FrameLayout leftContainer;

    @NonNull
    public final FrameLayout rightContainer;

    // Constructor for binding views
    public TwoPaneBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount,
                             @NonNull FrameLayout leftContainer,
                             @NonNull FrameLayout rightContainer) {
        // Must run first; the pane fields can only be assigned after the superclass is built.
        super(_bindingComponent, _root, _localFieldCount);

        // Initialize the FrameLayout fields
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }
}
