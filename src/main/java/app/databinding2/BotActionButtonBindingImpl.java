/*
 * Writes the item's text onto both buttons and sends clicks from either button to the listener
 * together with the item and position. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the instance lock and
 * touches only the views the bits call for. Clicks read the current fields when they happen, so a
 * new listener or position needs no view update.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import splash.duapp.lanmetec.customviews.DuButton;

import app.pridatec.BotActionBtnModel;
import app.pridatec.BotActionClickListener;
import app.resources.BindingVariables;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorvevia.bot.generated.callback.OnClickListener;

public class BotActionButtonBindingImpl extends BotActionButtonBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Bit 0 is item, bit 1 listener, bit 2 position and bit 3 a full rebind; the constructor's
     * invalidateAll replaces the all-ones start value with 8.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Created once per instance; ids 1 and 2 come back through _internalCallbackOnClick and tell
     * the two buttons apart.
     */
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;

    public BotActionButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for three view slots, which the casts below read as slot 0 for the root layout and
        // slots 1 and 2 for the buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    public BotActionButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DuButton) bindings[1], (DuButton) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags the views carried so they could be found while mapping.
        this.rootLayout.setTag((Object) null);
        this.addButton.setTag((Object) null);
        this.removeButton.setTag((Object) null);
        this.setRootTag(root);
        this.mCallback7 = new OnClickListener(this, 1);
        this.mCallback8 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the click callbacks and
        // sets the text.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        BotActionBtnModel model;
        String text = null;
        // Copying and clearing in one locked step keeps the bit of a setter running meanwhile from
        // being lost; that bit triggers another pass instead.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

       model = this.item;
        // bit 0: item changed, bit 3: full rebind
        long textDirty = dirtyFlags & 9L;

        // With a null item the text stays null, so both buttons are cleared rather than left
        // showing old text.
        if (textDirty != 0L && model != null) {
            text = model.getTxt();
        }

        // Only a full rebind attaches the callbacks; they read the fields at click time, so
        // attaching them once is enough.
        if ((dirtyFlags & 8L) != 0L) {
            this.addButton.setOnClickListener(this.mCallback7);
            this.removeButton.setOnClickListener(this.mCallback8);
        }
        // Example: after setItem alone the flags are 1 and 1 & 9 is 1, so the text is rewritten
        // and the callbacks stay as they are; after invalidateAll, 8 & 9 is 8, so both steps run.
        // A listener or position change alone (2 or 4) gives 0 here and skips both.
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.addButton, text);
            TextViewBindingAdapter.setText(this.removeButton, text);
        }
    }

    /**
     * True while any bit is set, including the state right after construction.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {

            if (this.mDirtyFlags != 0L)
                return true;
            else
                return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending setter bits are replaced by the full-rebind bit,
            // which covers text and callbacks anyway.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public boolean setVariable(int variableId, Object value) {
        // Maps the BindingVariables ids to the typed setters; a value of the wrong type throws
        // ClassCastException at the cast, and unknown ids return false.
        if (BindingVariables.item == variableId) {
            this.setItem((BotActionBtnModel) value);
            return true;
        } else if (BindingVariables.listener == variableId) {
            this.setListener((BotActionClickListener) value);
            return true;
        } else if (BindingVariables.position == variableId) {
            this.setPosition((Integer) value);
            return true;
        }
        else
            return false;
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void setItem(BotActionBtnModel item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies observers of the item property, then schedules the rebind that applies the new
        // text.
        this.notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void setListener(BotActionClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // A listener change updates no view, but the bit keeps hasPendingBindings true until
            // the next pass.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Like the listener, the position is only read when a button is clicked.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int _inclId, View view) {

        BotActionBtnModel item;
        BotActionClickListener listener;
        Integer position;
        boolean hasListener = false;
        // Both ids take the same path, so either button reports the same item and position; with a
        // null listener the click is dropped.
        if(_inclId == 1){
            item = this.item;
            listener = this.listener;
            position = this.position;

            if (listener != null) {
                hasListener = true;
            }
            if (hasListener) {
                listener.onItemClick(item, position);
            }
        }
        else if(_inclId == 2){
            item = this.item;
            listener = this.listener;
            position = this.position;

            if (listener != null) {
                hasListener = true;
            }
            if (hasListener) {
                listener.onItemClick(item, position);
            }
        }
    }
}
