/*
 * Binds one payment card to a BotPaymentModel and passes taps on the card to a
 * PaymentClickListener. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then copies the model's date, source and amount text into three text views. The
 * card's click listener is attached only on a full invalidation. It reads the current item,
 * position and listener only when a tap arrives, so later setter calls take effect without
 * attaching it again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BindingVariables;
import app.resources.ViewIds;
import app.ui.payments.BotPaymentModel;
import app.ui.payments.PaymentClickListener;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorvevia.bot.generated.callback.OnClickListener;

public class BotCardAmountBindingImpl extends BotItemPaymentBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Views found by resource id, not by binding tag; they fill slots 4, 5 and 6 of the
        // bindings array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.source_label_tv, 4);
        viewsWithIds.put(ViewIds.divider, 5);
        viewsWithIds.put(ViewIds.amount_label_tv, 6);
    }

    @NonNull
    public final MaterialCardView card;
    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * Pending-change bits, guarded by this object's lock: 0x1 item, 0x2 position, 0x4 listener and
     * 0x8 full invalidation. The constructor's invalidateAll replaces the starting -1 with 0x8.
     */
    public long dirtyFlags = -1L;

    public BotCardAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven slots: slot 0 is the root card, slots 4 to 6 come from
        // viewsWithIds, and the rest come from binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public BotCardAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[1]
                , (View) bindings[5]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[2]
        );
        this.titleTv.setTag(null);
        this.dateTv.setTag(null);
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        this.currencyTv.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. Known ids cast the value, so a value of the wrong type throws
        // ClassCastException.
        if (BindingVariables.item == variableId) {
            setItem((BotPaymentModel) variable);
        } else if (BindingVariables.position == variableId) {
            setPosition((Integer) variable);
        } else if (BindingVariables.listener == variableId) {
            setListener((PaymentClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable BotPaymentModel Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Position is read only inside the click callback, so bit 0x2 is outside both masks in
            // executeBindings and no view changes.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable PaymentClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A setter that runs during the pass sets
            // a fresh bit and requests another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BotPaymentModel item = this.item;

        String itemSourceText = null;
        String itemAmountText = null;
        String itemDateText = null;

        // 0x9 combines the item bit and the full-invalidation bit. After setItem the flags are
        // 0x1, and 0x1 & 0x9 = 1, so the texts refresh. After setListener alone the flags are 0x4,
        // the result is 0, and nothing is read.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null item all three strings stay null, and the text views are set to
                // null.
                if (item != null) {
                    // read item.dateText
                    itemDateText = item.getDateTxt();
                    // read item.sourceText
                    itemSourceText = item.getSourceTxt();
                    // read item.amountText
                    itemAmountText = item.getAmountTxt();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, itemAmountText);
            TextViewBindingAdapter.setText(this.dateTv, itemDateText);
            TextViewBindingAdapter.setText(this.currencyTv, itemSourceText);
        }
        // Only a full invalidation attaches the listener; the individual setters never re-run this
        // step.
        if ((dirtyFlags & 0x8L) != 0) {
            this.card.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        BotPaymentModel item = this.item;
        PaymentClickListener listener = this.listener;
        Integer position = this.position;
        // If no listener is set, the tap does nothing. Otherwise the item and position held at tap
        // time are passed on, and either may be null.
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(item, position);
        }
    }
}
