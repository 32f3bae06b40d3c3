/*
 * Binds a screen made of a root constraint layout, a web view, a progress bar and an included
 * top-bar layout that has its own nested binding. The static tables tell mapBindings how to fill
 * four slots. The constructor hands three of those slots to the base class and keeps the root
 * itself. Dirty bits track a full rebind and top-bar changes. Binding passes only clear those bits
 * and run the top bar's bindings, because no values are set on this screen's own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

public class EshopWebBinding extends WebProgressBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots in total. The include table records that the view in slot 0 hosts the top
        // bar's binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"top_bar_layout_pinkbg"},
            new int[] {1},
            new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        // The progress bar takes slot 2 and the web view takes slot 3.
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.eshop_web_view, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0: top bar changed, bit 1: full rebind requested
    public long mDirtyFlags;

    public EshopWebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public EshopWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field is the top bar, which is id 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (WebView) bindings[3]
                , (ProgressBar) bindings[2]
                , (TopBarBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        // The root is kept here rather than in the base class. Clearing its tag drops the marker
        // that mapBindings used to find it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes the top bar a child, so its rebind requests are routed through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after every field is assigned, because it touches the top bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit alone, dropping any pending
                // top-bar bit, since a full pass covers it.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the nested top bar also keeps this binding pending.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps no value.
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
        // fieldId 0 sets bit 0 and reports the change. Any other field id is ignored.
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
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are reset before the child pass, so a change arriving during that pass
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }
}
