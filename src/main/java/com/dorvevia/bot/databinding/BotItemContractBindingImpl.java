/*
 * Concrete binding for the contract row. It maps the inflated view tree into the parent's typed
 * fields, records which variables changed as bits in mDirtyFlags, and installs a single click
 * handler on the root view. Each setter stores its value, sets its bit and requests a rebind.
 * executeBindings later takes the bits and zeroes them under the lock, then applies only what they
 * call for. Here that is only the root click listener, attached on the pass after invalidateAll,
 * while a click reads the live model, listener and position and forwards them.
 */
package com.dorvevia.bot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;

import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BotItemContractBindingImpl extends BotItemContractBinding implements com.dorvevia.bot.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id in the layout to its slot in the bindings array that mapBindings
        // fills; slot 0 is the root, so these ids take slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.check_iv, 2);
        sViewsWithIds.put(R.id.contract_name_tv, 3);
        sViewsWithIds.put(R.id.contract_num_tv, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.name_tv, 6);
        sViewsWithIds.put(R.id.key_list_widget, 7);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;

    public BotItemContractBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots, one for the root plus the seven ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BotItemContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle; each cast index follows sViewsWithIds, for example layout is slot 1 and
        // keyListWidget is slot 7.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.dorvevia.bot.ui.widgets.keylist.BotKeyListWidget) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the tag that mapBindings read on the root; setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dorvevia.bot.generated.callback.OnClickListener(this, 1);
        // Sets the 0x8 bit so that the first executeBindings attaches the root click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than OR-ing it, which drops any pending 0x1, 0x2 or 0x4
                // bits; this costs nothing here because executeBindings acts only on 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags
            // before the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was ignored; a wrong object type for a known id throws ClassCastException at
        // the cast.
        if (BR.model == variableId) {
            setModel((com.dorvevia.bot.ui.widgets.contract.BotContractModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.dorvevia.bot.ui.widgets.contract.OnContractItemClickListener) variable);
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
     * Every setter follows the same order: store the field, set its own bit under the lock, notify
     * property observers, then request a rebind; model is 0x1, clickListener is 0x2 and position
     * is 0x4.
     */
    public void setModel(@Nullable com.dorvevia.bot.ui.widgets.contract.BotContractModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.dorvevia.bot.ui.widgets.contract.OnContractItemClickListener ClickListener) {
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
            // Reading and clearing under one lock means a concurrent setter's bit is either taken
            // in this pass or left whole for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvevia.bot.ui.widgets.contract.BotContractModel model = mModel;
        com.dorvevia.bot.ui.widgets.contract.OnContractItemClickListener clickListener = mClickListener;
        java.lang.Integer position = mPosition;
        // Only the 0x8 bit leads to view work, so later setter calls change nothing on screen;
        // clicks see new values because the click handler reads the fields when it runs.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dorvevia.bot.ui.widgets.contract.BotContractModel model = mModel;
        // clickListener
        com.dorvevia.bot.ui.widgets.contract.OnContractItemClickListener clickListener = mClickListener;
        // position
        java.lang.Integer position = mPosition;



        // The fields are copied to locals first so that one click uses a single snapshot; with no
        // listener the click is dropped, and otherwise the boxed position is unboxed to int for
        // the call, null giving 0.
        if (clickListener != null) {
            // clickListener.onItemClick(model, position)
            clickListener.onItemClick(model, androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is observable, so no field change ever needs a rebind.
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
