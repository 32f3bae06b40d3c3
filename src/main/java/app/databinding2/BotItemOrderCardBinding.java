/*
 * Binds an order status model to a MaterialCardView that shows a title, a status value and a date,
 * and sends card clicks to an OrderStatusClickListener. The setters for model, position and
 * callback store their value, OR in bits 1, 2 and 4, notify observers and request a rebind;
 * executeBindings copies and clears the bits under the lock. Text is redrawn only for the model
 * bit or the full-invalidate bit 8, and the click listener is attached only for bit 8. The
 * callback and position are read when the card is clicked.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorvevia.bot.generated.callback.OnClickListener;
import app.bot.orders.BotOrderStatusModel;
import app.bot.orders.OrderStatusClickListener;
import app.resources.BindingVariables;
import app.resources.ViewIds;

public class BotItemOrderCardBinding extends OrderStatusItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final MaterialCardView cardView;
    @Nullable
    public final android.view.View.OnClickListener clickCallback;

    static {
        sViewsWithIds.put(ViewIds.iv, 4);
        sViewsWithIds.put(ViewIds.order_status_label_tv, 5);
        sViewsWithIds.put(ViewIds.divider, 6);
        sViewsWithIds.put(ViewIds.created_on_tv, 7);
    }

    public BotItemOrderCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BotOrderStatusModel model = this.mModel;
        String modelTitleTxt = null;
        String modelDateTxt = null;
        String modelStatusTxt = null;
        // Mask 9 means the model changed (1) or everything was invalidated (8). A null model
        // leaves all three strings null, which empties the text views.
        if ((dirtyFlags & 9L) != 0L && model != null) {
            modelDateTxt = model.getDateTxt();
            modelTitleTxt = model.getTitleTxt();
            modelStatusTxt = model.getStatusTxt();
        }

        // Example: setPosition alone gives flags 2, and 2 & 9 = 0, so the texts are not touched.
        if ((9L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, modelTitleTxt);
            TextViewBindingAdapter.setText(this.statusValue, modelStatusTxt);
            TextViewBindingAdapter.setText(this.dateView, modelDateTxt);
        }
        // The listener object is fixed, so attaching it once per full invalidate is enough.
        if ((8L & dirtyFlags) != 0L) {
            cardView.setOnClickListener(clickCallback);
        }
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
            // Assigns rather than ORs, so any pending bits are replaced by 8, which still covers
            // both the texts and the listener.
            mDirtyFlags = 8L;
        }
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type for a known id fails the cast.
        if (BindingVariables.model == variableId) {
            setModel((BotOrderStatusModel) variable);
        } else if (BindingVariables.position == variableId) {
            setPosition((Integer) variable);
        } else if (BindingVariables.callback == variableId) {
            setCallback((OrderStatusClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public BotItemOrderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card and is kept in this class; slots 1 to 7 go to the parent's views
        // in its parameter order.
        super(bindingComponent, root, 0,
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[7],
                (View) bindings[6],
                (ShapeableImageView) bindings[4],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[1]);


        // Tags are cleared only on the card and the three text views that executeBindings writes.
        this.titleView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.statusValue.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // invalidate target work to trigger first data binding execution with updated variables
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        // Reads the fields at click time; the model and position may be null and are passed on as
        // they are.
        BotOrderStatusModel model = this.mModel;
        OrderStatusClickListener callback = this.mCallback;
        Integer position = this.mPosition;
        boolean isNullcallback = callback != null ? true : false;
        if (isNullcallback) {
            callback.dispatchClick(model, position);
        }
    }

    @Override
    public void setCallback(@Nullable OrderStatusClickListener callback) {
        this.mCallback = callback;
        synchronized (this) {
            // Bit 4 falls outside masks 8 and 9, so the scheduled pass redraws nothing; the new
            // callback is used on the next click.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BindingVariables.callback);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable BotOrderStatusModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }


    @Override
    public void setPosition(@Nullable Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // Bit 2 likewise changes no view; it only affects the position the next click reports.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }

}
