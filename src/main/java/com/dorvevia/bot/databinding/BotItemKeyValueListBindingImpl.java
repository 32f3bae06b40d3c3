/*
 * Implements the key-value row binding: the constructor maps the root and the
 * key_value_list_widget view from the layout, creates one OnClickListener callback with id 1 and
 * marks everything dirty. Each setter stores its value, sets a bit in mDirtyFlags under the object
 * lock, notifies the property and requests a rebind. executeBindings later swaps the flags to zero
 * and attaches the click callback to the root view, but only on a full rebind. A tap then reaches
 * _internalCallbackOnClick, which passes the current model and position to the click listener if
 * one is set.
 */
package com.dorvevia.bot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;
import com.dorvevia.bot.generated.callback.OnClickListener;
import com.dorvevia.bot.ui.widgets.keyvaluelist.list.BotListOfKeyValueListModel;
import com.dorvevia.bot.ui.widgets.keyvaluelist.list.OnKeyValueListItemClickListener;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public class BotItemKeyValueListBindingImpl extends BotItemKeyValueListBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 in the bindings array becomes keyValueListWidget. Slot 0 is the root, which has
        // no id entry.
        sViewsWithIds.put(R.id.key_value_list_widget, 1);
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Created once, so the same listener object is set on the root on every full rebind.
     */
    private final android.view.View.OnClickListener mCallback5;

    // bits: 0x1 model, 0x2 clickListener, 0x4 position, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public BotItemKeyValueListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps 2 slots: index 0 for the root and index 1 for the widget.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BotItemKeyValueListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, which matches onFieldChange: it reacts to no field.
        super(bindingComponent, root, 0
            , (com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWidget) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Without this, the first executeBindings would not see the full-rebind bit and the click
        // callback would never be installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. The full-rebind bit 0x8 alone is enough, because
            // executeBindings tests only that bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since mDirtyFlags starts at
            // -1 and then becomes 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, so callers can tell the variable does not belong to this
        // layout. A value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((BotListOfKeyValueListModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((OnKeyValueListItemClickListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(BotListOfKeyValueListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(OnKeyValueListItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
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
            // The read and the clear happen under one lock. A setter that races with this call
            // either lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvevia.bot.ui.widgets.keyvaluelist.list.BotListOfKeyValueListModel model = mModel;
        com.dorvevia.bot.ui.widgets.keyvaluelist.list.OnKeyValueListItemClickListener clickListener = mClickListener;
        java.lang.Integer position = mPosition;

        // Example: after setModel alone, dirtyFlags is 0x1, this test fails and nothing is
        // rebound. Only the 0x8 from invalidateAll sets the listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.dorvevia.bot.ui.widgets.keyvaluelist.list.BotListOfKeyValueListModel model = mModel;
        // clickListener
        com.dorvevia.bot.ui.widgets.keyvaluelist.list.OnKeyValueListItemClickListener clickListener = mClickListener;
        // position
        java.lang.Integer position = mPosition;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener set, a tap is ignored. Model and position are passed through unchecked,
        // even when null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {











            clickListener.onItemClick(model, position);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

}
