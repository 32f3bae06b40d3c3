/*
 * Binds one VAS subscription item. The subscription's name goes into the title, the card and the
 * action button get click listeners, and taps are routed to VasSubscriptionClickListeners. Each
 * setter stores a variable, sets its dirty bit and requests a rebind. executeBindings refreshes
 * only the title, because position, listener and label are read only inside the click callback.
 * Both click listeners share _internalCallbackOnClick and are told apart by the source id given at
 * construction.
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
import bot.vas.VasSubscriptionClickListeners;
import bot.vas.BotVasSubscriptionModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorvevia.bot.generated.callback.OnClickListener;

import splash.duapp.lanmetec.customviews.DuButton;

public class BotVasSubscriptionBindingImpl extends BotVasSubscriptionBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Views found by id fill slots 3 to 6. Slots 1 and 2 come from binding tags, and slot 0 is
        // the root card.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.iv, 3);
        viewsWithIds.put(ViewIds.date_tv, 4);
        viewsWithIds.put(ViewIds.price_tv, 5);
        viewsWithIds.put(ViewIds.info_tv, 6);
    }

    @NonNull
    public final MaterialCardView card;

    public final View.OnClickListener buttonClickListener;
    public final View.OnClickListener cardClickListener;

    /**
     * Bits: 0x1 subscription, 0x2 position, 0x4 listener, 0x8 label and 0x10 full invalidation.
     */
    public long dirtyFlags = -1L;

    public BotVasSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    public BotVasSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[6]
                , (ShapeableImageView) bindings[3]
                , (MaterialTextView) bindings[1]
                , (MaterialTextView) bindings[5]
                , (DuButton) bindings[2]
        );
        this.card = (MaterialCardView) bindings[0];
        this.card.setTag(null);
        // The card, title and button were matched by binding tag, so those tags are cleared after
        // lookup.
        this.titleTv.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        this.buttonClickListener = new OnClickListener(this, 2);
        this.cardClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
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
        // The subscription is set through the id named item. Ids other than the four listed return
        // false.
        if (BindingVariables.item == variableId) {
            setSubscription((BotVasSubscriptionModel) variable);
        }else if (BindingVariables.position == variableId) {
            setPosition((Integer) variable);
        }else if (BindingVariables.listener == variableId) {
            setListener((VasSubscriptionClickListeners) variable);
        }
        else if (BindingVariables.label == variableId) {
            setLabel((String) variable);
        }else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            // Bit 0x8 falls outside both masks in executeBindings, so a label change schedules a
            // pass that updates no view. The new label is used on the next button tap.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.label);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable VasSubscriptionClickListeners listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.listener);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.position);
        super.requestRebind();
    }

    @Override
    public void setSubscription(@Nullable BotVasSubscriptionModel Item) {
        this.subscription = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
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
            dirtyFlags = this.dirtyFlags;
            // Flags are copied and cleared under the lock. A setter running mid-pass sets a new
            // bit and requests another pass rather than being dropped.
            this.dirtyFlags = 0;
        }
        BotVasSubscriptionModel subscription = this.subscription;

        String itemName = null;

        // 0x11 combines the subscription bit and the full-invalidation bit. Flags of 0x1 after
        // setSubscription give 0x1 & 0x11 = 0x1, so the title updates. Flags of 0x8 after setLabel
        // give 0, so the title stays.
        if ((dirtyFlags & 0x11L) != 0) {

                // A null subscription leaves the name null, which sets the title to null.
                if (subscription != null) {
                    // read item.nameTxt
                    itemName = subscription.getNameTxt();
                }
        }
        // Listeners are attached only on a full invalidation: in the constructor and on any later
        // invalidateAll call.
        if ((dirtyFlags & 0x10L) != 0) {
            this.card.setOnClickListener(cardClickListener);
            this.actionButton.setOnClickListener(buttonClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleTv, itemName);
        }
    }

    // sourceId 1 is the card, 2 is the action button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        BotVasSubscriptionModel subscription = this.subscription;
        VasSubscriptionClickListeners listener = this.listener;
        Integer position = this.position;
        String label = this.label;
        boolean listenerJavaLangObjectNull;

        // Each branch reads the variables as they stand at tap time. With no listener set the tap
        // is ignored; otherwise subscription, position or label may be passed on as null.
        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onItemClick(subscription, position);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSubscribeClick(subscription, position, label);
                }
                break;
            }
        }
    }
}
