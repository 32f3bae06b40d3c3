/*
 * Binds a campaign list item. The static map links each view id to a slot, mapBindings fills an
 * eleven-slot array from the inflated tree, and the second constructor hands those slots to the
 * parent binding's fields. Change tracking rests on one _dirtyFlags word guarded by the instance
 * lock: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. A rebind writes no values to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lanmetec.duapp.splash.R;

import splash.duapp.lanmetec.customviews.layouts.ConstrainLayoutWithGrayScale;

public class CampaignItemBinding extends OttOfferItemBinding  {
    
    
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    public long _dirtyFlags;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, and the ids take slots 1 to 10, which is why 11 is passed
        // to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStatus, 1);
        sViewsWithIds.put(R.id.campaignContainer, 2);
        sViewsWithIds.put(R.id.tvCampaignTitle, 3);
        sViewsWithIds.put(R.id.rVCampaignDescription, 4);
        sViewsWithIds.put(R.id.tvCampaignDescription, 5);
        sViewsWithIds.put(R.id.tvSubscribe, 6);
        sViewsWithIds.put(R.id.tvExpiry, 7);
        sViewsWithIds.put(R.id.tvShowVoucher, 8);
        sViewsWithIds.put(R.id.tvShowChange, 9);
        sViewsWithIds.put(R.id.separator, 10);
    }
    public CampaignItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }
    public CampaignItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 2
        // (campaignContainer) comes first and slot 0, the root, comes second.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (ConstrainLayoutWithGrayScale) bindings[0]
                , (RecyclerView) bindings[4]
                , (View) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (AppCompatTextView) bindings[1]
                , (TextView) bindings[6]
        );
        // All bits are set so the object counts as dirty before invalidateAll narrows the flags to
        // a single bit.
        this._dirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate this view.
        this.container.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    _dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now, and
        // it is called outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (_dirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so pending state ends after each rebind while the views stay
            // as inflated.
            _dirtyFlags = 0;
        }
    }
}
