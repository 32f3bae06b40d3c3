/*
 * Binds the account-list screen's inflated views into the fields of NestedScrollBinding and keeps
 * an included top-bar binding in step with it. The constructor maps the view tree into an
 * eight-slot array, hands typed views to the superclass, registers the bar as a child and calls
 * invalidateAll to schedule a first pass. invalidateAll and the top-bar change callback set bits
 * in dirtyFlags, hasPendingBindings reads them and executeBindings clears them before running the
 * bar's own bindings. Every read and write of dirtyFlags holds this binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.accountlist.AccountListViewModel;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;

public class AccountListBinding extends NestedScrollBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // Slot 1, the container, includes top_bar_layout_pinkbg, and that binding lands in slot 2.
        // The ids listed here fill slots 3 to 7, and slot 0 holds the root scroll view.
        includes = new ViewDataBinding.IncludedLayouts(8);        includes.setIncludes(1, new String[]{"top_bar_layout_pinkbg"},new int[] {2},new int[] {R.layout.top_bar_layout_pinkbg});        viewIds = new SparseIntArray();        viewIds.put(R.id.titleView, 3);        viewIds.put(R.id.descriptionView, 4);        viewIds.put(R.id.rcvAccounts, 5);        viewIds.put(R.id.bNext, 6);        viewIds.put(R.id.tvCancel, 7);    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;

    public AccountListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, includes,
                        viewIds));
    }
    public AccountListBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // The 1 is the number of observable slots, and onFieldChange routes slot 0 to the included
        // top bar.
        super(bindingComponent, root,
                1,
                (DuButton) bindings[6],

                (AppCompatTextView) bindings[4],

                (RecyclerView) bindings[5],

                (NestedScrollView) bindings[0],

                (AppCompatTextView) bindings[3],

                (app.databinding.TopBarBinding) bindings[2],

                (AppCompatTextView) bindings[7]);
        this.container = (ConstraintLayout) bindings[1];
        // Clears the tag the layout used to locate this view during mapping.
        this.container.setTag(null);
        this.scrollView.setTag(null);
        // Makes the bar a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.includedBanner);
        setRootTag(root);                invalidateAll();
    }
    /**
     * Only fieldId 0 sets bit 0x1 and reports the change as handled. Any other field id returns
     * false and leaves the flags alone.
     */
    public final boolean onTopBarChanged(app.databinding.TopBarBinding TopBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    public void setViewModel(AccountListViewModel viewModel) {
            this.profileViewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Own flags are cleared first, then the included bar runs its pending bindings. This
        // method updates no views itself.
        ViewDataBinding.executeBindingsOn(this.includedBanner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar counts as pending here, even when this binding's own flags are
        // zero.
        if (this.includedBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x4. Only a
                // non-zero value matters to hasPendingBindings.
                dirtyFlags = 0x4L;
        }
        this.includedBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId
    ) {
        switch (localFieldId) {
                case 0 :
                    return onTopBarChanged((app.databinding.TopBarBinding) observable, fieldId);
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. Any other id returns false, so the caller can tell the variable
        // does not belong to this layout.
        if (2 == variableId) {
            setViewModel((AccountListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            // The bar gets the same owner, so its observation follows this screen's lifecycle.
            this.includedBanner.setLifecycleOwner(lifecycleOwner);
    }
}
