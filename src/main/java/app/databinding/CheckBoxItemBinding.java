/*
 * Abstract binding for a deactivation list row built around one check box. Plain public and
 * protected fields can hold the row's item data, click callback, adapter and badge count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.deactivation.AdapterCallback;
import app.deactivation.DeactivationAdapter;
import app.offers2.VasDeactivationCodeItem;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
    /**
     * The int is ViewDataBinding's count of observed local fields, and the check box is kept for
     * direct access.
     */
    public CheckBoxItemBinding(Object component, View localFieldCount, int button, AppCompatCheckBox checkBox) {
        super(component, localFieldCount, button);
        this.checkBox = checkBox;
    }

    public Integer badgeCount;

    public AdapterCallback itemClickHandler;

    public DeactivationAdapter selectionListener;

    public VasDeactivationCodeItem itemData;

    public final AppCompatCheckBox checkBox;

    protected app.deactivation.AdapterCallback mItemClickHandler;
    protected app.offers2.VasDeactivationCodeItem mItemData;
}
