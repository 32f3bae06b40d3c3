/*
 * Binds a layout holding two included sub-layouts and a secondary button whose enabled state
 * follows the selectionEnabled ObservableField<Boolean> of app.vas.ManageVasViewModel.
 * setViewModel stores the model and sets a dirty bit, and observables reported through
 * onFieldChange set other bits. executeBindings re-reads selectionEnabled only when one of its
 * bits is set, then flushes the two included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also forward to both included bindings, so the parent and children stay
 * in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class DeactivateBinding2 extends ListWithActionsBinding  {
    
    /**
     * Sized for the 12 binding slots. Each setIncludes call gives, in order: the slot of the
     * parent view that holds the include, the include's layout name, the slot its binding fills,
     * and its layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
    static {
        // The view in slot 0 holds the top bar include; its binding lands in slot 3 and is cast to
        // TopBarBinding in the constructor.
        includes.setIncludes(0, 
            new String[] {"top_bar_layout_pinkbg"},
            new int[] {3},
            new int[] {R.layout.top_bar_layout_pinkbg});
        // The view in slot 1 holds data_empty_view; its binding lands in slot 4 and is cast to
        // HeaderBinding in the constructor.
        includes.setIncludes(1, 
            new String[] {"data_empty_view"},
            new int[] {4},
            new int[] {R.layout.data_empty_view});
    }
    
    /**
     * Slots 5 to 11 are found by id. Slots 0 to 4 are either views found by tag or the bindings of
     * the two includes.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.vas_options, 5);
        viewIds.put(R.id.llDeactivation, 6);
        viewIds.put(R.id.tvDeactivateMessage, 7);
        viewIds.put(R.id.btnDeactivate, 8);
        viewIds.put(R.id.tvDeactivateContactUs, 9);
        viewIds.put(R.id.bottomHolder, 10);
        viewIds.put(R.id.vSeparator, 11);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public DeactivateBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIds));
    }
    public DeactivateBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0 to 2, which are the ids that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[10]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[8]
            , (HeaderBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (TopBarBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (splash.duapp.lanmetec.customviews.DuButton) bindings[2]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Registering each included binding as contained routes any rebind the child requests
        // through this binding.
        setContainedBinding(this.drawerInclude);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView2.setTag(null);
        setContainedBinding(this.toolbarInclude);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is part of mask 0x19 in executeBindings, so a
                // full invalidation re-reads selectionEnabled.
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty flags, so each must be invalidated
        // separately.
        toolbarInclude.invalidateAll();
        drawerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending for the parent too, because the parent's
        // executeBindings is what runs the children.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (drawerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included bindings observe LiveData under the same
        // lifecycle as this binding.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        drawerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 23 is accepted here; any other id returns false so the caller knows
            // it was not set.
            if (23 == variableId) {
                setViewModel((app.vas.ManageVasViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(app.vas.ManageVasViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside mask 0x19, so a new model causes selectionEnabled to be looked up
            // again and its listener to be moved.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; id 0 is the selectionEnabled field
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTopBarChanged((TopBarBinding) object, fieldId);
            case 2 :
                return onEmptyViewChanged((HeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> Enabled, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change an ObservableField reports when it is set.
            // Returning true makes the framework schedule a rebind, while any other id returns
            // false and is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTopBarChanged(TopBarBinding TopBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEmptyViewChanged(HeaderBinding EmptyView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.vas.ManageVasViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabledGet = null;
        boolean viewModelEnabledGetUnboxed = false;

        // Mask 0x19 combines 0x1 (field changed), 0x8 (new model) and 0x10 (full refresh). For
        // example, setViewModel alone leaves 0x8 pending, and 0x8 & 0x19 = 0x8 is nonzero, so this
        // block runs.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectionEnabled
                    viewModelEnabledGet = viewModel.selectionEnabled;
                }
                // This is called even with null, which drops any listener left on the previous
                // model's field. That is what moves the listener when the model changes.
                updateRegistration(0, viewModelEnabledGet);


                // safeUnbox turns a null Boolean into false, so a missing model or an empty field
                // leaves the button disabled.
                if (viewModelEnabledGet != null) {
                    // read viewModel.selectionEnabled.get()
                    viewModelEnabledGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledGet.get());
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.secondaryButton.setEnabled(viewModelEnabledGetUnboxed);
        }
        // The children run after the parent, so their pending bindings are flushed in the same
        // pass.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(drawerInclude);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
