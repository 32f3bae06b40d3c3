/*
 * Binds one reported-issue row. Five labels show the id, status, created, account and
 * to-be-resolved text from a BotReportedIssueModel, and a sixth, knowMoreTv, shows actionName. Two
 * click sources are wired: the row root (id 1) reports onItemClick, and knowMoreTv (id 2) reports
 * onKnowMoreClick with the current action name. Setters mark bits in mDirtyFlags and request a
 * rebind; executeBindings consumes those bits under the object lock and refreshes only the views
 * whose inputs changed. Both callbacks read the fields at click time, so swapping the model,
 * position, listener or action name needs no reattachment.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvevia.bot.BR;
import com.dorvevia.bot.generated.callback.OnClickListener;
import com.dorvevia.bot.ui.widgets.issue.list.BotReportedIssueModel;
import com.dorvevia.bot.ui.widgets.issue.list.OnReportedIssueItemClickListener;
import com.dorvevia.bot.ui.widgets.txt.BotBtnTxtWidget;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BotItemReportedIssueBindingImpl extends BotItemReportedIssueBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 model, 0x2 position, 0x4 clickListener, 0x8 actionName, 0x10 full rebind. -1L
     * keeps everything dirty until invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback12;
    /**
     * mCallback12 (source 1) goes on the row root and mCallback13 (source 2) on knowMoreTv. Both
     * route to _internalCallbackOnClick, which switches on that id.
     */
    private final View.OnClickListener mCallback13;

    public BotItemReportedIssueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0, then the six widgets in indexes 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BotItemReportedIssueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots handed to the superclass in its parameter order: account 3, created 2, id 1,
        // knowMore 6, status 5, toBeResolved 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (BotBtnTxtWidget) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.accountTv.setTag(null);
        this.createdTv.setTag(null);
        this.idTv.setTag(null);
        this.knowMoreTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusTv.setTag(null);
        this.toBeResolvedTv.setTag(null);
        this.setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x11, 0x10 and 0x18), so
                // this one bit drives all three blocks.
                mDirtyFlags = 0x10L;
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
        // An unrecognised id returns false. A value of the wrong type fails its cast with
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((com.dorvevia.bot.ui.widgets.issue.list.BotReportedIssueModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.dorvevia.bot.ui.widgets.issue.list.OnReportedIssueItemClickListener) variable);
        }
        else if (BR.actionName == variableId) {
            setActionName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dorvevia.bot.ui.widgets.issue.list.BotReportedIssueModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.dorvevia.bot.ui.widgets.issue.list.OnReportedIssueItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setActionName(@Nullable java.lang.String ActionName) {
        this.mActionName = ActionName;
        synchronized(this) {
            // Tested only by the 0x18 mask, so just knowMoreTv's text refreshes. The stored name
            // also travels with every know-more click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.actionName);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared atomically, so a value set during this pass is kept for the next
            // one.
            mDirtyFlags = 0;
        }
        com.dorvevia.bot.ui.widgets.issue.list.BotReportedIssueModel model = mModel;
        java.lang.Integer position = mPosition;
        com.dorvevia.bot.ui.widgets.issue.list.OnReportedIssueItemClickListener clickListener = mClickListener;
        java.lang.String actionName = mActionName;
        java.lang.String modelCreatedOn = null;
        java.lang.String modelToBeResolvedIn = null;
        java.lang.String modelAccountNumber = null;
        java.lang.String modelStatus = null;
        java.lang.String modelIdTxt = null;

        // Example: setModel then setActionName before a pass gives 0x9. Then 0x9 & 0x11 = 0x1
        // updates the five model labels, 0x9 & 0x18 = 0x8 updates knowMoreTv, and 0x9 & 0x10 = 0
        // skips reattaching the listeners. A null model sets all five labels to null text.
        if ((dirtyFlags & 0x11L) != 0) {



                if (model != null) {
                    // read model.idTxt
                    modelIdTxt = model.getIdTxt();
                    // read model.toBeResolvedIn
                    modelToBeResolvedIn = model.getToBeResolvedIn();
                    // read model.createdOn
                    modelCreatedOn = model.getCreatedOn();
                    // read model.accountNumber
                    modelAccountNumber = model.getAccountNumber();
                    // read model.status
                    modelStatus = model.getStatus();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountTv, modelAccountNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdTv, modelCreatedOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idTv, modelIdTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, modelStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toBeResolvedTv, modelToBeResolvedIn);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Both listeners are fixed objects, so they are attached only on a full rebind.
            this.knowMoreTv.setOnClickListener(mCallback13);
            this.mboundView0.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.knowMoreTv, actionName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener at construction; any other value does nothing.
        switch(sourceId) {
            case 1: {
                com.dorvevia.bot.ui.widgets.issue.list.BotReportedIssueModel model = mModel;
                com.dorvevia.bot.ui.widgets.issue.list.OnReportedIssueItemClickListener clickListener = mClickListener;
                java.lang.Integer position = mPosition;



                // A null listener makes the click a no-op. position is unboxed safely, so an unset
                // position is passed as 0.
                if (clickListener != null) {
                    clickListener.onItemClick(model, androidx.databinding.ViewDataBinding.safeUnbox(position));
                }
                break;
            }
            case 2: {
                com.dorvevia.bot.ui.widgets.issue.list.BotReportedIssueModel model = mModel;
                com.dorvevia.bot.ui.widgets.issue.list.OnReportedIssueItemClickListener clickListener = mClickListener;
                java.lang.String actionName = mActionName;
                java.lang.Integer position = mPosition;



                if (clickListener != null) {
                    // Passes the action name as it stands at click time, which is null if
                    // setActionName was never called.
                    clickListener.onKnowMoreClick(model, androidx.databinding.ViewDataBinding.safeUnbox(position), actionName);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so there is nothing to react
        // to.
        return false;
    }
}
