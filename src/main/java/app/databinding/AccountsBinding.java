/*
 * Binds the account-selection screen. The constructor that takes only the root walks the view tree
 * into an 11-slot array, using the include table and the id-to-slot map, and the array constructor
 * casts each slot to its widget type for the superclass. The layout binds no variables of its own.
 * Its only observed field is the included top bar: a change there sets bit 1 of mDirtyFlags, and
 * invalidateAll sets bit 2. Rebinding, pending checks, invalidation and the lifecycle owner are
 * each passed on to the nested emptyState binding, so both bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class AccountsBinding extends ScrollHeaderBinding {

    //region Member Variables

    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Keys are view ids and values are slot indexes in the bindings array. Slots 2 to 10 are
     * filled from this map, so a view whose id is missing here and which is not an include is not
     * captured.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // The table is sized for all 11 slots. setIncludes records that the root view at slot 0
        // holds one included layout, and that its binding goes into slot 1.
        includes = new ViewDataBinding.IncludedLayouts(11);
        includes.setIncludes(0
                , new String[]{"top_bar_layout_pinkbg"}
                , new int[]{1}
                , new int[]{R.layout.top_bar_layout_pinkbg}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svParent, 2);
        sViewsWithIds.put(R.id.innerContainer, 3);
        sViewsWithIds.put(R.id.space0, 4);
        sViewsWithIds.put(R.id.tvSelectAccnt, 5);
        sViewsWithIds.put(R.id.space4, 6);
        sViewsWithIds.put(R.id.rcvAccounts, 7);
        sViewsWithIds.put(R.id.space6, 8);
        sViewsWithIds.put(R.id.bAddDashBoard, 9);
        sViewsWithIds.put(R.id.tvLinkAnother, 10);
    }

    public final ConstraintLayout container;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings has run.
     */
    public long mDirtyFlags = -1L;

    //endregion Member Variables

    //region Mapped Functions
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // This layout binds no expressions of its own, so the only work is letting the nested
        // binding run whatever it has pending.
        ViewDataBinding.executeBindingsOn(emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation. Bit 1 is kept for top-bar changes and set in
            // onChangeLoadingState, so the two causes can be told apart.
            mDirtyFlags = 2L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, although nothing is stored.
        return true;
    }

    public AccountsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the single observed field, matching the count of 1 passed to the
            // superclass constructor.
            case 0:
                return onChangeLoadingState(
                        (TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLoadingState(TopBarBinding LoadingState, int fieldId) {
        // Only field id 0 marks the binding dirty. For example, flags of 0 become 1 and true is
        // returned; any other field id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public AccountsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (DuButton) bindings[9]
                , (ConstraintLayout) bindings[3]
                , (RecyclerView) bindings[7]
                , (Space) bindings[4]
                , (Space) bindings[6]
                , (View) bindings[8]
                , (NestedScrollView) bindings[2]
                , (TopBarBinding) bindings[1]
                , (AppCompatTextView) bindings[10]
                , (TextView) bindings[5]
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // Registers the nested binding, so its rebind requests are routed through this binding
        // rather than scheduled on their own.
        setContainedBinding(this.emptyState);
        setRootTag(root);
        // Sets the invalidate bit and schedules a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding needs the same owner, so that any LiveData it observes follows this
        // screen's lifecycle.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }
    //endregion Mapped Functions

}
