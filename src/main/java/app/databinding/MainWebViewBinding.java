/*
 * Binds a web screen with a root constraint layout, an included top bar, a linear progress bar, a
 * web view and a progress panel holding a circular progress bar and a message text. Static tables
 * let mapBindings fill seven slots. The constructor sends six of them to the base class and keeps
 * the root. The dirty bits and the nested top-bar binding decide whether a pass is pending. Each
 * pass clears the bits and runs the top bar's bindings, with no values set on this screen's views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

public class MainWebViewBinding extends WebViewBinding6 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots. The root in slot 0 hosts the top bar, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"top_bar_layout_pinkbg"},
                new int[] {1},
                new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 through 6 hold, in order: the linear progress bar, the web view, the progress
        // panel, the circular progress bar and the message text.
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.main_webview, 3);
        sViewsWithIds.put(R.id.porgressBarLayout, 4);
        sViewsWithIds.put(R.id.circleProgressBar, 5);
        sViewsWithIds.put(R.id.progressMessage, 6);
    }

    public final ConstraintLayout rootLayout;
    // bit 0: top bar changed, bit 1: full rebind requested
    public long mDirtyFlags;

    public MainWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // The count of seven covers the root, the top bar and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public MainWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observed field, the top bar, as local id 0. The views follow the
        // base constructor's order, so the first is the circular progress bar from slot 5, not
        // slot 1.
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[5]
                , (WebView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (ProgressBar) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (TopBarBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        // The root stays in this class. Its tag is cleared because mapBindings only needed it to
        // find the view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the top bar as a child so its rebinds are coordinated here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation keeps only bit 1. The top-bar bit is redundant once
                // everything is being rebound.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so the coming pass refreshes it.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also true when only the top bar still has work, because this binding's pass runs it.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // All ids are accepted and none is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        // Only the whole-object id 0 sets bit 0 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner with the top bar so both follow the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before the child runs, so changes during that run
            // are recorded again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }
}
