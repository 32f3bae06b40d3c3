/*
 * Builds the text-receive binding by mapping the image widget and text widget ids into array slots
 * 1 and 2, with the root in slot 0. It observes no fields and takes no variables, so its dirty
 * mask only tracks invalidation. The constructor's invalidateAll sets 0x1 and requests a rebind,
 * and executeBindings just clears the mask. A parent binding that includes this layout calls
 * hasPendingBindings and invalidateAll here to keep this part in step.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.splash.R;

import androidx.databinding.DataBindingComponent;
import android.view.ViewGroup;

public class BotItemRecTxtReceiveBindingImpl extends BotItemRecTxtReceiveBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_widget, 1);
        sViewsWithIds.put(R.id.txt_widget, 2);
    }
    // views
    @NonNull
    private final ViewGroup rootView;

    public BotItemRecTxtReceiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: the root plus the two widgets registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BotItemRecTxtReceiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorvevia.bot.ui.widgets.img.BotImageWidget) bindings[1]
            , (com.dorvevia.bot.ui.widgets.txt.BotTxtWidget) bindings[2]
            );
        this.rootView = (ViewGroup) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, since this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
