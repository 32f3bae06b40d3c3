/*
 * Keeps mRecord, mPosition and mListener in step with the views through a four-bit dirty mask.
 * Each setter stores its value, sets its bit under the lock and requests a rebind, and
 * executeBindings snapshots and clears the mask before touching any view. Only the record bit and
 * the full-rebind bit cause view work; position and listener are read when a click arrives.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.history.ItemClickListener;
import app.history.BotRechargeHistoryModel;
import com.dorvevia.bot.generated.callback.OnClickListener;
import app.resources.BindingVariables;
import app.resources.ViewIds;

/**
 * Card for one history entry. Its texts come from the item, and a click on the card forwards the
 * item and position to the listener. It implements OnClickListener.Listener so OnClickListener can route
 * the click back here.
 */
public class BotSourceTimeCardBindingImpl extends BotItemRechargeHistoryBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.source_label_tv, 5);
        sViewsWithIds.put(ViewIds.divider_1, 6);
        sViewsWithIds.put(ViewIds.time_label_tv, 7);
        sViewsWithIds.put(ViewIds.divider_2, 8);
        // Slots 5 to 9 are found by these ids; slots 1 to 4 are the text views found by binding
        // tags, and slot 0 is the card root, for 10 slots in all.
        sViewsWithIds.put(ViewIds.date_label_tv, 9);
    }

    // views
    @NonNull
    public final MaterialCardView mboundView0;
    @NonNull
    public final View.OnClickListener mCallback1;

    public long mDirtyFlags = -1L;

    public BotSourceTimeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public BotSourceTimeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor receives the slots in the parent's parameter order, not slot
        // order; the four text views whose tags are cleared below sit in slots 1 to 4.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[4]
            , (View) bindings[6]
            , (View) bindings[8]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[7]
            , (MaterialTextView) bindings[3]
            );
        this.amountText.setTag(null);
        this.noteText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 3, which makes the next executeBindings both rewrite all four texts
            // and attach the click listener.
            mDirtyFlags = 8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            // The item variable id is stored through setRecord, so setting item fills mRecord.
            setRecord((BotRechargeHistoryModel) variable);
        }
        else if (BindingVariables.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BindingVariables.listener == variableId) {
            setListener((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable BotRechargeHistoryModel Item) {
        this.mRecord = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the item id to match the variable id that setVariable routes to
        // setRecord.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen in one locked step, so a setter running during this pass
            // sets a fresh bit and schedules another rebind rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String  sourceJavaLangStringListenerSourceTxt = null;
        java.lang.String  dateJavaLangStringListenerDateTxt = null;
        java.lang.String  timeJavaLangStringListenerTimeTxt = null;
        // The record is read once into a local, so every text comes from the same record even if
        // setRecord runs meanwhile.
        BotRechargeHistoryModel  item = mRecord;
        java.lang.String  amountJavaLangStringListenerAmountTxt = null;

        // Mask 0x9 is the record bit or the full-rebind bit. After setPosition alone the mask is
        // 0x2, and since 0x2 & 0x9 is 0, no view is touched.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null record the four strings stay null and every text view is cleared.
                if (item != null) {
                    // read item.sourceTxt
                    sourceJavaLangStringListenerSourceTxt = item.getSourceTxt();
                    // read item.dateTxt
                    dateJavaLangStringListenerDateTxt = item.getDateTxt();
                    // read item.timeTxt
                    timeJavaLangStringListenerTimeTxt = item.getTimeTxt();
                    // read item.amountTxt
                    amountJavaLangStringListenerAmountTxt = item.getAmountTxt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, amountJavaLangStringListenerAmountTxt);
            TextViewBindingAdapter.setText(this.noteText, dateJavaLangStringListenerDateTxt);
            TextViewBindingAdapter.setText(this.timeText, sourceJavaLangStringListenerSourceTxt);
            TextViewBindingAdapter.setText(this.titleText, timeJavaLangStringListenerTimeTxt);
        }
        // Only a full rebind reattaches the click listener, and it is the same callback object
        // each time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        BotRechargeHistoryModel  item = mRecord;
        ItemClickListener  listener = mListener;
        java.lang.Integer  position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // A click with no listener set is ignored; record and position are passed even when null.
        listenerJavaLangObjectNull = (listener) != (null);

        if (listenerJavaLangObjectNull) {
            listener.onClick(item, position);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
