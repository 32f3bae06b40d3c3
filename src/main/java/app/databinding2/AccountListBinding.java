/*
 * Holds the views of an account list layout: an IxleNexListWidget and the binding of an included
 * text-receive layout. A subclass constructor passes both in, and the references stay fixed for
 * the life of the binding.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AccountListBinding extends ViewDataBinding {
    @NonNull
    public final com.dorvevia.bot.ui.widgets.account.IxleNexListWidget accountListWidget;
    @NonNull
    public final BotTxtReceiveBinding includedTxtReceive;

    public AccountListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dorvevia.bot.ui.widgets.account.IxleNexListWidget accountListWidget
        , BotTxtReceiveBinding includedTxtReceive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountListWidget = accountListWidget;
        this.includedTxtReceive = includedTxtReceive;
    }
}
