package device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

/**
 * Binding of bottomsheet_confirm_popup_with_buttons (allstarsnwow.norrovan.bottomsheet.ConfirmPopupWithButtonsSheet: the title, description, two action buttons and the close button). The sheet binds no variable.
 */
public class BottomsheetConfirmPopupWithButtonsBinding extends ViewDataBinding {

    public final TextView title;
    public final TextView description;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView closeButton;

    public BottomsheetConfirmPopupWithButtonsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        title = root.findViewById(R.id.title);
        description = root.findViewById(R.id.description);
        primaryButton = root.findViewById(R.id.primaryButton);
        secondaryButton = root.findViewById(R.id.secondaryButton);
        closeButton = root.findViewById(R.id.closeButton);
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
