/*
 * Binds a web page screen with a WebView, two progress bars, a progress layout, a message text and
 * an included top bar. mapBindings fills seven slots, and the include's TopBarBinding in slot 1 is
 * registered as contained. Invalidation, pending checks, the lifecycle owner and execution are
 * each forwarded to it. This binding has no variables, so executeBindings only clears its flags
 * and runs the toolbar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

public class WebViewProgressBinding extends WebViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Root slot 0 carries one include of top_bar_layout_pinkbg, placed in slot 1; with slots 2
        // to 6 below, the array size is 7.
        sIncludes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{1}, new int[]{R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.main_webview, 3);
        sViewsWithIds.put(R.id.porgressBarLayout, 4);
        sViewsWithIds.put(R.id.circleProgressBar, 5);
        sViewsWithIds.put(R.id.progressMessage, 6);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public WebViewProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 7, sIncludes, sViewsWithIds));
    }

    public WebViewProgressBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Passing 1 reserves local field 0, which onFieldChange routes to onStateChanged.
        // Arguments follow the superclass order: for example, circleProgressBar from slot 5 comes
        // first and the toolbar binding from slot 1 comes last.
        super(bindingComponent, root, 1,
                (android.widget.ProgressBar) bindings[5],
                (WebView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (android.widget.ProgressBar) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (TopBarBinding) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the toolbar's container, so a rebind the toolbar requests is
        // scheduled through this binding.
        setContainedBinding(this.includedToolbar);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStateChanged((TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onStateChanged(TopBarBinding object, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids return false and leave the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }
}
