package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import splash.duapp.lanmetec.customviews.DuContactRadio;

/**
 * Base binding. The fields are set once, in the order ContactRadioBindingImpl passes them.
 */
public abstract class ItemCheckboxBinding extends ViewDataBinding {

    public final DuContactRadio contactRadio;

    public ItemCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DuContactRadio contactRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactRadio = contactRadio;
    }
}
