/*
 * Holds the three views of a list row: a ConstraintLayout root, a title text view and a divider. A
 * subclass passes them in, and ViewDataBinding receives the component, root and field count first.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * Typed as a bare View, so callers can change only view-level properties such as visibility or
     * background.
     */
    @NonNull
    public final android.view.View divider;

    public ItemRowBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.view.View divider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.divider = divider;
    }
}
