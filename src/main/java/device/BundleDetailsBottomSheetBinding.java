/*
 * Looks up the bundle details sheet's description text, its container and its close button by id
 * once, when the binding is built on the inflated root, and keeps them in final fields.
 */
package device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;

/**
 * Binding of bundle_details_bottom_sheet_layout (views.dialogs.BundleDetailsBottomSheet: the description with its countries link, its container and the close button).
 */
public class BundleDetailsBottomSheetBinding extends StaticBinding {

    public final TextView descriptionText;
    public final View containerLayout;
    public final ImageView closeButton;

    public BundleDetailsBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        descriptionText = root.findViewById(R.id.descriptionText);
        containerLayout = root.findViewById(R.id.containerLayout);
        closeButton = root.findViewById(R.id.closeButton);
        // Tags the root with this binding last, once every field is already set.
        setRootTag(root);
    }
}
