/*
 * Binds the commitments screen layout: it resolves the views and an included top-bar layout into
 * one binding, holds no variables of its own, and forwards invalidation, pending checks, the bind
 * pass and the lifecycle owner to the nested top-bar binding. The constructors map the inflated
 * view tree to an array, hand the typed entries to the base class, then call invalidateAll so a
 * first rebind is scheduled. dirtyFlags is shared by the change callback and the bind pass and is
 * only touched under the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class CommitmentsBinding extends CommitmentsBindingBase {

    /**
     * Declares that the view in binding slot 0 includes the top-bar layout, whose own binding
     * lands in slot 1 of the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps view ids to their slot in the bindings array; slots 0 and 1 are taken by the root and
     * the included top bar, so ids start at 2.
     */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(8);

        includes.setIncludes(
                0, new String[]{"top_bar_layout_pinkbg"}, new int[]{1}, new int[]{R.layout.top_bar_layout_pinkbg});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.tvInfo, 2);
        viewsWithIds.put(R.id.rvCommitments, 3);
        viewsWithIds.put(R.id.giveFeedback, 4);
        viewsWithIds.put(R.id.emptyView, 5);
        viewsWithIds.put(org.xms.R.id.image, 6);
        viewsWithIds.put(org.xms.R.id.message, 7);
    }

    /**
     * Bit 0x1 marks a top-bar change and 0x2 a full invalidate; it starts at -1 (all bits set) so
     * the binding reads as pending until the constructor's invalidateAll resets it.
     */
    public long dirtyFlags = -1L;

    public CommitmentsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array from layout tags and the two static tables, indexed as
        // they declare.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public CommitmentsBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the top-bar binding is observed, as
        // local id 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[5], (DuButton) bindings[4], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[7], (RecyclerView) bindings[3], (TopBarBinding) bindings[1], (TextView) bindings[2]);
        // Clears the data binding layout tag once mapping is done.
        rootLayout.setTag(null);
        // Registers the top bar as a child binding so it is rebound and disposed together with
        // this one.
        setContainedBinding(topBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The nested binding keeps its own flags, so it must be invalidated separately for a full
        // refresh to reach the top bar.
        topBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding's executeBindings
        // is what runs it.
        if (topBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Nothing is bound on this level; clearing the flags and running the child's pending
        // bindings is the whole pass.
        ViewDataBinding.executeBindingsOn(topBarLayout);
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean didSet = false;
        switch (localFieldId) {
            case 0: {
                didSet = onChangeTopBarLayout(
                        (TopBarBinding) object, fieldId)
                ;
                break;
            }
        }
        return didSet;
    }

    public final boolean onChangeTopBarLayout(TopBarBinding TopBarLayoutin, int fieldId) {
        // fieldId 0 is the data binding all-properties notification; any other field id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData used by the top bar is observed on the same lifecycle.
        topBarLayout.setLifecycleOwner(lifecycleOwner);
    }
}
