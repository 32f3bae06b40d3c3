/*
 * Shows the action model's text in a single MaterialTextView and reports clicks on it to a
 * listener, passing the model and index. It fills the fields inherited from ActionItemBinding: the
 * model, the listener stored as mActionData, and the index. Setters mark bits in mDirtyFlags and
 * request a rebind. executeBindings consumes those bits, rewriting the text when the model changed
 * and attaching the click callback only on a full rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.bot.ui.BotActionClickListener;
import app.bot.ui.BotActionModel;
import app.resources.BindingVariables;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorvevia.bot.generated.callback.OnClickListener;

public class BotItemTextClickBinding extends ActionItemBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;
    public final View.OnClickListener mCallback5;
    /**
     * Bit 0 is the model, bit 1 the listener, bit 2 the index and bit 3 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public BotItemTextClickBinding(DataBindingComponent bindingComponent, View root) {
        // One slot: the text view, which is also the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }

    public BotItemTextClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[0]);
        this.actionText.setTag((Object) null);
        this.setRootTag(root);
        // A single callback; its id 1 is not checked when the click arrives.
        this.mCallback5 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that races with this pass leaves
            // its bit for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BotActionModel mActionModel = this.mActionModel;
        String text = null;
        // bit 0: model changed, bit 3: full rebind
        long textDirty = dirtyFlags & 9L;

        // A null model leaves the text null, which clears the view.
        if (textDirty != 0L && mActionModel != null) {
            text = mActionModel.getTxt();
        }

        // The callback reads the fields when clicked, so it only needs attaching once.
        if ((dirtyFlags & 8L) != 0L) {
            this.actionText.setOnClickListener(this.mCallback5);
        }
        // Example: setActionModel leaves flags at 1, and 1 & 9 is 1, so the text updates;
        // setActionIndex leaves 4, and 4 & 9 is 0, so no view changes.
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.actionText, text);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
            else return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit, which covers everything this
            // binding draws.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // The item, listener and position ids go to the model, mActionData and index setters;
        // other ids return false, and a value of the wrong type throws ClassCastException.
        if (BindingVariables.item == variableId) {
            this.setActionModel((BotActionModel) value);
            handled = true;
        } else if (BindingVariables.listener == variableId) {
            this.setActionData((BotActionClickListener) value);
            handled = true;
        } else if (BindingVariables.position == variableId) {
            this.setActionIndex((Integer) value);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setActionModel(BotActionModel m) {
        this.mActionModel = m;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void setActionData(BotActionClickListener listener) {
        this.mActionData = listener;
        synchronized (this) {
            // The listener updates no view; the bit only makes the binding report pending work
            // until the next pass.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    public void setActionIndex(Integer index) {
        this.mActionIndex = index;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The fields are read at click time, so the latest listener and index apply; with no
        // listener the click is dropped.
        BotActionModel model = this.mActionModel;
        BotActionClickListener listener = this.mActionData;
        Integer index = this.mActionIndex;
        boolean hasListener = false;
        if (listener != null) {
            hasListener = true;
        }
        if (hasListener) {
            listener.onItemClick(model, index);
        }
    }
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
