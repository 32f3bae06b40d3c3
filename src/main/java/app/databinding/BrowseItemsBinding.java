/*
 * Binds a list screen whose root LinearLayout holds a ConstraintLayout, an included top bar, an
 * included empty-state view, a header text, a browse label and a RecyclerView. The second
 * constructor receives a seven-slot array filled by the view lookup and passes it to the
 * superclass constructor as typed views. The binding evaluates no expressions of its own. Its
 * dirty bits only record invalidation and changes reported by the two included bindings, and
 * executeBindings clears them and then runs each include's pending bindings. invalidateAll calls
 * into the includes, so the constructor calls it last, after both are registered.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

public class BrowseItemsBinding extends ListHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // 0x1: top bar changed, 0x2: empty view changed, 0x4: full rebind requested
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final ConstraintLayout mboundView1;
    static {
        // Seven slots, 0 to 6, the same count passed to mapBindings. The top bar is included
        // inside the view at slot 0 and its binding lands in slot 2. The empty view sits inside
        // the view at slot 1 and lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout_pinkbg"},
            new int[] {2},
            new int[] {R.layout.top_bar_layout_pinkbg});
        sIncludes.setIncludes(1, 
            new String[] {"data_empty_view"},
            new int[] {3},
            new int[] {R.layout.data_empty_view});
        // Maps view ids to slots 4 to 6, so these views are located by id rather than by a binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 4);
        sViewsWithIds.put(R.id.tvBrowse, 5);
        sViewsWithIds.put(R.id.rcvItems, 6);
    }
    public BrowseItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BrowseItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids, 0 and 1, that onFieldChange handles, one for each
        // include.
        super(bindingComponent, root, 2
            , (HeaderBinding) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (RecyclerView) bindings[6]
            , (TopBarBinding) bindings[2]
            , (AppCompatTextView) bindings[5]
            );
        // Registering each include as contained routes its rebind requests through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.footer);
        setRootTag(root);
        // mDirtyFlags starts at -1 with every bit set, so the binding already counts as pending.
        // This call narrows it to 0x4 and schedules the first bind.
        invalidateAll();
    }
    /**
     * Assigns rather than ORs, so pending include bits are replaced. For example, 0x3 becomes 0x4,
     * and the full rebind already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        footer.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked only when the binding's own flags are zero. Any include with
        // pending work makes the whole binding pending.
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local id 1 is the empty view and 0 the top bar. Any other id returns false, and no
            // rebind follows.
            case 1 :
                return onChangeEmptyView((HeaderBinding) object, fieldId);
            case 0 :
                return onChangeModel((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyView(HeaderBinding EmptyView, int fieldId) {
        // Only field id 0 counts. For example, flags 0x4 become 0x6, and returning true asks for a
        // rebind. Other ids return false and leave the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModel(TopBarBinding Model, int fieldId) {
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
            // Clears the flags before the includes run, so a change reported during those calls
            // sets a fresh bit and keeps hasPendingBindings true.
            mDirtyFlags = 0;
        }
        executeBindingsOn(footer);
        executeBindingsOn(header);
    }
}
