/*
 * Implements the order-status row: it fills the title, status and amount views from
 * BotOrderStatusModel and sends taps on the root view to OnOrderStatusItemClickListener. Setters
 * record bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the lock, reads the model's texts when the model or full-rebind bit is set, and writes
 * them with ViewPorts.BioMetricAlertDialogueDu. It attaches the single click callback only on a
 * full rebind. Clicks read the current fields at tap time, so a new position or listener works
 * without a rebind.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;
import com.dorvevia.bot.generated.callback.OnClickListener;
import com.dorvevia.bot.ui.widgets.orderstatus.BotOrderStatusModel;
import com.dorvevia.bot.ui.widgets.orderstatus.OnOrderStatusItemClickListener;

import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;

public class BotItemOrderStatusBindingImpl extends BotItemOrderStatusBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding take slots 4 to 7. Slots 1 to 3 hold titleTv,
        // orderStatusTv and amountTv.
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.order_status_label_tv, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.created_on_tv, 7);
    }
    // views
    private final CardView mboundView0;
    /**
     * Created once with id 1. The callback ignores sourceId, since this is the only one.
     */
    private final android.view.View.OnClickListener mCallback2;

    // bits: 0x1 model, 0x2 position, 0x4 clickListener, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public BotItemOrderStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0, the bound text views at 1 to 3 and the id-only views at 4 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BotItemOrderStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Tags are cleared only on the root and on the views the bindings write to.
        this.amountTv.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.orderStatusTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Sets 0x8, so the first pass both reads the model and installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 satisfies both tests in executeBindings, since 0x9 and 0x8 each contain it.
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
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((BotOrderStatusModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((OnOrderStatusItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(BotOrderStatusModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        // Bit 0x2 triggers a rebind pass, but nothing in executeBindings tests it; the position is
        // used only when a click happens.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setClickListener(OnOrderStatusItemClickListener ClickListener) {
        // Bit 0x4 is not tested either, because the listener is read inside the click callback.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so setters running in the meantime
            // keep their bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleTxt = null;
        java.lang.String modelDateTxt = null;
        java.lang.String modelStatusTxt = null;
        com.dorvevia.bot.ui.widgets.orderstatus.BotOrderStatusModel model = mModel;
        java.lang.Integer position = mPosition;
        com.dorvevia.bot.ui.widgets.orderstatus.OnOrderStatusItemClickListener clickListener = mClickListener;

        // Example: setModel gives 0x1, and 0x1 & 0x9 is nonzero, so the texts are read.
        // setPosition alone gives 0x2, and 0x2 & 0x9 is 0, so the views keep their text.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves all three strings null. Those nulls are still written to the
                // views below, replacing any earlier text.
                if (model != null) {
                    // read model.titleTxt
                    modelTitleTxt = model.getTitleTxt();
                    // read model.dateTxt
                    modelDateTxt = model.getDateTxt();
                    // read model.statusTxt
                    modelStatusTxt = model.getStatusTxt();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // amountTv receives the date text; createdOnTv is never written here.
            TextViewBindingAdapter.setText(this.amountTv, modelDateTxt);
            TextViewBindingAdapter.setText(this.orderStatusTv, modelStatusTxt);
            TextViewBindingAdapter.setText(this.titleTv, modelTitleTxt);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind. Later setter calls never reattach the listener, because
            // mCallback2 already reads the latest fields.
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dorvevia.bot.ui.widgets.orderstatus.BotOrderStatusModel model = mModel;
        // clickListener
        com.dorvevia.bot.ui.widgets.orderstatus.OnOrderStatusItemClickListener clickListener = mClickListener;
        // position
        java.lang.Integer position = mPosition;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Without a listener the tap is dropped. Model and position are passed on even when null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            clickListener.onItemClick(model, position);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing except the setters and invalidateAll
        // marks this binding dirty.
        return false;
    }

}
