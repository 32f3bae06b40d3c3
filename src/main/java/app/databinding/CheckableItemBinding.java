/*
 * Binds a checkable list row to a VasDeactivationCodeItem. executeBindings copies the item's
 * selected state into the check box and its name into the text view, and attaches one ClickHandler
 * to the root. The setters for the click callback and the item also set a dirty bit, raise a
 * property change and request a rebind. A click reads the current callback and item and hands the
 * item to the callback. The constructor's invalidateAll sets 0x10, so the first pass does both the
 * item bind and the listener attach.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickHandler;

import app.deactivation.DeactivationAdapter;

import app.deactivation.AdapterCallback;

import app.offers2.VasDeactivationCodeItem;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class CheckableItemBinding extends CheckBoxItemBinding implements ClickHandler.ItemClickListener {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because every view here is found by its binding tag rather than by id.
     */
    public static final SparseIntArray viewIndexes = null;

    // views
    public final ConstraintLayout rootLayout;
    public final TextView textView;

    public CheckableItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the check box and 2 the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIndexes));
    }

    public CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (AppCompatCheckBox) bindings[1]
        );
        // Clears the binding tag that mapBindings used to find the check box; the same is done for
        // the root and text view below.
        this.checkBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        // Index 1 is passed back to onItemClick. This is the only handler, so that method never
        // looks at the index.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }


    /**
     * Copies mItemClickHandler and mItemData into locals once, so the null check and the call see
     * the same values. With no callback set, a click does nothing. A null item is passed to the
     * callback as it is.
     */
    @Override
    public final void onItemClick(int index, View view) {
        // localize variables for thread safety
        // itemClickHandler
        AdapterCallback itemClickHandler = mItemClickHandler;
        // itemData
        VasDeactivationCodeItem itemData = mItemData;


        boolean itemClickHandlerJavaLangObjectNull = false;
        // itemClickHandler != null

        itemClickHandlerJavaLangObjectNull = (itemClickHandler) != (null);
        if (itemClickHandlerJavaLangObjectNull) {




            itemClickHandler.onItemSelected(itemData);
        }
    }
    /**
     * Stores the adapter in selectionListener without setting a dirty bit or requesting a rebind.
     */
    public void setItemModel(DeactivationAdapter viewModel) {

        this.selectionListener = viewModel;
    }
    public void setClickCallback(AdapterCallback clickCallback) {
        this.mItemClickHandler = clickCallback;
        synchronized(this) {
            // Bit 0x1 marks the callback. executeBindings never tests this bit, because
            // onItemClick reads the field when a click happens.
            dirtyFlags |= 0x1L;
        }
        // Notifies property callbacks that variable 9, the click callback, has changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setItem(VasDeactivationCodeItem item) {
        this.mItemData = item;
        synchronized(this) {
            // Bit 0x2 marks the item. Together with the full-rebind bit 0x10 it forms the 0x12
            // mask that executeBindings checks.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setPosition(Integer position) {
        // Only stores the position in badgeCount; nothing is bound from it.
        this.badgeCount = position;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Ids 9, 14, 18 and 5 route to the four setters. A value of the wrong type throws
        // ClassCastException on its cast.
        if (9 == variableId) {
            setClickCallback((AdapterCallback) value);
        }
        else if (14 == variableId) {
            setItem((VasDeactivationCodeItem) value);
        }
        else if (18 == variableId) {
            setPosition((Integer) value);
        }
        else if (5 == variableId) {
            setItemModel((DeactivationAdapter) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // then sets a fresh bit and gets another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        VasDeactivationCodeItem itemData = mItemData;

        boolean itemDataGetSelected = false;

        java.lang.String itemDataGetName = null;

        // item changed or full rebind
        if ((dirtyFlags & 0x12L) != 0) {


            // With a null item the defaults stay, so the box is unchecked and the text is null.
            if (itemData != null) {
                // read itemData.selected
                itemDataGetSelected = itemData.isSelected();
                // read itemData.name
                itemDataGetName = itemData.getName();
            }
            if ((dirtyFlags & 0x12L) != 0) {

                CompoundButtonBindingAdapter.setChecked(this.checkBox, itemDataGetSelected);
                TextViewBindingAdapter.setText(this.textView, itemDataGetName);
            }
        }
        // click listener is attached only on a full rebind
        if ((dirtyFlags & 0x10L) != 0) {

            // Example: after only setItem the flags are 0x2, and 0x2 & 0x10 is 0. The listener
            // attached by the first pass is therefore left as it is.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    public final android.view.View.OnClickListener clickListener;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 0x10. It passes both the 0x12 and the 0x10 mask in executeBindings.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    // basic variables and final fields
    public long dirtyFlags = -1;
}
