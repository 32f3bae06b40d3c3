/*
 * Binds one subscription list item. It holds four variables: model, position, click listener and
 * action name. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings copies the model's name text onto nameTv. It also wires two click callbacks, one
 * on the root view and one on subscribeBtn, which pass the variable values current at click time
 * to the listener. The mask is read and cleared under the lock before any field is used, so a
 * setter that races with a bind keeps its bit for the next pass.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;
import com.dorvevia.bot.generated.callback.OnClickListener;

import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;
import android.widget.Button;

public class BotItemVasSubscriptionBindingImpl extends BotItemVasSubscriptionBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Indexes here must match the casts in the private constructor: slot 3 is cast to
        // ImageView and slots 4 to 6 to TextView; slots 0 to 2 have no
        // id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.date_tv, 4);
        sViewsWithIds.put(R.id.price_tv, 5);
        sViewsWithIds.put(R.id.info_tv, 6);
    }

    // views
    @NonNull
    private final CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;

    public BotItemVasSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, slots 0 to 6, which is the highest index the
        // private constructor reads plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BotItemVasSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is watched, which is why
        // onFieldChange always returns false. Arguments must follow the superclass order; swapping
        // two slots of the same type, such as 4 and 5, would still compile but bind the wrong
        // views.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (ImageView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (Button) bindings[2]
        );
        this.mboundView0 = (CardView) bindings[0];
        // Only the three views that receive bindings have their tags cleared; views found only
        // through sViewsWithIds are left as they are.
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        this.subscribeBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        // The ids 2 and 1 are the case labels in _internalCallbackOnClick, so changing one here
        // without changing the switch would send clicks to the wrong handler.
        mCallback6 = new OnClickListener(this, 1);
        // Sets only bit 0x10, which both tests in executeBindings include, so the first bind
        // attaches both callbacks and writes the name text, as null if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone already makes executeBindings redo every
            // binding it has.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell it was
        // ignored; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.dorvevia.bot.ui.widgets.vas.BotVasSubscriptionModel) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((com.dorvevia.bot.ui.widgets.vas.OnVasSubscriptionItemClickListener) variable);
        } else if (BR.actionName == variableId) {
            setActionName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorvevia.bot.ui.widgets.vas.BotVasSubscriptionModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // The field is written before the bit is set, so a bind that finds bit 0x1 also reads
            // the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // Only the model bit 0x1 feeds executeBindings. position (0x2), clickListener (0x4)
            // and actionName (0x8) are read from the fields when a click arrives, so their bits
            // only mark the binding as pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable com.dorvevia.bot.ui.widgets.vas.OnVasSubscriptionItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setActionName(@Nullable String ActionName) {
        this.mActionName = ActionName;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionName);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies the mask and clears it under the lock; a setter that runs after this point
            // sets its bit again and starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvevia.bot.ui.widgets.vas.BotVasSubscriptionModel model = mModel;
        Integer position = mPosition;
        com.dorvevia.bot.ui.widgets.vas.OnVasSubscriptionItemClickListener clickListener = mClickListener;
        String actionName = mActionName;

        java.lang.String modelNameTxt = null;
        // 0x11 is the model bit 0x1 plus the full-invalidate bit 0x10. After only setPosition the
        // mask is 0x2, and 0x2 & 0x11 = 0, so nameTv is left alone. After setModel the mask is 0x1
        // and the text is refreshed. A null model gives null text.
        if ((dirtyFlags & 0x11L) != 0) {

            // read model.nameTxt
            modelNameTxt = ((model) != (null)) ? model.getNameTxt() : null;
        }
        // Only invalidateAll sets 0x10, so the listeners are attached once per full invalidate.
        // The callbacks read the variables at click time, so later setter calls need no rewiring.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
            this.subscribeBtn.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.nameTv, modelNameTxt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with: 2 for subscribeBtn and 1 for
        // the root view.
        switch(sourceId) {
            case 2: {
                com.dorvevia.bot.ui.widgets.vas.BotVasSubscriptionModel model = mModel;
                com.dorvevia.bot.ui.widgets.vas.OnVasSubscriptionItemClickListener clickListener = mClickListener;
                java.lang.String actionName = mActionName;
                java.lang.Integer position = mPosition;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // position is unboxed safely, so an unset position is passed as 0; model and
                    // actionName may be null and are passed on as they are.
                    clickListener.onSubscribeClick(model, androidx.databinding.ViewDataBinding.safeUnbox(position), actionName);
                }
                break;
            }
            case 1: {
                com.dorvevia.bot.ui.widgets.vas.BotVasSubscriptionModel model = mModel;
                com.dorvevia.bot.ui.widgets.vas.OnVasSubscriptionItemClickListener clickListener = mClickListener;
                java.lang.Integer position = mPosition;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // Same as the subscribe case, except that the listener gets no actionName.
                    clickListener.onItemClick(model, androidx.databinding.ViewDataBinding.safeUnbox(position));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): actionName
        flag 4 (0x10L): null
    flag mapping end*/
}
