/*
 * Binds a history list screen. Its root ConstraintLayout directly includes both a top bar and an
 * empty-state view, alongside a header text, a RecyclerView and a feedback DuButton. The view
 * lookup fills six slots, with the includes at slots 1 and 2, and the superclass constructor takes
 * them as typed views. Each include is observed as a local field: the top bar sets 0x1, the empty
 * view sets 0x2, and invalidation sets 0x4. executeBindings clears all three bits, then runs both
 * includes' pending bindings in turn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class RechargeHistoryBinding extends ListScreenBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // 0x1: top bar changed, 0x2: empty view changed, 0x4: full rebind requested
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes share parent slot 0. Their layout names, slots and layout ids pair up by
        // array position: top bar to slot 1, empty view to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_layout_pinkbg","data_empty_view"},
            new int[] {1,2},
            new int[] {R.layout.top_bar_layout_pinkbg,R.layout.data_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerText, 3);
        sViewsWithIds.put(R.id.rcvRechargeHistory, 4);
        sViewsWithIds.put(R.id.giveFeedback, 5);
    }
    public RechargeHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RechargeHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the local field ids 0 and 1 handled in onFieldChange. The empty-view
        // binding comes from slot 2 and the top bar from slot 1.
        super(bindingComponent, root, 2
            , (HeaderBinding) bindings[2]
            , (DuButton) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TopBarBinding) bindings[1]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.footer);
        setRootTag(root);
        // The flags start at -1 with every bit set, and this call sets exactly 0x4 and requests
        // the first bind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated as well, so a full rebind reaches them.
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
        if (footer.hasPendingBindings()) {
            return true;
        }
        // The includes are checked only when own flags are zero; either one with pending work
        // returns true.
        if (header.hasPendingBindings()) {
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Unknown local ids fall through to false and cause no rebind.
            case 1 :
                return onChangeEmptyView((HeaderBinding) object, fieldId);
            case 0 :
                return onChangeModel((TopBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyView(HeaderBinding EmptyView, int fieldId) {
        // For example, after a rebind the flags are 0. An empty-view change with field id 0 makes
        // them 0x2 and returns true, so a rebind is requested.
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
            // Cleared before the includes run, so a change reported during those calls is kept as
            // a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(footer);
        executeBindingsOn(header);
    }
}
