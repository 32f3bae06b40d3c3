package device;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

/**
 * Binding of title_description_bottom_sheet_layout (views.dialogs.TitleDescriptionBottomSheet):
 * the title, the description, the link and the close button. The sheet binds no variable.
 */
public class TitleDescriptionBinding extends ViewDataBinding {

    public final TextView title;
    public final TextView description;
    public final TextView link;
    public final ImageView closeButton;

    public TitleDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        title = root.findViewById(R.id.title);
        description = root.findViewById(R.id.description);
        link = root.findViewById(R.id.link);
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
