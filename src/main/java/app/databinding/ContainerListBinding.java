/*
 * Binds a list screen with two included child layouts, a pink top bar and an empty-request view,
 * plus a container, a RecyclerView and a text view. mapBindings fills a 6-slot array, with the top
 * bar as a TopBarBinding at slot 1 and the empty-request view as an IconTextBinding at slot 2.
 * Both children are registered as contained, so invalidation, pending checks, the lifecycle owner
 * and binding passes reach them. Child changes come back through onFieldChange as local fields 0
 * and 1 and set bits 0x1 and 0x2. The state variable is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import troubleticket.TroubleTicketViewModel;

public class ContainerListBinding extends RecyclerListBinding6 {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit inside the root view at slot 0. The index array places them at slots 1
        // and 2, in the same order as the layout names.
        includes.setIncludes(0, new String[] {"top_bar_layout_pinkbg", "no_request_view"},
            new int[] {1, 2},
            new int[] {R.layout.top_bar_layout_pinkbg, R.layout.no_request_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tt_container, 3);
        viewsWithIds.put(R.id.rcvItems, 4);
        viewsWithIds.put(R.id.textView7, 5);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ContainerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public ContainerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two onFieldChange cases. The
        // empty-request binding from slot 2 is passed first and is referred to afterwards as
        // header.
        super(bindingComponent, root, 2
            , (IconTextBinding) bindings[2]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (TopBarBinding) bindings[1]
            , (ConstraintLayout) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.header);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is this binding's own flag, as the flag mapping lists; bits 0x1 and 0x2
                // belong to the two children.
                dirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable ID 17 is the only one accepted. Any other ID sets variableSet to false, so
            // the caller learns the variable was not taken.
            if (17 == variableId) {
                setState((TroubleTicketViewModel) variable);
            }
        
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setState(TroubleTicketViewModel State) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so this call
        // alone changes no view.
        this.state = State;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((TopBarBinding) object, fieldId);
            case 1 :
                return onChangeNoRequestView((IconTextBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
    public final boolean onChangeTopBar(TopBarBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 only for field ID 0 of the empty-request view. Other field IDs leave the flags
     * as they are and return false.
     */
    public final boolean onChangeNoRequestView(IconTextBinding NoRequestView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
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
        // Children run their passes in the same order they were invalidated, top bar first.
        executeBindingsOn(toolbar);
        executeBindingsOn(header);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBar
        flag 1 (0x2L): noRequestView
        flag 3 (0x8L): null
    flag mapping end*/
}
