/*
 * Binds a constraint layout that includes a black top bar, a status bar guideline and a container
 * frame, with no variables of its own. Its dirty bits track only the included header: bit 1 for a
 * header change and bit 2 for a full invalidate. Each pass clears them and rebinds the header, and
 * hasPendingBindings also asks the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

public class StatusBarLayoutBinding extends FrameGuidelineBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    public StatusBarLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    public StatusBarLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // One observed slot, slot 0, is used for the included header binding stored at index 1.
        super(bindingComponent, view, 1, (ConstraintLayout) objects[0], (FrameLayout) objects[3], (Guideline) objects[2], (HeaderBinding) objects[1]);
        rootLayout.setTag(null);
        setContainedBinding(innerBinding);
        setRootTag(view);
        invalidateAll();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // The header is included directly in the root view at index 0.
        includes.setIncludes(0, new String[] {"top_bar_layout_black"}, new int[] { 1}, new int[] {R.layout.top_bar_layout_black});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.glStatusBar, 2);
        // This id comes from a different R class than the guideline's id.
        viewsWithIds.put(org.xms.R.id.container, 3);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Rebinding the header is the whole pass, since none of this layout's own views take data.
        executeBindingsOn(innerBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 2 replaces any earlier bits; the header is invalidated in the same
            // call.
            dirtyFlags = 2L;
        }
        innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        return true;
    }

    public final boolean onChangeTopBarLayout(HeaderBinding headerBinding, int fieldId) {
        // Only field id 0 marks bit 1 and reports the change as handled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopBarLayout((HeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is given the same lifecycle owner.
        innerBinding.setLifecycleOwner(lifecycleOwner);
    }

}
