/*
 * Holds the views of a loading placeholder row: a ConstraintLayout root, a ShimmerLayout from the
 * supercharge shimmer library, a text view and a divider. A subclass builds it by passing already
 * resolved views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout;
    public final android.widget.TextView textView;
    public final android.view.View dividerView;

    public ShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout, android.widget.TextView textView,
        android.view.View dividerView) {
        // Base class setup comes first; then each view is stored in a final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.shimmerLayout = shimmerLayout;
        this.textView = textView;
        this.dividerView = dividerView;
    }

}
