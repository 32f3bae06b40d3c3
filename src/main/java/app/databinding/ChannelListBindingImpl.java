/*
 * Connects a layout of a top bar, back button, header title, search box, channel list and empty
 * view to the view fields of SearchBarBinding, and keeps a TvChannelsPresenter given through
 * setVariable. The constructor maps the inflated tree into a seven-slot array, passes the typed
 * views to the parent, then calls invalidateAll to schedule the first pass. All binding state is
 * one long: invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it
 * without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import app.tv.packages.TvChannelsPresenter;

public class ChannelListBindingImpl extends SearchBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the IDs take slots 1 to 6 and the array size passed below is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(org.xms.R.id.header_title, 3);
        sViewsWithIds.put(R.id.searchBox, 4);
        sViewsWithIds.put(R.id.rvChannelList, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }

    public ChannelListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ChannelListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle. The casts follow the parent constructor's parameter order, not slot order, and
        // each must match the view type in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (RecyclerView) bindings[5]
                , (AppCompatEditText) bindings[4]
                , (ConstraintLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so after construction hasPendingBindings
            // returns true until executeBindings resets the flags to 0.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id returns false.
        if (23 == variableId) {
            setViewModel((TvChannelsPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference in the inherited field. mDirtyFlags is not touched, so this call
     * schedules no rebind.
     */
    public void setViewModel(TvChannelsPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
