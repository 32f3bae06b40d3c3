/*
 * Concrete binding for a key-value row. Setters mark model, listener or position changes as bits
 * in mDirtyFlags and request a rebind. executeBindings takes the bits, writes the model's key and
 * value text into keyTv and valueTv when the model or invalidate bit is set, and attaches one
 * click listener to the root on the invalidate pass. A click on the root arrives in
 * _internalCallbackOnClick, which passes the current model and position to the listener.
 */
package com.dorvevia.bot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BotItemKeyValueBindingImpl extends BotItemKeyValueBinding implements com.dorvevia.bot.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the spacer (slot 3) and the divider (slot 4) are found by id; keyTv (slot 1) and
        // valueTv (slot 2) come from the tags mapBindings reads.
        sViewsWithIds.put(R.id.spacer_view, 3);
        sViewsWithIds.put(R.id.divider_view, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback9;

    public BotItemKeyValueBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, keyTv, valueTv, spacer and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BotItemKeyValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots to match the parent's parameters, for example divider slot 4
        // goes first and valueTv slot 2 goes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (TextView) bindings[2]
            );
        this.keyTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to find the root and the two text views; setRootTag then stores
        // this binding on the root.
        this.valueTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.dorvevia.bot.generated.callback.OnClickListener(this, 1);
        // Sets 0x8, which makes the first executeBindings fill both texts and attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; nothing is lost, because 0x8 already triggers every
                // update that executeBindings makes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones starting value before the constructor's
            // invalidateAll, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false and ignores the value for an id this layout does not declare; a value of
        // the wrong type fails at its cast.
        if (BR.model == variableId) {
            setModel((com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.dorvevia.bot.ui.widgets.keyvaluelist.OnKeyValueItemClickListener) variable);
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
     * Same order in each setter: store, set the bit under the lock (model 0x1, clickListener 0x2,
     * position 0x4), notify observers, request a rebind.
     */
    public void setModel(@Nullable com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.dorvevia.bot.ui.widgets.keyvaluelist.OnKeyValueItemClickListener ClickListener) {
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
            // Taking and clearing the bits under one lock ensures a bit set concurrently lands in
            // exactly one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueModel model = mModel;
        java.lang.String modelValueTxt = null;
        com.dorvevia.bot.ui.widgets.keyvaluelist.OnKeyValueItemClickListener clickListener = mClickListener;
        java.lang.String modelKeyTxt = null;
        java.lang.Integer position = mPosition;

        // Masking with 0x9 (model 0x1 plus invalidate 0x8) means only a new model or invalidateAll
        // re-reads the texts; a listener change alone, 0x2 & 0x9, is zero and skips them.
        if ((dirtyFlags & 0x9L) != 0) {



                // Both getters are read from the same model, so key and value always come from one
                // snapshot; a null model leaves both null.
                if (model != null) {
                    // read model.valueTxt
                    modelValueTxt = model.getValueTxt();
                    // read model.keyTxt
                    modelKeyTxt = model.getKeyTxt();
                }
        }
        // Null texts clear both views; TextViewBindingAdapter.setText leaves a view alone when its
        // text is unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyTv, modelKeyTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTv, modelValueTxt);
        }
        // The callback object stays the same for the binding's life, so it only needs attaching on
        // an invalidate pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueModel model = mModel;
        // clickListener
        com.dorvevia.bot.ui.widgets.keyvaluelist.OnKeyValueItemClickListener clickListener = mClickListener;
        // position
        java.lang.Integer position = mPosition;



        // Model, listener and position are copied before this check so that one click uses a
        // consistent set; with no listener the click is dropped, and position is unboxed to int
        // for the call, null giving 0.
        if (clickListener != null) {
            // clickListener.onItemClick(model, position)
            clickListener.onItemClick(model, androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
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
