/*
 * Binds a layout holding a web view, a progress container and an included top bar, and has no
 * variables of its own. Its work is to keep the included top bar binding in step: invalidation,
 * pending checks, the lifecycle owner and each pass are passed on to it. executeBindings clears
 * this binding's flags and then runs the top bar's pass.
 */
package app.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class WebViewBinding7 extends WebViewBinding5  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root in slot 0 hosts top_bar_layout_pinkbg, whose binding is stored in
        // slot 1; slots 2 and 3 hold the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout_pinkbg"},
            new int[] {1},
            new int[] {lanmetec.duapp.splash.R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.main_webview, 2);
        sViewsWithIds.put(lanmetec.duapp.splash.R.id.progress_bar, 3);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WebViewBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public WebViewBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (TopBarBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the top bar binding a child, so its rebinds run through this binding's passes.
        setContainedBinding(this.includedActionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, and bit 0x1 is left for top bar changes. The included
                // binding is invalidated too, because it keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        includedActionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar also counts, so a pass is not skipped while the child is
        // dirty.
        if (includedActionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData bound in the top bar is observed with the same
        // lifecycle.
        includedActionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBarModel((TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTopBarModel(TopBarBinding TopBarModel, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets 0x1. executeBindings tests no bits, so
        // the pass that follows only runs the top bar binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings as part of this pass.
        executeBindingsOn(includedActionBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
