/*
 * Binds the account-selection layout: it finds the nine views that carry ids under a root, hands
 * them to the ConstraintRecyclerBinding constructor and keeps the root ConstraintLayout itself. No
 * variables or observed fields exist, so the dirty-flag methods only track whether the first bind
 * pass has run. Construction calls invalidateAll, which sets a flag and schedules executeBindings,
 * and executeBindings just clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class AccountSelectBinding extends ConstraintRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so the
     * ids use slots 1 to 9, which matches the count 10 passed in the first constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svParent, 1);
        sViewsWithIds.put(R.id.innerContainer, 2);
        sViewsWithIds.put(R.id.space0, 3);
        sViewsWithIds.put(R.id.tvSelectAccnt, 4);
        sViewsWithIds.put(R.id.space4, 5);
        sViewsWithIds.put(R.id.rcvAccounts, 6);
        sViewsWithIds.put(R.id.space6, 7);
        sViewsWithIds.put(R.id.bAddDashBoard, 8);
        sViewsWithIds.put(R.id.tvSkip, 9);
    }

    // views

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 with every bit set, so hasPendingBindings is true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public void executeBindings()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 0L;
        }
    }


    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    public void invalidateAll()
    {
        synchronized (this)
        {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }


    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }


    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        return variableSet;
    }


    public AccountSelectBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 10, sIncludes, sViewsWithIds));
    }


    public AccountSelectBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings)
    {
        // Argument order and each cast must match the superclass parameters, and a slot holding
        // another view type throws ClassCastException here. For example, bindings[8] is the
        // bAddDashBoard view, cast to DuButton.
        super(bindingComponent, root, 0, (splash.duapp.lanmetec.customviews.DuButton) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (android.widget.Space) bindings[3],
                (android.widget.Space) bindings[5],
                (android.view.View) bindings[7],
                (androidx.core.widget.NestedScrollView) bindings[1],
                (android.widget.TextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the root carried for mapping, before setRootTag attaches this binding to
        // the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
