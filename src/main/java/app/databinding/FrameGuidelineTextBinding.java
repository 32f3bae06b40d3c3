/*
 * Holds a FrameLayout, a ConstraintLayout Guideline and a text view for one layout; a subclass
 * resolves these and calls the constructor, which stores each in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameGuidelineTextBinding extends ViewDataBinding {
    public final android.widget.FrameLayout frameLayout;
    public final androidx.constraintlayout.widget.Guideline guideline;
    public final androidx.appcompat.widget.AppCompatTextView textView;

    public FrameGuidelineTextBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.FrameLayout frameLayout,
        androidx.constraintlayout.widget.Guideline guideline,
        androidx.appcompat.widget.AppCompatTextView textView) {
        // The base class takes the component, root and observed-field count before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.guideline = guideline;
        this.textView = textView;
    }

}
