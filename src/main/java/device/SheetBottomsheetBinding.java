/*
 * Gives the confirmation sheet its four views, found by id once in the constructor; the sheet
 * fills the texts and wires the positive and negative buttons itself, since StaticBinding binds
 * nothing.
 */
package device;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;

/**
 * Binding of bottomsheet_confirmation_with_buttons (views.dialogs.ConfirmationDialogSheet): the
 * title, the message and the positive and negative buttons.
 */
public class SheetBottomsheetBinding extends StaticBinding {

    public final TextView titleView;
    public final TextView messageView;
    public final Button positiveButton;
    public final Button negativeButton;

    public SheetBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleView = root.findViewById(R.id.titleView);
        messageView = root.findViewById(R.id.messageView);
        positiveButton = root.findViewById(R.id.positiveButton);
        negativeButton = root.findViewById(R.id.negativeButton);
        // Runs after the lookups so the tag ties the root to a complete binding.
        setRootTag(root);
    }
}
