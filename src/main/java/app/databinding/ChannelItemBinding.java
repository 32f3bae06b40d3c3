/*
 * Casts a channel row's six id views from mapBindings' array into TvChannelItemBinding's fields,
 * in slot order. The layout has no includes, variables or expressions. The remaining methods only
 * meet ViewDataBinding's contract: construction sets one dirty flag, and executeBindings clears it
 * without binding anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import splash.duapp.lanmetec.customviews.roundimage.RoundedImageView;

import lanmetec.duapp.splash.R;

/**
 * Binding of layout/tv_channel_item: maps its views onto TvChannelItemBinding.
 */
public class ChannelItemBinding extends TvChannelItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings finds views by id only.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices the constructor casts; for example, slot 1 is read
        // as a RoundedImageView.
        sViewsWithIds.put(R.id.channelImage, 1);
        sViewsWithIds.put(R.id.channelInfoLayout, 2);
        sViewsWithIds.put(R.id.channelNameLayout, 3);
        sViewsWithIds.put(R.id.channelSubtitle, 4);
        sViewsWithIds.put(R.id.channelTitle, 5);
        sViewsWithIds.put(R.id.tvChannelNumber, 6);
    }

    private long mDirtyFlags = -1L;

    public ChannelItemBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0 plus the id views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ChannelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in the row is observed.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // Every variable is refused by returning false, as the row declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, and hasPendingBindings then reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
