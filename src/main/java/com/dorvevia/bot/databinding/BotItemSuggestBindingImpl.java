/*
 * Binds a suggestion row made of a single view, tv. It shows the model's getTxt result and
 * forwards taps on tv to the stored listener together with the model and position. Setters store a
 * value, set one bit in mDirtyFlags and request a rebind. executeBindings drains the bits under a
 * lock: the text is refreshed for bit 0x1 or 0x8, and the click callback is attached only for 0x8.
 * Listener and position changes need no view work, because a click reads them directly.
 */
package com.dorvevia.bot.databinding;

import android.view.View;

import com.dorvevia.bot.BR;

public class BotItemSuggestBindingImpl extends BotItemSuggestBinding implements com.dorvevia.bot.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. The only binding slot is the root, which is tv itself.
        sViewsWithIds = null;
    }
    // listeners
    private final View.OnClickListener mCallback17;

    public BotItemSuggestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, index 0, holding the root view that serves as tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BotItemSuggestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the binding tag on tv after capture. The same view is also the root given to
        // setRootTag.
        this.tv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.dorvevia.bot.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the refresh bit is needed, since both checks in executeBindings include
                // 0x8.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dorvevia.bot.ui.widgets.suggest.BotSuggestModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.dorvevia.bot.ui.widgets.suggest.OnSuggestItemClickListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            // An unknown id changes nothing and tells the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.dorvevia.bot.ui.widgets.suggest.BotSuggestModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x9, so a new model makes the next pass reread the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(com.dorvevia.bot.ui.widgets.suggest.OnSuggestItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 matches neither mask, so only the stored field changes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer Position) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and reset together under the lock, so bits set by a concurrent
            // setter survive for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelGetTxt = null;
        com.dorvevia.bot.ui.widgets.suggest.BotSuggestModel model = mModel;
        com.dorvevia.bot.ui.widgets.suggest.OnSuggestItemClickListener clickListener = mClickListener;
        java.lang.Integer position = mPosition;

        // If only setModel ran, the flags are 0x1 and 0x1 & 0x9 is non-zero, so the text is read.
        // If only setClickListener ran, the flags are 0x2 and 0x2 & 0x9 is 0, so it is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves modelGetTxt null, and tv is given null text.
                if (model != null) {
                    // read model.txt
                    modelGetTxt = model.getTxt();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The callback goes on tv, which is the whole row, so a tap anywhere on the row is
            // caught.
            this.tv.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The adapter does nothing when the text equals what tv already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, modelGetTxt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dorvevia.bot.ui.widgets.suggest.OnSuggestItemClickListener clickListener = mClickListener;
        java.lang.Integer position = mPosition;
        com.dorvevia.bot.ui.widgets.suggest.BotSuggestModel model = mModel;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // A tap does nothing until a listener is set. Position is safely unboxed, so a listener set
        // while mPosition is null receives 0 on a tap.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onItemClick(model, androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never require a rebind.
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
