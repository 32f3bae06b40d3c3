/*
 * Binds a selectable card: a MaterialCardView root holding a layout, a label and a check icon. The
 * label shows the option's getIdTxt text, and a tap on the card reports the option and its
 * position to an ItemClickHandler. setVariable routes item to setOption, listener to
 * setSelectionListener and position to setPosition. Each setter stores the value, sets its dirty
 * bit, notifies observers and requests a rebind. executeBindings reads and clears the bits, sets
 * the label text when the option bit or the full-invalidate bit is set, and attaches the click
 * listener only on a full invalidate.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import fenvozo.FenvoZoRadioModel;
import fenvozo.ItemClickHandler;
import com.dorvevia.bot.generated.callback.OnClickListener;
import app.resources.BindingVariables;
import app.resources.ViewIds;

public class SelectableCardBindingImpl extends SelectRadioBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The layout takes slot 2 and the check icon slot 3. The label fills slot 1 through its
        // binding tag instead of this table, and the card root is slot 0, which makes 4 slots.
        sViewsWithIds.put(ViewIds.layout, 2);
        sViewsWithIds.put(ViewIds.check_iv, 3);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public SelectableCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SelectableCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's order: icon (3), label (1), layout (2). The 0 means no fields
        // are observed.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears the mapping tags on the label and the card, so the binding owns both views
        // through its fields from here on.
        this.label.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Runs after clickListener is created, so the first pass attaches a listener that already
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full refresh, because both checks in executeBindings
                // include that bit.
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
        // The listener id maps to setSelectionListener and the item id to setOption. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (BindingVariables.listener == variableId) {
            setSelectionListener((ItemClickHandler) variable);
        }
        else if (BindingVariables.item == variableId) {
            setOption((FenvoZoRadioModel) variable);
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
    public void setSelectionListener(@Nullable ItemClickHandler SelectionListener) {
        // Marks bit 0x2, which no check in executeBindings reads. The new handler still takes
        // effect because the tap handler reads mSelectionListener when the tap happens.
        this.mSelectionListener = SelectionListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable FenvoZoRadioModel Option) {
        // Marks bit 0x1, so the next pass rewrites the label. Observers are notified under the
        // item id, not a separate option id.
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Marks bit 0x4. The value is read only when a tap happens.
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
            // Reads and clears the flags under one lock, so a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionGetIdTxt = null;
        FenvoZoRadioModel option = mOption;

        // 0x9 is option (0x1) plus full invalidate (0x8). Example: after setOption, 0x1 & 0x9 is
        // 1, so the text is read. After setPosition alone, 0x4 & 0x9 is 0, so the label is
        // skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null option the text stays null, so the label is set to null.
                if (option != null) {
                    // read option.getIdTxt()
                    optionGetIdTxt = option.getIdTxt();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.label, optionGetIdTxt);
        }
        // Example: after setOption, 0x1 & 0x8 is 0, so the listener is not re-set. Only
        // invalidateAll's 0x8 reattaches it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardView.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // option
        FenvoZoRadioModel option = mOption;
        // selectionListener
        ItemClickHandler selectionListener = mSelectionListener;
        // position
        java.lang.Integer position = mPosition;
        // selectionListener != null
        boolean selectionListenerJavaLangObjectNull = false;



        // sourceId is ignored because this class creates only one listener, with id 1. Without a
        // handler, the tap does nothing.
        selectionListenerJavaLangObjectNull = (selectionListener) != (null);
        if (selectionListenerJavaLangObjectNull) {




            // option and position are passed as currently stored, so either may be null.
            selectionListener.onItemClick(option, position);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): selectionListener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
