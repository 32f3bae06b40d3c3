package device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

/**
 * Binding of bundle_details_bottom_sheet_layout (views.dialogs.BundleDetailsBottomSheet: the description with its countries link, its container and the close button). The sheet binds no variable.
 */
public class BundleDetailsBottomSheetBinding extends ViewDataBinding {

    public final TextView descriptionText;
    public final View containerLayout;
    public final ImageView closeButton;

    public BundleDetailsBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        descriptionText = root.findViewById(R.id.descriptionText);
        containerLayout = root.findViewById(R.id.containerLayout);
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
