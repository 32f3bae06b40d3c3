/*
 * Binds one key-value row. The key and value texts come from a BotListItem, and a click anywhere
 * on the root layout is passed to an ItemClickListener2 with the item and its position. Setters
 * store values and set dirty bits. executeBindings refreshes the texts only when the item or all
 * bindings are dirty, and attaches the click listener only on an all-bindings pass. The click
 * reads item, listener and position at the moment it happens, so changing the listener or position
 * needs no view update.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.keyvalue.BotListItem;
import app.keyvalue.ItemClickListener2;
import com.dorvevia.bot.generated.callback.OnClickListener;
import app.resources.BindingVariables;
import app.resources.ViewIds;

import com.google.android.material.textview.MaterialTextView;

public class SpacerDividerBinding extends BotItemKeyValueBinding implements OnClickListener.Listener {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The spacer and divider are found by id into slots 3 and 4. The two texts come from tags
        // in slots 1 and 2, and the root sits in slot 0, for five slots in all.
        viewIds.put(ViewIds.spacer_view, 3);
        viewIds.put(ViewIds.divider_view, 4);
    }

    // views
    public final ConstraintLayout rootLayout;
    /**
     * The only click wrapper, created with source id 1 and attached to the root layout.
     */
    public final View.OnClickListener mCallback3;

    public SpacerDividerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    public SpacerDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable field is watched, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (MaterialTextView) bindings[1]
            , (View) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        this.keyText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the all-bindings bit 0x8 is set, since both blocks in executeBindings test
                // for it (0x9 and 0x8).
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

    /**
     * Handles item, listener and position; other ids return false, and a value of the wrong type
     * fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((BotListItem) variable);
        }
        else if (BindingVariables.listener == variableId) {
            setListener((ItemClickListener2) variable);
        }
        else if (BindingVariables.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits are item 0x1, listener 0x2 and position 0x4. Each setter also notifies observers of its
     * property and schedules a rebind.
     */
    @Override
    public void setItem(BotListItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public void setListener(ItemClickListener2 Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock, so a setter called during binding marks
        // new bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        java.lang.String itemKey = null;
        BotListItem item = this.item;

        // Example: setItem alone gives dirtyFlags 0x1. 0x1 & 0x9 updates both texts, while 0x1 &
        // 0x8 is zero, so the click listener is not reattached. setListener alone gives 0x2, which
        // matches neither block.
        if ((dirtyFlags & 0x9L) != 0) {


                // With a null item both strings stay null and the two texts end up empty.
                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                    // read item.key
                    itemKey = item.getKey();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.keyText, itemKey);
            TextViewBindingAdapter.setText(this.valueText, itemValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback3);
        }
    }

    /**
     * sourceId is not checked because only one wrapper exists. A null listener makes the click do
     * nothing, and a null position is passed on as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        BotListItem item = this.item;
        // listener
        ItemClickListener2 listener = this.listener;
        // position
        java.lang.Integer position = this.position;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);



        if (listenerJavaLangObjectNull) {



            listener.onItemClick(item, position);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
