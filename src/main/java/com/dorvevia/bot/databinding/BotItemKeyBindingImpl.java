/*
 * Concrete binding for a key row. Setters record which of model, listener and position changed as
 * bits in mDirtyFlags and request a rebind. executeBindings takes those bits to push the model's
 * key text into keyTv and to install the row's click listener once. The text is refreshed when
 * either the model bit or the invalidate-all bit is set. Clicks on the root go through mCallback18
 * into _internalCallbackOnClick, which forwards the current model and position to the listener.
 */
package com.dorvevia.bot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BotItemKeyBindingImpl extends BotItemKeyBinding implements com.dorvevia.bot.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is found by id, in slot 2; keyTv fills slot 1 through the tag
        // mapBindings reads, and the constructor clears that tag afterwards.
        sViewsWithIds.put(R.id.divider_view, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback18;

    public BotItemKeyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, keyTv at 1 and the divider at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BotItemKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (TextView) bindings[1]
            );
        // Drops the tags mapBindings used to find keyTv and the root; setRootTag then stores this
        // binding on the root.
        this.keyTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.dorvevia.bot.generated.callback.OnClickListener(this, 1);
        // The 0x8 bit it sets satisfies both tests in executeBindings, 0x9 and 0x8, so the first
        // pass sets the text and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding to them; this is safe to do because 0x8
                // already forces every update executeBindings performs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending while any bit is set, including the all-ones value of mDirtyFlags
            // that exists before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id that this layout does not use returns false and changes nothing.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dorvevia.bot.ui.widgets.keylist.BotKeyModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.dorvevia.bot.ui.widgets.keylist.OnKeyItemClickListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores, sets its bit (model 0x1, clickListener 0x2, position 0x4) under the
     * lock, notifies observers, then requests a rebind.
     */
    public void setModel(@Nullable com.dorvevia.bot.ui.widgets.keylist.BotKeyModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.dorvevia.bot.ui.widgets.keylist.OnKeyItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together under the lock keeps a concurrent setter's bit
            // from being lost between passes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvevia.bot.ui.widgets.keylist.BotKeyModel model = mModel;
        java.lang.String modelKeyTxt = null;
        com.dorvevia.bot.ui.widgets.keylist.OnKeyItemClickListener clickListener = mClickListener;
        java.lang.Integer position = mPosition;

        // 0x9 is the model bit 0x1 plus the invalidate bit 0x8; for example, setModel alone gives
        // 0x1, and 0x1 & 0x9 is non-zero, so the text is re-read, while setPosition alone gives
        // 0x4, and 0x4 & 0x9 is zero, so it is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves modelKeyTxt null, so the key text is cleared instead of
                // keeping the previous model's value.
                if (model != null) {
                    // read model.keyTxt
                    modelKeyTxt = model.getKeyTxt();
                }
        }
        // TextViewBindingAdapter.setText skips the update when the new text equals what keyTv
        // already shows.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyTv, modelKeyTxt);
        }
        // Attached only on an invalidate pass; the listener object never changes, because it reads
        // the fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dorvevia.bot.ui.widgets.keylist.BotKeyModel model = mModel;
        // clickListener
        com.dorvevia.bot.ui.widgets.keylist.OnKeyItemClickListener clickListener = mClickListener;
        // position
        java.lang.Integer position = mPosition;



        // The fields are read into locals first so that a single click sees one snapshot; without
        // a listener nothing happens, and position is unboxed to int for the call, null giving 0.
        if (clickListener != null) {
            // clickListener.onItemClick(model, position)
            clickListener.onItemClick(model, androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is observable here, so there is no field change to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
