package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the manage-card screen's header panel (DialogScaffoldBinding.headerPanel); the screen
 * uses only its root, which it focuses and slides in.
 */
public abstract class HeaderPanelBinding extends ViewDataBinding {

    public HeaderPanelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
