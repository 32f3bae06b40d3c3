/*
 * Base binding for a selectable radio key-value item with an icon, a
 * BotKeyValueListWithoutCardWidget and a ConstraintLayout root. mItem, mPosition and
 * mSelectionListener hold the bound values. Subclasses write them through the three abstract
 * setters, which setVariable in a subclass is expected to call. inflate builds the binding from
 * bot_item_select_radio_key_value_list using the default binding component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bot.ui.list.FenvoZoRadioModel;
import bot.ui.list.ItemClickListener;
import app.resources.LayoutIds;

public abstract class RadioKeyValueListBinding extends ViewDataBinding {
    /**
     * These fields are public and not final; a subclass's setters write them and its bindings read
     * them.
     */
    public FenvoZoRadioModel mItem;
    public Integer mPosition;
    public ItemClickListener mSelectionListener;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView iconView;
    @NonNull
    public final com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWithoutCardWidget keyValueListWidget;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Here the root layout is passed in as well, so the subclass does not keep its own copy.
     */
    public RadioKeyValueListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView iconView
        , com.dorvevia.bot.ui.widgets.keyvaluelist.BotKeyValueListWithoutCardWidget keyValueListWidget
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.keyValueListWidget = keyValueListWidget;
        this.rootLayout = rootLayout;
    }

    /**
     * With _attachToRoot false, the view takes layout params from _root but is not added to it.
     */
    public static RadioKeyValueListBinding inflate(@NonNull LayoutInflater _inflater, @NonNull ViewGroup _root, boolean _attachToRoot) {
        return inflateWithComponent(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RadioKeyValueListBinding inflateWithComponent(@NonNull LayoutInflater _inflater, @NonNull ViewGroup _root, boolean _attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only if that layout's binding is this class or a subclass; otherwise
        // ClassCastException is thrown.
        return (RadioKeyValueListBinding) androidx.databinding.ViewDataBinding.inflateInternal(_inflater, LayoutIds.bot_item_select_radio_key_value_list, _root, _attachToRoot, _bindingComponent);
    }

    /**
     * A subclass setter must store the value in the matching m-field and mark it for rebinding.
     */
    public abstract void setSelectionListener(@Nullable ItemClickListener selectionListener);

    public abstract void setItem(@Nullable FenvoZoRadioModel Item);

    public abstract void setPosition(@Nullable Integer Position);
}
