/*
 * Looks up the sheet's five views by id once, in the constructor, and keeps them in final fields.
 * The rest of the binding behaviour comes from StaticBinding.
 */
package device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;

/**
 * Binding of bottomsheet_confirm_popup_with_buttons (allstarsnwow.norrovan.bottomsheet.ConfirmPopupWithButtonsSheet: the title, description, two action buttons and the close button).
 */
public class BottomsheetConfirmPopupWithButtonsBinding extends StaticBinding {

    public final TextView title;
    public final TextView description;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView closeButton;

    public BottomsheetConfirmPopupWithButtonsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Each lookup gives null when the layout has no view with that id.
        title = root.findViewById(R.id.title);
        description = root.findViewById(R.id.description);
        primaryButton = root.findViewById(R.id.primaryButton);
        secondaryButton = root.findViewById(R.id.secondaryButton);
        closeButton = root.findViewById(R.id.closeButton);
        // Setting the root tag after the lookups stores this binding on the root view, where the
        // data binding library's getBinding can find it.
        setRootTag(root);
    }
}
