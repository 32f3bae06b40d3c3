/*
 * Shows a suggestion's text in a single MaterialTextView that is also the root, and forwards taps
 * on it to a BotSuggestClickListener. setItem, setListener and setPosition OR in bits 1, 2 and 4,
 * notify observers and request a rebind; executeBindings reads and clears the bits under the lock.
 * The text is refreshed for bit 1 or the full-invalidate bit 8, while the click listener is
 * attached only on bit 8. The listener, item and position are read when the tap happens, so they
 * need no redraw.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.botsuggest.BotSuggestClickListener;
import app.ui.botsuggest.BotSuggestModel;
import com.dorvevia.bot.generated.callback.OnClickListener;
import app.resources.BindingVariables;

public class BotItemSuggestBindingImpl extends BotItemSuggestBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are listed; the only view is the root at slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    /**
     * Built once in the constructor with id 1; taps reach _internalCallbackOnClick through it.
     */
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    public BotItemSuggestBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 replaces any other pending bits and still covers both outputs of
            // executeBindings.
            mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The item is set under the model id and the listener under the callback id; other ids
        // return false, and a wrong type fails the cast.
        if (BindingVariables.model == variableId) {
            setItem((BotSuggestModel) variable);
        } else if (BindingVariables.callback == variableId) {
            setListener((BotSuggestClickListener) variable);
        } else if (BindingVariables.position == variableId) {
            setPosition((Integer) variable);
        } else {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BotSuggestModel item = this.item;
        String itemText = null;
        // Example: after the constructor and setItem the flags are 8|1 = 9, so the listener is
        // attached and the text is set. A null item leaves itemText null, which clears the text.
        if ((dirtyFlags & 9L) != 0L && item != null) {
            itemText = item.getTxt();
        }

        // Reached only after invalidateAll, because the listener object never changes.
        if ((8L & dirtyFlags) != 0L) {
            textView.setOnClickListener(clickCallback);
        }
        if ((9L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.textView, itemText);
        }
    }


    public BotItemSuggestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialTextView) bindings[0]);

        // Clears the text view's tag once the reference is held.
        this.textView.setTag(null);
        setRootTag(root);
        // The listener must exist before any pass reads it to attach to the view.
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        // Reads the current fields, so a listener set after the last pass is still used; the item
        // and position may be null.
        BotSuggestClickListener listener = this.listener;
        Integer position = this.position;
        BotSuggestModel item = this.item;
        boolean isNullCallback = listener != null ? true : false;
        if (isNullCallback) {
            listener.onItemClick(item, position);
        }
    }

    @Override
    public void setListener(@Nullable BotSuggestClickListener callback) {
        this.listener = callback;
        synchronized (this) {
            // Bit 2 is outside masks 8 and 9, so the scheduled pass changes no view.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.callback);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable BotSuggestModel model) {
        this.item = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 4 likewise redraws nothing; it only changes what the next tap passes.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }

}
