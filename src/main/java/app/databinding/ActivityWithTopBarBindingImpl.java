/*
 * Binds a screen made of an included top bar and a FrameLayout container. Every rebind, pending
 * check and lifecycle owner is forwarded to the top bar's own binding. mapBindings fills three
 * slots: the root, the top bar binding and the container. The 0x1 flag marks a change to local
 * field 0 and 0x2 comes from invalidateAll; executeBindings clears both, then runs the top bar's
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import databinding.ActivityLogin2faBinding;
import lanmetec.duapp.splash.R;

/**
 * Binding of activity_login_2fa: it declares no variables and only passes rebinds through to the
 * included top bar.
 */
public class ActivityWithTopBarBindingImpl extends ActivityLogin2faBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the root, slot 0, and top_bar_layout_pinkbg is bound into
        // bindings index 1.
        sIncludes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{1}, new int[]{R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }

    public long mDirtyFlags = -1L;

    public ActivityWithTopBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityWithTopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: the single field that onFieldChange
        // checks as id 0.
        super(bindingComponent, root, 1, (TopBarBinding) bindings[1], (FrameLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Makes this binding the parent of the top bar's binding, so the top bar's rebind requests
        // go through this one.
        setContainedBinding(toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbarLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 of local field 0 sets the 0x1 bit. Any other change is reported as not
        // handled and schedules nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
}
