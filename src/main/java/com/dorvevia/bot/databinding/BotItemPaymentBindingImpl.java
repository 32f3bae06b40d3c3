/*
 * Binds one payment list item: three text views show the date, source and amount strings of a
 * BotPaymentModel, and the item's root view passes clicks to an OnPaymentItemClickListener along
 * with the model and the position. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes a snapshot of those bits, clears them and updates
 * only the views whose inputs changed. The click path reads the stored fields at the moment of the
 * click, so it does not depend on a rebind having run.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;
import com.dorvevia.bot.generated.callback.OnClickListener;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BotItemPaymentBindingImpl extends BotItemPaymentBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id rather than by binding tag go into slots 4 to 6 of the seven-slot
        // array that mapBindings fills in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.source_label_tv, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.amount_label_tv, 6);
    }

    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback4;

    /**
     * Read and written only under this object's lock, so a setter's bit cannot slip in between
     * executeBindings' snapshot and its clear and then be lost.
     */
    private long mDirtyFlags = -1L;

    public BotItemPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BotItemPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 3 come from tagged views and slots 4 to 6 from the id map above; each cast
        // must line up with the matching parameter of the superclass constructor.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[1], (android.view.View) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        this.amountTv.setTag(null);
        this.dateTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sourceTv.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which ignores it because this item
        // has only one clickable view.
        mCallback4 = new OnClickListener(this, 1);
        // Sets only the 0x8 bit, so the first executeBindings both fills the texts and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough, because 0x8 on its own passes every mask
            // tested in executeBindings.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false so the caller can tell this binding lacks that variable; a
        // value of the wrong type fails its cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.dorvevia.bot.ui.widgets.payment.BotPaymentModel) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((com.dorvevia.bot.ui.widgets.payment.OnPaymentItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(com.dorvevia.bot.ui.widgets.payment.BotPaymentModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // No view is derived from the position, so this bit only keeps hasPendingBindings
            // true; the click handler reads mPosition directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setClickListener(com.dorvevia.bot.ui.widgets.payment.OnPaymentItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvevia.bot.ui.widgets.payment.BotPaymentModel model = mModel;
        java.lang.String modelDateTxt = null;
        java.lang.String modelSourceTxt = null;
        java.lang.Integer position = mPosition;
        com.dorvevia.bot.ui.widgets.payment.OnPaymentItemClickListener clickListener = mClickListener;
        java.lang.String modelAmountTxt = null;

        // Mask 0x9 means the model changed or a full rebind is due. For example, after setPosition
        // alone dirtyFlags is 0x2, and 0x2 & 0x9 is 0, so no getter runs and no text is touched.
        if ((dirtyFlags & 0x9L) != 0) {


            // A null model leaves all three strings null, and those nulls are still passed to
            // TextViewBindingAdapter.setText below.
            if (model != null) {
                // read model.dateTxt
                modelDateTxt = model.getDateTxt();
                // read model.sourceTxt
                modelSourceTxt = model.getSourceTxt();
                // read model.amountTxt
                modelAmountTxt = model.getAmountTxt();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.amountTv, modelAmountTxt);
            TextViewBindingAdapter.setText(this.dateTv, modelDateTxt);
            TextViewBindingAdapter.setText(this.sourceTv, modelSourceTxt);
        }
        // The callback object never changes, so it is attached only on a full rebind; the 0x4 bit
        // from setClickListener matches no branch here.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The fields are read when the click happens, so a listener set after the last rebind
        // still receives it. With no listener the click is dropped, while a null model or position
        // is passed on unchanged.
        com.dorvevia.bot.ui.widgets.payment.BotPaymentModel model = mModel;
        com.dorvevia.bot.ui.widgets.payment.OnPaymentItemClickListener clickListener = mClickListener;
        java.lang.Integer position = mPosition;


        if (clickListener != null) {
            clickListener.onItemClick(model, position);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): position
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
