/*
 * Binds the offers list screen, which includes a top bar layout as a nested binding next to tabs,
 * a list and an empty view. The static tables tell mapBindings to put the included top bar's
 * binding at slot 1 and the views with ids at slots 2 to 11. The constructor registers that nested
 * binding as contained, so invalidation, pending checks, lifecycle owner and rebinds are all
 * forwarded to it. Changes the top bar reports come back through onFieldChange and set bit 0x1 of
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class OffersBinding extends ListScreenBinding  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // The size 12 equals the slot count given to mapBindings.
        includes = new IncludedLayouts(12);
        // At the root (slot 0), the top_bar_layout_pinkbg include goes into slot 1 as a binding
        // object rather than a view.
        includes.setIncludes(0, new String[] {"top_bar_layout_pinkbg"}, new int[] {1}, new int[] {R.layout.top_bar_layout_pinkbg});
        viewsWithIds = new SparseIntArray();
        // Plain views start at 2 because slot 1 is taken by the include.
        viewsWithIds.put(R.id.tvSpecialOfferLabel, 2);
        viewsWithIds.put(R.id.clTabContainer, 3);
        viewsWithIds.put(R.id.flDuOffers, 4);
        viewsWithIds.put(R.id.tvDuOffers, 5);
        viewsWithIds.put(R.id.flOtherOffers, 6);
        viewsWithIds.put(R.id.tvOtherOffers, 7);
        viewsWithIds.put(R.id.rvOffers, 8);
        viewsWithIds.put(R.id.emptyView, 9);
        viewsWithIds.put(org.xms.R.id.image, 10);
        viewsWithIds.put(org.xms.R.id.message, 11);
    }
    // views
    public final LinearLayoutCompat rootLayout;

    public OffersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    public OffersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives this binding one observed field, local id 0, which is the top bar that
        // onFieldChange handles. Slot 1 is cast to TopBarBinding because the include table placed
        // a binding there.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[9]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[6]
            , (AppCompatImageView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (RecyclerView) bindings[8]
            , (TopBarBinding) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the top bar as a child of this binding, so rebind requests from it are routed
        // here.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind and 0x1 marks a top bar change. Assigning clears a
                // pending 0x1, which toolbarInclude.invalidateAll below covers.
                mDirtyFlags = 0x2L;
        }
        // Marks the top bar fully dirty as well, so the executeBindingsOn call in executeBindings
        // has work to do after a full invalidate.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock first; the top bar is asked outside it.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so the top bar observes with this screen's lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included top bar; no other ids are tracked.
        switch (localFieldId) {
            case 0 :
                return onIncludedChanged((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onIncludedChanged(TopBarBinding includedInto, int fieldId) {
        // Field id 0 is the library's id for every property, so any such change sets 0x1 and
        // returns true to request a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the top bar runs, so a change that arrives
            // meanwhile sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
