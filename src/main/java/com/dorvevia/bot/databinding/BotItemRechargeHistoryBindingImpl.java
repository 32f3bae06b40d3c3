/*
 * Binds one recharge-history row. Four labels show the source, date, time and amount text read
 * from a BotRechargeHistoryModel, and a click anywhere on the row root goes to an
 * OnRechargeHistoryItemClickListener with the model and the row position. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock and touches only the views whose inputs changed. The click path
 * reads the current fields at click time, so model, position and listener can be swapped without
 * reattaching the root listener.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;
import com.dorvevia.bot.generated.callback.OnClickListener;
import com.dorvevia.bot.ui.widgets.rechargehistory.BotRechargeHistoryModel;
import com.dorvevia.bot.ui.widgets.rechargehistory.OnRechargeHistoryItemClickListener;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BotItemRechargeHistoryBindingImpl extends BotItemRechargeHistoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Pairs each labelled view id with its slot in the bindings array, slots 5 to 9. Slots 0
        // to 4 are the root and the four value labels, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.source_label_tv, 5);
        sViewsWithIds.put(R.id.divider_1, 6);
        sViewsWithIds.put(R.id.time_label_tv, 7);
        sViewsWithIds.put(R.id.divider_2, 8);
        sViewsWithIds.put(R.id.date_label_tv, 9);
    }
    /**
     * Bit layout: 0x1 model, 0x2 position, 0x4 clickListener, 0x8 full rebind. Starting at -1L
     * marks every bit dirty until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public BotItemRechargeHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 10 so it holds slot 0 (the root) through slot 9 (the date label).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BotItemRechargeHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass: amount, date label, date, two dividers, source
        // label, source, time label, time. The 0 is the local field count, which is why
        // onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.amountTv.setTag(null);
        this.dateTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sourceTv.setTag(null);
        this.timeTv.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Requests a full first bind; without it the root would never get its click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them. 0x8 alone is enough, because
                // every block in executeBindings tests a mask that contains 0x8.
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
        // Routes a variable id to its typed setter. A value of the wrong type fails the cast with
        // ClassCastException, and an unknown id returns false so the caller knows it was not
        // consumed.
        if (BR.model == variableId) {
            setModel((com.dorvevia.bot.ui.widgets.rechargehistory.BotRechargeHistoryModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.dorvevia.bot.ui.widgets.rechargehistory.OnRechargeHistoryItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorvevia.bot.ui.widgets.rechargehistory.BotRechargeHistoryModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Tested through the 0x9 mask, so the four labels refresh on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No block in executeBindings tests 0x2. The position is read straight from mPosition
            // when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.dorvevia.bot.ui.widgets.rechargehistory.OnRechargeHistoryItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // This bit is also never tested, because the attached root listener reads
            // mClickListener at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvevia.bot.ui.widgets.rechargehistory.BotRechargeHistoryModel model = mModel;
        java.lang.Integer position = mPosition;
        com.dorvevia.bot.ui.widgets.rechargehistory.OnRechargeHistoryItemClickListener clickListener = mClickListener;
        java.lang.String modelTimeTxt = null;
        java.lang.String modelAmountTxt = null;
        java.lang.String modelSourceTxt = null;
        java.lang.String modelDateTxt = null;

        // Example: after setModel alone the flags are 0x1. Since 0x1 & 0x9 = 0x1 the labels
        // update, while 0x1 & 0x8 = 0 leaves the listener alone. With a null model all four
        // strings stay null and reach setText as null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.sourceTxt
                    modelSourceTxt = model.getSourceTxt();
                    // read model.dateTxt
                    modelDateTxt = model.getDateTxt();
                    // read model.timeTxt
                    modelTimeTxt = model.getTimeTxt();
                    // read model.amountTxt
                    modelAmountTxt = model.getAmountTxt();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTv, modelAmountTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTv, modelDateTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceTv, modelSourceTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, modelTimeTxt);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dorvevia.bot.ui.widgets.rechargehistory.BotRechargeHistoryModel model = mModel;
        com.dorvevia.bot.ui.widgets.rechargehistory.OnRechargeHistoryItemClickListener clickListener = mClickListener;
        java.lang.Integer position = mPosition;



        // A null listener makes the click a no-op. The model is passed as it is and may be null,
        // and position is unboxed safely, so an unset position is passed as 0.
        if (clickListener != null) {
            clickListener.onItemClick(model, androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
