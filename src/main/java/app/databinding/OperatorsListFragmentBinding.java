/*
 * Binds an operator list screen: a title, a subtitle, a RecyclerView of operators, a next DuButton
 * and a cancel text inside a NestedScrollView root. The constructor maps six views by id, passes
 * slots 5, 4, 2, 3 and 1 to the superclass and keeps slot 0 as scrollRoot. Its single variable is
 * an OperatorListener, accepted through setVariable or setListener and stored in
 * planListViewModel. executeBindings only clears the dirty flags and sets no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import operator.OperatorListener;

import lanmetec.duapp.splash.R;

public class OperatorsListFragmentBinding extends PlanListBinding2 {

    @Nullable public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;
    /**
     * NestedScrollView taken from slot 0, kept here instead of being passed to the superclass.
     */
    public final NestedScrollView scrollRoot;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // titleView takes slot 1 and is passed last, while cancel takes slot 5 and is passed
        // first.
        viewsWithIds.put(R.id.titleView, 1);
        viewsWithIds.put(R.id.operators_list, 2);
        viewsWithIds.put(R.id.subTitleView, 3);
        viewsWithIds.put(R.id.next, 4);
        viewsWithIds.put(R.id.cancel, 5);
    }

    public OperatorsListFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the scroll root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public OperatorsListFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (splash.duapp.lanmetec.customviews.DuButton) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, which requestRebind then schedules.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the listener variable (id 21) is handled by this layout
        if (21 == variableId) {
            // A value that is not an OperatorListener throws ClassCastException here, while null
            // passes through the cast.
            setListener((OperatorListener) variable);
        } else {
            // Any other id returns false, so the caller learns this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener, which may be null, in the inherited planListViewModel field.
     */
    public void setListener(@Nullable OperatorListener Listener) {
        this.planListViewModel = Listener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
