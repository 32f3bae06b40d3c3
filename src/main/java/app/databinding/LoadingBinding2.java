/*
 * Binds a loading screen whose scroll-view root holds a ConstraintLayout that includes the top-bar
 * layout. The included binding is handed to the base class as errorState, and invalidation, the
 * pending check, the bind pass and the lifecycle owner are all forwarded to it. A view model can
 * be set through setVariable, but it is only stored. dirtyFlags is read and written under the
 * instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

import lanmetec.duapp.splash.views.renveren.RenveRenViewModel;

public class LoadingBinding2 extends ProgressFormBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Six slots: scroll view root 0, inner layout 1, included top bar 2, id-mapped views 3 to
        // 5.
        includes = new ViewDataBinding.IncludedLayouts(6);

        // The include sits inside slot 1, the ConstraintLayout, not in the root, and its binding
        // is placed in slot 2.
        includes.setIncludes(1, new String[]{"top_bar_layout_pinkbg"}, new int[]{2}, new int[]{R.layout.top_bar_layout_pinkbg});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.loading, 3);
        viewsWithIds.put(R.id.pleaseWaitTitle, 4);
        viewsWithIds.put(R.id.descriptionNote, 5);
    }

    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 21 is the only one accepted and is cast to RenveRenViewModel; any other id returns
        // false.
        if (21 == variableId) {
            setViewModel((RenveRenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RenveRenViewModel viewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.viewModel = viewModel;
    }

    /**
     * 0x1 marks a change in the included binding and 0x4 a full invalidate; -1 keeps the binding
     * pending until the constructor resets it.
     */
    public long dirtyFlags = -1L;

    public LoadingBinding2(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public LoadingBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the included binding, at local id 0.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[5], (ProgressBar) bindings[3], (AppCompatTextView) bindings[4], (TopBarBinding) bindings[2]);
        scrollView = (NestedScrollView) bindings[0];
        // Both the scroll view and the inner layout carry mapping tags, so each is cleared.
        scrollView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        // Registers the included binding as a child so it is rebound and disposed with this one.
        setContainedBinding(this.errorState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // The child holds its own flags and needs its own invalidateAll for a full refresh to
        // reach it.
        errorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since this pass is what executes it.
        if (errorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Nothing is bound on this level; the pass just clears flags and runs the child.
        ViewDataBinding.executeBindingsOn(errorState);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean didSet = false;
        // Local id 0 is the included binding; any other id leaves didSet false.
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
        // fieldId 0 is the all-properties notification; it sets bit 0x1 and returns true, while
        // other ids return false.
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
        // Forwards the owner so the included layout observes LiveData on the same lifecycle.
        errorState.setLifecycleOwner(lifecycleOwner);
    }
}
