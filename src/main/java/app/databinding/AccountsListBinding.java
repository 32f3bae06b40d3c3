/*
 * Binds the accounts-list layout. mapBindings fills a 7-slot array from the inflated view tree.
 * The button, list, container, included top bar and two text views are passed to
 * ButtonRecyclerBinding, and the root LinearLayoutCompat stays here as rootLayout. No variable is
 * bound, so a rebind only clears the dirty mask and then runs the contained binding
 * includedFooter. Bit 0x1 records a change reported for local field 0, and bit 0x2 records a full
 * invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

public class AccountsListBinding extends app.databinding.ButtonRecyclerBinding {

    /**
     * Slot 0, the root, includes layout top_bar_layout_pinkbg, and the binding for that include
     * lands at index 1 of the array that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{1}, new int[]{R.layout.top_bar_layout_pinkbg});
        // These views have ids but no binding expressions. They fill slots 2 to 6, which the
        // second constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.rootCl, 3);
        sViewsWithIds.put(R.id.rcvAccounts, 4);
        sViewsWithIds.put(R.id.btnSkip, 5);
        sViewsWithIds.put(R.id.tvDeleteAccount, 6);
    }


    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    /**
     * The mask starts with every bit set, so the binding counts as pending from the start. The
     * constructor's invalidateAll then narrows it to 0x2. Every read and write of the mask happens
     * under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public AccountsListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the highest slot used (6) plus one. If the layout's views change, this
        // size, sIncludes and the indexes in the other constructor must change together.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public AccountsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. onFieldChange handles that single field,
        // id 0.
        super(bindingComponent, root, 1
                , (splash.duapp.lanmetec.customviews.DuButton) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (app.databinding.TopBarBinding) bindings[1]
                , (splash.duapp.lanmetec.customviews.DuTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Registers includedFooter as a child binding, so its invalidation, pending state and
        // execution follow this binding.
        setContainedBinding(this.includedFooter);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than OR-ed, so any earlier bits are dropped. The full
            // rebind covers them.
            mDirtyFlags = 2L;
        }
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if its own mask is non-zero or the child still has work. The
            // child is checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTopBarChange((app.databinding.TopBarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onTopBarChange(app.databinding.TopBarBinding TopBar, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change. Any other id leaves the mask
        // untouched and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so its observers follow the same lifecycle.
        includedFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view values are written here. The pass clears the mask and then executes the
            // child.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedFooter);
    }

}
