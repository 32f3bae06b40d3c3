/*
 * Binds a layout whose root linear container holds a title, a continue button and an included
 * top-bar layout, which gets its own binding nested inside this one. mapBindings fills a four-slot
 * array from the two static tables, and the constructor passes those slots to the base class. The
 * dirty bits and the nested binding together decide whether a rebind is pending. No variables or
 * own views receive values, so executeBindings only clears the bits and forwards the pass to the
 * top bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class ContinueBinding extends ButtonContainerBinding {

    /**
     * The root in slot 0 contains one included layout, which is placed in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots: the title goes to 2 and the continue button to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"top_bar_layout_pinkbg"},
            new int[] {1},
            new int[] {R.layout.top_bar_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title2, 2);
        sViewsWithIds.put(R.id.btnContinue, 3);
    }

    // bit 0: top bar changed, bit 1: full rebind requested
    public long mDirtyFlags;

    public ContinueBinding(DataBindingComponent bindingComponent, View root) {
        // Four is the slot count: the root, the top bar, the title and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ContinueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. That field is the top bar, handled as
        // local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (DuButton) bindings[3]
                , (LinearLayoutCompat) bindings[0]
                , (AppCompatTextView) bindings[2]
                , (TopBarBinding) bindings[1]);
        // Starts with every bit set. The invalidateAll at the end narrows this to the full-rebind
        // bit.
        this.mDirtyFlags = -1L;
        // container is the base-class field filled from slot 0 by the super call, so it is
        // already set here.
        this.container.setTag(null);
        // Registers the top bar as a child, so its rebind requests run through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Must come last, because it calls into the top bar, which has to be assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so the next pass refreshes the top bar even though this
        // binding has no expressions of its own.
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
        // A pending child also counts as pending here, because only this binding's executeBindings
        // drives the child.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted without storing anything. No variable feeds
        // executeBindings.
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
        // Only fieldId 0 sets bit 0. Any other id returns false and asks for no rebind.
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
        // Passes the owner down so the top bar observes the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the child runs means a change raised during the
            // child's pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }
}
