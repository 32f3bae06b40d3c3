/*
 * Binds a reported-issue card. Five text views show fields read from a BotReportedIssueModel, and
 * an action button shows a separate text string. Clicks on the card and on the button go to a
 * BotIssueClickListeners. Each setter stores its value, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose bits
 * are set. Click handling reads item, position, text and listener at the moment of the click, so a
 * change of position or listener needs no view update.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.obsavio.BotIssueClickListeners;
import app.obsavio.BotReportedIssueModel;
import com.dorvevia.bot.generated.callback.OnClickListener;
import app.resources.BindingVariables;

import com.dorvevia.bot.ui.widgets.txt.BotBtnTxtWidget;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public class BotBtnTxtBinding extends BotItemReportedIssueBinding implements OnClickListener.Listener {

    /**
     * With no included layouts and no id map, mapBindings fills all seven view slots from the
     * views' binding tags alone.
     */
    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds = null;

    // views
    public final MaterialCardView card;
    /**
     * Click wrappers call _internalCallbackOnClick with id 2 for the action button and id 1 for
     * the card. They are attached only when the all-bindings bit is set.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;

    public BotBtnTxtBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, with index 0 being the card; the parent receives slots 1 to 6 in its own
        // parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }
    public BotBtnTxtBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            , (BotBtnTxtWidget) bindings[6]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[4]
            );
        // Each binding tag is cleared once its view has been captured; the same is done for every
        // bound view below.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.actionButton.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Marks all bindings dirty, so the first executeBindings fills every text and attaches
        // both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Only the all-bindings bit 0x10 is needed, because every
                // block in executeBindings tests for it (0x11, 0x10 and 0x18 all contain it).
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

    /**
     * Dispatches by variable id to the typed setter and returns false for ids this layout does not
     * use. A value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((BotReportedIssueModel) variable);
        }
        else if (BindingVariables.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BindingVariables.listener == variableId) {
            setListener((BotIssueClickListeners) variable);
        }
        else if (BindingVariables.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, sets bit 0x1, notifies observers of the item property and schedules a
     * rebind. The other three setters follow the same steps with bits 0x2, 0x4 and 0x8.
     */
    @Override
    public void setItem(BotReportedIssueModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }
    @Override
    public void setListener(BotIssueClickListeners Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }
    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.text);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock, so a setter that runs during binding sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String idTxtItemIdTxt = null;
        java.lang.String itemToBeResolvedIn = null;
        java.lang.String itemCreatedOn = null;
        java.lang.String itemAccountNumber = null;
        java.lang.String itemStatus = null;
        BotReportedIssueModel item = this.item;
        java.lang.String text = this.text;

        // Example: after setItem alone, dirtyFlags is 0x1. 0x1 & 0x11 runs the text updates, while
        // 0x1 & 0x10 and 0x1 & 0x18 are zero, so the listeners and the button text are left alone.
        if ((dirtyFlags & 0x11L) != 0) {


                // A null item leaves all five strings null, so those text views end up empty.
                if (item != null) {
                    // read item.idTxt
                    idTxtItemIdTxt = item.getIdTxt();
                    // read item.toBeResolvedIn
                    itemToBeResolvedIn = item.getToBeResolvedIn();
                    // read item.createdOn
                    itemCreatedOn = item.getCreatedOn();
                    // read item.accountNumber
                    itemAccountNumber = item.getAccountNumber();
                    // read item.status
                    itemStatus = item.getStatus();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemAccountNumber);
            TextViewBindingAdapter.setText(this.subtitleText, itemCreatedOn);
            TextViewBindingAdapter.setText(this.detailText, idTxtItemIdTxt);
            TextViewBindingAdapter.setText(this.statusText, itemStatus);
            TextViewBindingAdapter.setText(this.timeText, itemToBeResolvedIn);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
            this.card.setOnClickListener(mCallback1);
        }
        // Bit 0x8 (setText) or the all-bindings bit refreshes the button label. setPosition (0x2)
        // and setListener (0x4) match no block and touch no view.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, text);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Action button: each field is read once into a local, and a null listener makes the
            // click do nothing. The position is passed on as an Integer that may be null.
            case 2: {
                // localize variables for thread safety
                // item
                BotReportedIssueModel item = this.item;
                // listener
                BotIssueClickListeners listener = this.listener;
                // text
                java.lang.String text = this.text;
                // position
                java.lang.Integer position = this.position;

                if (listener != null) {
                    listener.onKnowMoreClick(item, position, text);
                }
                break;
            }
            // Card: the same null check applies, but onItemClick gets no text argument.
            case 1: {
                // localize variables for thread safety
                // item
                BotReportedIssueModel item = this.item;
                // listener
                BotIssueClickListeners listener = this.listener;
                // position
                java.lang.Integer position = this.position;

                if (listener != null) {
                    listener.onItemClick(item, position);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): text
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
