/*
 * Typed binding for the bot_item_select_radio layout with an icon, a label and a root layout. It
 * declares abstract setters for a radio option, its position and a selection handler, which a
 * concrete subclass implements.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import fenvozo.FenvoZoRadioModel;
import fenvozo.ItemClickHandler;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SelectRadioBinding extends ViewDataBinding {

    // views
    public final ShapeableImageView icon;
    public final MaterialTextView label;
    public final ConstraintLayout rootLayout;
    /**
     * These public fields are not assigned in this class; their types match the abstract setters
     * below.
     */
    public FenvoZoRadioModel mOption;
    public Integer mPosition;
    public ItemClickHandler mSelectionListener;

    /**
     * Stores the three views it is given and passes the root and local field count to
     * ViewDataBinding.
     */
    public SelectRadioBinding(Object _bindingComponent
        , View _root
        , int localFieldCount
        , ShapeableImageView icon
        , MaterialTextView label
        , ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.icon = icon;
        this.label = label;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates with the default component from DataBindingUtil; the root is attached only when
     * attachToRoot is true.
     */
    public static SelectRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectRadioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SelectRadioBinding>inflateInternal(inflater, LayoutIds.bot_item_select_radio, root, attachToRoot, component);
    }

    public abstract void setSelectionListener(ItemClickHandler SelectionListener);
    public abstract void setOption(FenvoZoRadioModel Option);
    public abstract void setPosition(Integer Position);
}
