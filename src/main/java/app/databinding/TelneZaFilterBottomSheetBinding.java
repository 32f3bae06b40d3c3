/*
 * Abstract binding base that stores five view references from a subclass and a protected
 * ApplyOfferViewModel that the subclass's setViewModel fills.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import applyoffer.ApplyOfferViewModel;

/**
 * Base binding of the unbilled_usage_filter_bottom_sheet layout. The fields are set once, in the
 * order ContractOptionsBinding passes them.
 */
public abstract class TelneZaFilterBottomSheetBinding extends ViewDataBinding {

    public final AppCompatTextView applyBt;
    public final AppCompatTextView closeBt;
    public final LinearLayout contractHolder;
    public final RecyclerView rcvItems;
    public final View view2;

    /**
     * Not assigned in this class; it is null until a subclass stores the model.
     */
    protected ApplyOfferViewModel viewModel;

    public TelneZaFilterBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView applyBt,
            AppCompatTextView closeBt,
            LinearLayout contractHolder,
            RecyclerView rcvItems,
            View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        // applyBt and closeBt share a type, so only the subclass's argument order decides which
        // text view each holds.
        this.applyBt = applyBt;
        this.closeBt = closeBt;
        this.contractHolder = contractHolder;
        this.rcvItems = rcvItems;
        this.view2 = view2;
    }

    /**
     * Abstract; the implementing subclass decides how the model is stored.
     */
    public abstract void setViewModel(ApplyOfferViewModel viewModel);
}
