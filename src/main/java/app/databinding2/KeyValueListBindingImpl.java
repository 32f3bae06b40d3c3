/*
 * Binds one key-value list item: a ConstraintLayout root wrapping a BotKeyValueListWidget, where a
 * tap on the root reports the item and its position to an ItemClickListener. setVariable sends
 * item, listener and position to their setters. Each setter stores the value, marks a dirty bit,
 * notifies observers and requests a rebind. executeBindings attaches the one click listener only
 * on a full invalidate. The tap handler reads mItem, mListener and mPosition when the tap happens,
 * so the latest values are used without rebinding any view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import botlist.BotListModel;
import botlist.ItemClickListener;
import com.dorvevia.bot.generated.callback.OnClickListener;
import app.resources.BindingVariables;
import app.resources.ViewIds;

public class KeyValueListBindingImpl extends KeyValueListBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 is the widget, which gives the mapBindings count of 2.
        sViewsWithIds.put(ViewIds.key_value_list_widget, 1);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public KeyValueListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public KeyValueListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 because nothing observable is tracked; item, listener and position are plain
        // variables.
        super(bindingComponent, root, 0
            , (com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWidget) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Runs after clickListener is created, so the first pass it schedules attaches a listener
        // that already exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x8 is set, because that is the only bit
                // executeBindings reads.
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
        // An unknown id leaves the binding unchanged and returns false. A value of the wrong type
        // for a known id throws ClassCastException.
        if (BindingVariables.item == variableId) {
            setItem((BotListModel) variable);
        }
        else if (BindingVariables.listener == variableId) {
            setListener((ItemClickListener) variable);
        }
        else if (BindingVariables.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BotListModel Item) {
        // Bit 0x1 is set even though executeBindings reads only 0x8. The new item reaches the
        // listener because the tap handler reads mItem when the tap happens.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ItemClickListener Listener) {
        // Marks bit 0x2. The requested pass changes no view, since only 0x8 is acted on.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Marks bit 0x4. A null position is stored as given.
        this.mPosition = Position;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under one lock, so a setter racing this pass keeps its
            // bit for the next pass. The work below uses only the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only setItem, dirtyFlags is 0x1, and 0x1 & 0x8 is 0, so the listener is
        // not re-set. After invalidateAll, 0x8 & 0x8 is nonzero, so it is attached.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        BotListModel item = mItem;
        // listener
        ItemClickListener listener = mListener;
        // position
        java.lang.Integer position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId is not checked because this class creates only one listener, with id 1. With no
        // listener set, the tap does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // item and position are passed as stored, so either may be null.
            listener.onClick(item, position);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
