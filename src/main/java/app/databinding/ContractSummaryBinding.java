/*
 * Declares the typed view references and the contract item variable for the contract summary item
 * layout, and inflates that layout through data binding. Both inflate overloads end in
 * inflateInternal with item_contract_summery, and the result is cast to this type. setContractItem
 * is left abstract, so the subclass decides how the item reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.datamodels.models.roaming.deactivate.EligibleContractItem;
import lanmetec.duapp.splash.R;

public abstract class ContractSummaryBinding extends ViewDataBinding {
    public final ConstraintLayout container2;
    public final AppCompatTextView titleText2;
    public final AppCompatTextView subtitleText;
    /**
     * Nothing in this class assigns this field, so it stays null until something else sets it.
     */
    public EligibleContractItem mContractItem;

    /**
     * Inflates the layout using the default binding component.
     */
    public static ContractSummaryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component, so both overloads inflate the same way.
        return inflate(inflater, parent, attachToParent,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     */
    @Deprecated
    public static ContractSummaryBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object component
    ) {
        // The cast requires the binding built for item_contract_summery to extend this class. With
        // attachToParent true, the root is also added to parent.
        return (ContractSummaryBinding) androidx.databinding
                .ViewDataBinding.inflateInternal(inflater, R.layout.item_contract_summery, parent,
                attachToParent, component);
    }

    public ContractSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container2, AppCompatTextView titleText2,
            AppCompatTextView subtitleText) {
        // The three final view fields are fixed here; the item variable is not a constructor
        // argument.
        super(_bindingComponent, _root, _localFieldCount);
        this.container2 = container2;
        this.titleText2 = titleText2;
        this.subtitleText = subtitleText;
    }

    /**
     * Subclasses supply how the given item is bound into the views.
     */
    public abstract void setContractItem(EligibleContractItem contractItem);
}
