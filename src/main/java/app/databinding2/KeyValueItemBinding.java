/*
 * Binds a selectable key-value row: a MaterialCardView root with an inner layout, a check image
 * and a BotKeyValueListWithoutCardWidget. Item, selection listener and position arrive through
 * setVariable or their setters, which store the value and set a dirty bit. executeBindings uses
 * only the 0x8 bit, to attach one click listener to the card. A click comes back through
 * OnClickListener with source id 1 into _internalCallbackOnClick, which reads the stored values at
 * that moment, so a new value need not be rebound to take effect.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvevia.bot.generated.callback.OnClickListener;
import app.resources.BindingVariables;
import app.resources.ViewIds;
import bot.ui.list.FenvoZoRadioModel;
import bot.ui.list.ItemClickListener;
import com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWithoutCardWidget;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public class KeyValueItemBinding extends RadioKeyValueListBinding implements OnClickListener.Listener {

    /**
     * No includes, so mapBindings receives null.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 3 feed the constructor casts; slot 0 is the card root.
        viewsWithIds.put(ViewIds.layout, 1);
        viewsWithIds.put(ViewIds.check_iv, 2);
        viewsWithIds.put(ViewIds.key_value_list_widget, 3);
    }

    public final MaterialCardView card;
    /**
     * Created once in the constructor, with source id 1 and this class as listener.
     */
    public final View.OnClickListener clickListener;

    // 0x1 item, 0x2 selection listener, 0x4 position, 0x8 click listener still to be set
    public long dirtyFlags = -1L;

    public KeyValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange has no ids to handle.
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[2]
                , (BotKeyValueListWithoutCardWidget) bindings[3]
                , (ConstraintLayout) bindings[1]
        );
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        setRootTag(root);

        // Built before invalidateAll so the first executeBindings has a listener to set.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public KeyValueItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds
        ));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set here; the item, listener and position bits come from their setters.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids route to typed setters; a wrong type throws ClassCastException, while null passes
        // through.
        if (BindingVariables.item == variableId) {
            setItem((FenvoZoRadioModel) variable);
        }
        else if (BindingVariables.selectionListener == variableId) {
            setSelectionListener((ItemClickListener) variable);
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
    public void setItem(FenvoZoRadioModel Item) {
        // The field is set first, then bit 0x1; executeBindings reads only 0x8, so the value is
        // used at click time.
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public void setSelectionListener(ItemClickListener SelectionListener) {
        this.mSelectionListener = SelectionListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.selectionListener);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        // Kept boxed until a click unboxes it.
        this.mPosition = Position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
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
        // Copies and clears under the lock, so a setter that runs during this pass leaves its bit
        // for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the first pass after invalidateAll sets the listener; passes caused by setters
        // change no view.
        if ((dirtyFlags & 0x8L) != 0) {
            this.card.setOnClickListener(this.clickListener);
        }
    }

    /**
     * sourceId is not checked, since this class creates only one OnClickListener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // item
        FenvoZoRadioModel item = mItem;
        // selectionListener != null
        boolean selectionListenerJavaLangObjectNull = false;
        // selectionListener
        ItemClickListener selectionListener = mSelectionListener;
        // position
        Integer position = mPosition;



        // With no listener, a click does nothing. Item is passed as it is, even when null, and a
        // null position is passed as 0.
        selectionListenerJavaLangObjectNull = (selectionListener) != (null);
        if (selectionListenerJavaLangObjectNull) {



            selectionListener.click(item, ViewDataBinding.safeUnbox(position));

        }
    }
}
