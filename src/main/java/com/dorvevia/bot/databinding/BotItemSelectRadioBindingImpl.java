/*
 * Binds one select-radio row. idTv shows the model's id text, and a click on the row root calls
 * onItemClick on the OnSelectRadioItemClickListener with the model and the position. Setters store
 * a value, set a bit in mDirtyFlags and request a rebind; executeBindings takes and clears the
 * bits under the lock and refreshes only what changed. checkIv and layout_2 are mapped into the
 * binding but never updated here, so any check state is left to whoever uses those public fields.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;
import com.dorvevia.bot.generated.callback.OnClickListener;
import com.dorvevia.bot.ui.widgets.selectradio.FenvoZoRadioModel;
import com.dorvevia.bot.ui.widgets.selectradio.OnSelectRadioItemClickListener;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class BotItemSelectRadioBindingImpl extends BotItemSelectRadioBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // layout and check_iv fill slots 2 and 3. Slot 0 is the root and slot 1 is idTv, and the
        // constructor clears the tags of both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.check_iv, 3);
    }
    /**
     * Bits: 0x1 model, 0x2 clickListener, 0x4 position, 0x8 full rebind. The listener and position
     * bits are in the reverse order from the other row bindings, so masks cannot be copied between
     * them.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback10;

    public BotItemSelectRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, idTv, layout and checkIv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BotItemSelectRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        // Only idTv and the root have their tags cleared; the views in slots 2 and 3 are left as
        // found.
        this.idTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks used by executeBindings, so a full rebind both refreshes
                // the text and attaches the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type throws ClassCastException in the
        // cast.
        if (BR.model == variableId) {
            setModel((com.dorvevia.bot.ui.widgets.selectradio.FenvoZoRadioModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.dorvevia.bot.ui.widgets.selectradio.OnSelectRadioItemClickListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorvevia.bot.ui.widgets.selectradio.FenvoZoRadioModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.dorvevia.bot.ui.widgets.selectradio.OnSelectRadioItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Never tested in executeBindings; the listener is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Also untested; mPosition is read at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so setters running concurrently mark the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvevia.bot.ui.widgets.selectradio.FenvoZoRadioModel model = mModel;
        com.dorvevia.bot.ui.widgets.selectradio.OnSelectRadioItemClickListener clickListener = mClickListener;
        java.lang.Integer position = mPosition;
        java.lang.String modelIdTxt = null;

        // Example: the first pass after construction sees 0x8, and 0x8 & 0x9 is non-zero, so idTv
        // is set, to null text if no model exists yet. A later setModel gives 0x1, which refreshes
        // idTv but skips the listener block.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.idTxt
                    modelIdTxt = model.getIdTxt();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTv, modelIdTxt);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback object is fixed, so it is attached once per full rebind.
            this.mboundView0.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dorvevia.bot.ui.widgets.selectradio.FenvoZoRadioModel model = mModel;
        com.dorvevia.bot.ui.widgets.selectradio.OnSelectRadioItemClickListener clickListener = mClickListener;
        java.lang.Integer position = mPosition;



        // A null listener makes the click a no-op. position is unboxed safely, so an unset
        // position is passed as 0.
        if (clickListener != null) {
            clickListener.onItemClick(model, androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change can arrive here.
        return false;
    }
}
