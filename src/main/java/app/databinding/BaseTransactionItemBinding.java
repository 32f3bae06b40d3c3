/*
 * Holds direct references to the text views and two separator views of one transaction card, so
 * code that fills the card can set each value without a view lookup. A subclass passes the views
 * into the constructor, which stores them in final fields for the life of the binding. Nothing
 * here sets text, holds a variable or binds an expression.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the recharge_history_card_item layout. The fields are set once, in the order
 * TransactionItemBinding passes them.
 */
public abstract class BaseTransactionItemBinding extends ViewDataBinding {

    public final AppCompatTextView tvAmntVal;
    public final AppCompatTextView tvAmntlbl;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvSourceVal;
    public final AppCompatTextView tvSourcelbl;
    public final AppCompatTextView tvTime;
    public final AppCompatTextView tvWalletVal;
    public final AppCompatTextView tvWalletlbl;
    public final View vSeparator0;
    public final View vSeparator1;

    public BaseTransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvAmntVal,
            AppCompatTextView tvAmntlbl,
            AppCompatTextView tvDate,
            AppCompatTextView tvSourceVal,
            AppCompatTextView tvSourcelbl,
            AppCompatTextView tvTime,
            AppCompatTextView tvWalletVal,
            AppCompatTextView tvWalletlbl,
            View vSeparator0,
            View vSeparator1) {
        // The superclass gets the root view and the local field count before any view reference is
        // kept. The field assignments after it only copy the arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmntVal = tvAmntVal;
        this.tvAmntlbl = tvAmntlbl;
        this.tvDate = tvDate;
        this.tvSourceVal = tvSourceVal;
        this.tvSourcelbl = tvSourcelbl;
        this.tvTime = tvTime;
        this.tvWalletVal = tvWalletVal;
        this.tvWalletlbl = tvWalletlbl;
        this.vSeparator0 = vSeparator0;
        this.vSeparator1 = vSeparator1;
    }
}
