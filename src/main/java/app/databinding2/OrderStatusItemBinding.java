/*
 * Abstract base for the binding of the bot_item_order_status layout. It keeps the title, subtitle,
 * date, status label and status value text views, a divider and an icon, plus model, callback and
 * position fields that subclass setters fill. The static inflate methods create the concrete
 * binding for that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bot.orders.BotOrderStatusModel;
import app.bot.orders.OrderStatusClickListener;
import app.resources.LayoutIds;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class OrderStatusItemBinding extends ViewDataBinding {
    public final MaterialTextView dateView;
    public final MaterialTextView statusLabel;
    public final MaterialTextView statusValue;
    public final MaterialTextView subtitleView;
    public final MaterialTextView titleView;
    public final View divider;
    public final ShapeableImageView iconView;
    /**
     * Filled only through the abstract setters below; nothing in this class reads them.
     */
    public BotOrderStatusModel mModel;
    public OrderStatusClickListener mCallback;
    public Integer mPosition;

    /**
     * Parameter order differs from field order: divider and icon come between statusLabel and
     * statusValue.
     */
    public OrderStatusItemBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView dateView, MaterialTextView statusLabel, View divider, ShapeableImageView iconView, MaterialTextView statusValue, MaterialTextView subtitleView, MaterialTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.dateView = dateView;
        this.statusLabel = statusLabel;
        this.divider = divider;
        this.iconView = iconView;
        this.statusValue = statusValue;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }



    public abstract void setCallback(OrderStatusClickListener Callback);


    public abstract void setModel(BotOrderStatusModel Model);

    public abstract void setPosition(Integer Position);

    public static OrderStatusItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderStatusItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The binding type is inferred from the return type, so no cast is written.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.bot_item_order_status, root, attachToRoot, bindingComponent);
    }
}
