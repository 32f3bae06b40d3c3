package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import app.fenreren.renewal.MnmiRenewalViewModel;
import lanmetec.duapp.splash.databinding.RenewalSMSSelectorFragmentBinding;
import splash.duapp.lanmetec.customviews.BelmeTraButton;

import lanmetec.duapp.splash.BR;
import lanmetec.duapp.splash.R;

/**
 * Binding of layout/renewal_s_m_s_selector_fragment: maps its views onto
 * RenewalSMSSelectorFragmentBinding and holds the variables its screen sets.
 */
public class BelmeTraNumbersBinding extends RenewalSMSSelectorFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"top_bar_left_indicator_layout_pinkbg"}, new int[] {1}, new int[] {R.layout.top_bar_left_indicator_layout_pinkbg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearContainer, 2);
        sViewsWithIds.put(R.id.belmeTraButton, 3);
    }

    private long mDirtyFlags = -1L;

    public BelmeTraNumbersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BelmeTraNumbersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TopBarLeftIndicatorLayoutPinkbgBinding) bindings[1]
                , (LinearLayout) bindings[2]
                , (BelmeTraButton) bindings[3]);
        setContainedBinding(this.headerBinding);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MnmiRenewalViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MnmiRenewalViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }
}
