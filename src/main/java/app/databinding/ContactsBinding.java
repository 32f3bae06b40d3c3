/*
 * Binds the contacts screen: an included pink-background top bar plus a count label, a
 * RecyclerView, an add button and an info text reached by ID. mapBindings fills a 6-slot array and
 * puts the top bar in slot 1 as a TopBarBinding. The constructor registers the top bar as
 * contained, so invalidation, pending checks, the lifecycle owner and binding passes all flow from
 * this binding down to it. A change reported by the top bar comes back through onFieldChange as
 * local field 0 and sets dirty bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class ContactsBinding extends ButtonListBinding4 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // The included layout sits inside the root view at slot 0, and its binding goes to slot 1.
        // That leaves slots 2 to 5 for the views mapped below.
        includes.setIncludes(0, new String[] {"top_bar_layout_pinkbg"},
            new int[] {1},
            new int[] {R.layout.top_bar_layout_pinkbg});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvNumContacts, 2);
        viewsWithIds.put(R.id.rcvContacts, 3);
        viewsWithIds.put(R.id.bAdd, 4);
        viewsWithIds.put(R.id.prefferedNumberInfo, 5);
    }

    public ContactsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public ContactsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the top bar, whose local ID 0 is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (DuButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[3]
            , (TopBarBinding) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.root.setTag(null);
        // Registers the top bar as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own flag, and bit 0x1 is reserved for top-bar changes.
                // The top bar is also invalidated so both rebind in the same pass.
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller that flushes this binding
        // also covers the top bar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    public final boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        // Only field ID 0 of the child marks this binding dirty; any other field ID returns false
        // and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The child's pass runs right after the flags are cleared, so the top bar is brought up to
        // date in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): null
    flag mapping end*/
}
