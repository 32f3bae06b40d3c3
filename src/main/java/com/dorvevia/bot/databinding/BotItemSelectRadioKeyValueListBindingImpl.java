/*
 * Binds one row of a selectable radio key-value list. It captures the row's views, stores the
 * model, click listener and position passed through setVariable or the setters, and turns a tap on
 * the root view into an onItemClick(model, position) call. Each setter sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later drains those bits under the same lock, and only the
 * bit set by invalidateAll leads to view work: attaching the click callback. The model, listener
 * and position are read when the click happens, so changing them needs no view refresh.
 */
package com.dorvevia.bot.databinding;

import android.view.View;

import com.dorvevia.bot.BR;
import lanmetec.duapp.splash.R;

public class BotItemSelectRadioKeyValueListBindingImpl extends BotItemSelectRadioKeyValueListBinding implements com.dorvevia.bot.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go in slots 1 to 3 of the bindings array. Slot 0, the root, has no
        // entry in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.check_iv, 2);
        sViewsWithIds.put(R.id.key_value_list_widget, 3);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback16;

    public BotItemSelectRadioKeyValueListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for four slots: the root at 0 plus the highest id-mapped index, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BotItemSelectRadioKeyValueListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWithoutCardWidget) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the binding tag that mapBindings used to locate the root, once the view has been
        // captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.dorvevia.bot.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 3 is the only bit executeBindings acts on
                // here, so any earlier model, listener or position bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll.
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
            setModel((com.dorvevia.bot.ui.widgets.selectradiokeyvaluelist.FenvoZoRadioKeyValueListModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.dorvevia.bot.ui.widgets.selectradiokeyvaluelist.OnSelectRadioKeyValueListItemClickListener) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            // An id this layout does not declare returns false and changes nothing. A known id
            // with a value of the wrong type throws ClassCastException at its cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.dorvevia.bot.ui.widgets.selectradiokeyvaluelist.FenvoZoRadioKeyValueListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings here tests only 0x8, so a new model changes
            // no view. The model is read when the row is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(com.dorvevia.bot.ui.widgets.selectradiokeyvaluelist.OnSelectRadioKeyValueListItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The listener only needs storing, because _internalCallbackOnClick reads
            // mClickListener at click time.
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
            // Copying and clearing the flags inside one lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorvevia.bot.ui.widgets.selectradiokeyvaluelist.FenvoZoRadioKeyValueListModel model = mModel;
        com.dorvevia.bot.ui.widgets.selectradiokeyvaluelist.OnSelectRadioKeyValueListItemClickListener clickListener = mClickListener;
        java.lang.Integer position = mPosition;

        // After the constructor the flags are 0x8, and 0x8 & 0x8 is non-zero, so the callback is
        // attached. A later setModel leaves 0x1, and 0x1 & 0x8 is 0, so nothing is redone.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback16);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dorvevia.bot.ui.widgets.selectradiokeyvaluelist.OnSelectRadioKeyValueListItemClickListener clickListener = mClickListener;
        java.lang.Integer position = mPosition;
        com.dorvevia.bot.ui.widgets.selectradiokeyvaluelist.FenvoZoRadioKeyValueListModel model = mModel;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;

        // If no listener is set, the click does nothing. Position is unboxed safely, so an unset
        // position is passed as 0. The model may be null and is passed on as it is.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onItemClick(model, androidx.databinding.ViewDataBinding.safeUnbox(position));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and no field
        // change triggers a rebind.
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
