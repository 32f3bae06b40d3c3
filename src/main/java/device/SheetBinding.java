/*
 * Holds the description sheet's five views, each found by id once when the binding is built, so
 * the sheet sets their texts and listeners without searching the layout again; StaticBinding
 * supplies the do-nothing binding behaviour.
 */
package device;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;

/**
 * Binding of bottomsheet_desc_popup_with_buttons (views.dialogs.DescPopupWithButtonsSheet: the title, description, two action buttons and the close button).
 */
public class SheetBinding extends StaticBinding {

    public final TextView title;
    public final TextView desc;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final ImageView closeButton;

    public SheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        title = root.findViewById(R.id.title);
        desc = root.findViewById(R.id.desc);
        primaryButton = root.findViewById(R.id.primaryButton);
        secondaryButton = root.findViewById(R.id.secondaryButton);
        closeButton = root.findViewById(R.id.closeButton);
        // Tagging the root last, with every view already found, lets DataBindingUtil return this
        // binding from the root view.
        setRootTag(root);
    }
}
