/*
 * Binds a channel list layout with two dividers, three text views and a RecyclerView. mapBindings
 * fills seven slots from the root: slot 0 becomes rootLayout and slots 1 to 6 go to the
 * RecyclerTextBinding constructor. No variables or observed fields exist, so mDirtyFlags only
 * records that the invalidateAll made at construction has not yet been followed by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

public class ChannelListBinding extends RecyclerTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static
    {
        // These slot numbers decide where each view lands in the bindings array, and the
        // constructor reads the same numbers, so both must change together. For example,
        // rvChannelList sits in slot 6 and is passed as the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 1);
        sViewsWithIds.put(R.id.tvChannelName, 2);
        sViewsWithIds.put(R.id.tvDeviceLabel, 3);
        sViewsWithIds.put(R.id.tvDeviceLabelDesc, 4);
        sViewsWithIds.put(R.id.divider2, 5);
        sViewsWithIds.put(R.id.rvChannelList, 6);
    }

    // views

    public final ConstraintLayout rootLayout;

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


    public ChannelListBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 7, sIncludes, sViewsWithIds));
    }


    public ChannelListBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings)
    {
        // The divider slots 1 and 5 come before the RecyclerView and the text views, so the
        // argument order follows the superclass parameters rather than slot order.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (View) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
