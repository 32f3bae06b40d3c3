package device;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

/**
 * Binding of bottomsheet_confirmation_with_buttons (views.dialogs.ConfirmationDialogSheet): the
 * title, the message and the positive and negative buttons. The sheet binds no variable.
 */
public class SheetBottomsheetBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView messageView;
    public final Button positiveButton;
    public final Button negativeButton;

    public SheetBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleView = root.findViewById(R.id.titleView);
        messageView = root.findViewById(R.id.messageView);
        positiveButton = root.findViewById(R.id.positiveButton);
        negativeButton = root.findViewById(R.id.negativeButton);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
