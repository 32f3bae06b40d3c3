/*
 * Concrete binding for one key row: it shows the item's key text and forwards clicks on the row to
 * a listener, together with the item and its position. Setters store a variable, set its dirty bit
 * and request a rebind; executeBindings then reads and clears the bits and updates only what
 * changed. Clicks go through an OnClickListener that calls back into _internalCallbackOnClick,
 * which reads the current fields at click time.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bot.BotKeyClickListener;
import app.bot.BotKeyModel;
import com.dorvevia.bot.generated.callback.OnClickListener;
import app.resources.BindingVariables;
import app.resources.ViewIds;

public class BotItemKeyBindingImpl extends BotItemKeyBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id (slot 2); the text view in slot 1 is found by its
        // binding tag, and slot 0 is the root.
        sViewsWithIds.put(ViewIds.divider_view, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with source id 1 and attached to the root only on a full
     * rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback5;

    public long mDirtyFlags = -1L;

    public BotItemKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BotItemKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        this.textView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 3 and drops any pending bits, because bit 3 alone makes
            // executeBindings rewrite the text and reattach the click listener.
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
        // Routes a generic variable id to the typed setter; an unknown id returns false so the
        // caller can tell it was not handled.
        if (BindingVariables.item == variableId) {
            setItem((BotKeyModel) variable);
        }
        else if (BindingVariables.listener == variableId) {
            setListener((BotKeyClickListener) variable);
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
    public void setItem(@Nullable BotKeyModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable BotKeyClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags in one locked step, so a setter that runs
            // during this pass sets a new bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BotKeyModel  item = mItem;
        java.lang.String  itemJavaLangStringItemKeyText = null;

        // Mask 0x9 is the item bit or the full-rebind bit. The listener and position bits never
        // touch the view, because the click handler reads those fields directly. For example,
        // after setItem alone the flags are 0x1, so only the text is updated.
        if ((dirtyFlags & 0x9L) != 0) {
                // A null item leaves the string null, which clears the row's text.
                if (item != null) {
                    // read item.keyText
                    itemJavaLangStringItemKeyText = item.getKeyTxt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.textView, itemJavaLangStringItemKeyText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // item
        BotKeyModel  item = mItem;
        // listener
        BotKeyClickListener  listener = mListener;
        // position
        java.lang.Integer  position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // With no listener set the click is dropped; item and position may be null and are passed
        // on as they are.
        listenerJavaLangObjectNull = (listener) != (null);

        if (listenerJavaLangObjectNull) {
            listener.onItemClick(item, position);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
