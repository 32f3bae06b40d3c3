/*
 * Binds a sub-account row. It fills numTv and typeTv from the model's getNumTxt and getTypeTxt,
 * and sends taps on the root view to the stored click listener with the model and position.
 * Setters store a value, set one bit in mDirtyFlags and request a rebind. executeBindings then
 * takes all the bits at once and redoes only the work those bits touch. The texts depend on the
 * model bit 0x1 and the full-refresh bit 0x8, while the listener and position are read only when a
 * click arrives.
 */
package com.dorvevia.bot.databinding;

import android.view.View;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;

public class BotItemSubAccountBindingImpl extends BotItemSubAccountBinding implements com.dorvevia.bot.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is found by id, at slot 3. The root (slot 0) and the two text views (slots
        // 1 and 2) are located through binding tags in the layout.
        sViewsWithIds.put(R.id.iv, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback19;

    public BotItemSubAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, numTv, typeTv and iv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BotItemSubAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and both text views once they are captured. The icon
        // was found by id, so its tag is left alone.
        this.mboundView0.setTag(null);
        this.numTv.setTag(null);
        this.typeTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.dorvevia.bot.generated.callback.OnClickListener(this, 1);
        // The first pass runs with flag 3 only. Because 0x8 is inside the text mask 0x9, that
        // single bit both attaches the callback and fills the texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough for a full refresh, because every check in
                // executeBindings includes that bit.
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
            setModel((com.dorvevia.bot.ui.widgets.account.sub.BotSubAccountModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.dorvevia.bot.ui.widgets.account.sub.OnSubAccountItemClickListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            // An unknown id leaves every field and flag untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.dorvevia.bot.ui.widgets.account.sub.BotSubAccountModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(com.dorvevia.bot.ui.widgets.account.sub.OnSubAccountItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 lies outside both masks, 0x9 and 0x8, so a new listener causes no view work.
            // Clicks read it from mClickListener.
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
            // Taking and clearing the flags in one locked step keeps setter calls from other
            // threads from being dropped during this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeTxtModelGetTypeTxt = null;
        java.lang.String numTxtModelGetNumTxt = null;
        com.dorvevia.bot.ui.widgets.account.sub.BotSubAccountModel model = mModel;
        com.dorvevia.bot.ui.widgets.account.sub.OnSubAccountItemClickListener clickListener = mClickListener;
        java.lang.Integer position = mPosition;

        // Mask 0x9 joins the model bit 0x1 and the refresh bit 0x8. If only setModel ran, the
        // flags are 0x1, and 0x1 & 0x9 = 0x1, so both strings are read. If only setPosition ran,
        // the flags are 0x4, and 0x4 & 0x9 = 0, so the texts are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model, both strings stay null, and the text views receive null
                // below.
                if (model != null) {
                    // read model.typeTxt
                    typeTxtModelGetTypeTxt = model.getTypeTxt();
                    // read model.numTxt
                    numTxtModelGetNumTxt = model.getNumTxt();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The adapter call skips the update when the new text equals what is already shown, so
            // a refresh with unchanged strings causes no extra layout work.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numTv, numTxtModelGetNumTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeTv, typeTxtModelGetTypeTxt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dorvevia.bot.ui.widgets.account.sub.OnSubAccountItemClickListener clickListener = mClickListener;
        java.lang.Integer position = mPosition;
        com.dorvevia.bot.ui.widgets.account.sub.BotSubAccountModel model = mModel;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // A missing listener makes the tap a no-op. A null mPosition is unboxed safely and is
        // passed as 0.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onItemClick(model, androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observable fields, this always reports that no rebind is needed.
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
