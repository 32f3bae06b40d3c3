/*
 * Exposes a FrameLayout and a ConstraintLayout Guideline as typed fields. The constructor stores
 * both after the ViewDataBinding base records the root view and localFieldCount, and no inflate
 * method or variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameGuideBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;

    public FrameGuideBinding(Object bindingComponent, View root, int localFieldCount,
                                FrameLayout frameLayout, androidx.constraintlayout.widget.Guideline guideline) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.guideline = guideline;
    }
}
