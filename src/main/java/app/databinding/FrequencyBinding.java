/*
 * Keeps the pay button's enabled state in step with a PaymentViewModel's loading field, after
 * mapping ten views, including an included top bar, into PayBinding's fields. Setting the view
 * model marks a dirty bit and requests a rebind. executeBindings then reads loading, registers a
 * listener on it under local field 0 and applies the value to payButton. Later changes to loading
 * come back through onFieldChange, set bit 1 and trigger another pass. The toolbar binding is
 * invalidated, checked, given the lifecycle owner and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import payment.PaymentViewModel;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.DuButton;
import splash.duapp.lanmetec.customviews.recharge.PayCompoundView;

public class FrequencyBinding extends PayBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    /**
     * Bits are 1 for a loading change, 2 for a toolbar change, 4 for a view model set and 8 for a
     * full invalidation; -1 leaves every bit set until the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FrequencyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    public FrequencyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (LinearLayout) bindings[7], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[4], (PayCompoundView) bindings[9], (ScrollView) bindings[3], (AppCompatTextView) bindings[5], (TopBarBinding) bindings[2], (DuButton) bindings[1], (PayCompoundView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.toolbar);
        // The button's tag is cleared like the root's, since payButton is the one view this
        // binding writes to.
        this.payButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            this.setViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the loading field registered in executeBindings; field 1 goes
                // to the toolbar handler.
                return this.onEnabledChanged((ObservableField<Boolean>) object, fieldId);
            case 1:
                return this.onTopBarChanged((TopBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onEnabledChanged(ObservableField<Boolean> Enabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 1L;
            }

            return true;
        }
    }

    public final boolean onTopBarChanged(TopBarBinding TopBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 2L;
            }

            return true;
        }
    }

    public void setViewModel(PaymentViewModel viewModel) {
        this.payViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        // Announces property 23 as changed, then schedules a rebind that will find bit 4 set.
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        PaymentViewModel viewModel;
        boolean viewModelLoading = false;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes arriving during this pass set
            // fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


        viewModel = this.payViewModel;
        // 13 covers the observed flag, the view model and a full invalidation
        long dirtyFlagsViewModel = dirtyFlags & 13L;
        ObservableField<Boolean> packageName = null;

        if (dirtyFlagsViewModel != 0L) {
            if (viewModel != null) {
                packageName = viewModel.loading;
            }

            // Registers under id 0 the field now held by the model, replacing any earlier one;
            // with no model, null is passed and the listener is removed.
            this.updateRegistration(0, packageName);
            // safeUnbox turns a missing model or a null value into false, which disables the
            // button. Example: after setViewModel the flags are 4, and 4 & 13 = 4, so loading is
            // read; a lone toolbar change gives 2 & 13 = 0, and the button is left as it was.
            viewModelLoading = ViewDataBinding.safeUnbox(packageName != null ? packageName.get() : null);

        }
        if ((dirtyFlags & 13L) != 0L) {

            this.payButton.setEnabled(viewModelLoading);
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[]{"top_bar_layout_pinkbg"}, new int[]{2}, new int[]{R.layout.top_bar_layout_pinkbg});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(org.xms.R.id.scrollView, 3);
        viewsWithIds.put(R.id.logo, 4);
        viewsWithIds.put(org.xms.R.id.title, 5);
        viewsWithIds.put(R.id.frequencyLabel, 6);
        viewsWithIds.put(R.id.frequencyHolder, 7);
        viewsWithIds.put(R.id.weekly, 8);
        viewsWithIds.put(R.id.monthly, 9);
    }
}
