/*
 * Gives typed access to a constraint root, a content frame, one guideline and a nested
 * HeaderBinding. All four references are final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FrameGuidelineBinding extends ViewDataBinding {
    public FrameGuidelineBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, FrameLayout frameLayout, Guideline guideline, HeaderBinding headerBinding) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.contentFrame = frameLayout;
        this.guideline = guideline;
        // The nested header's views are reached through innerBinding's own fields, so no id lookup
        // is needed for them here.
        this.innerBinding = headerBinding;
    }

    public final FrameLayout contentFrame;
    public final Guideline guideline;
    public final HeaderBinding innerBinding;
    public final ConstraintLayout rootLayout;
}
