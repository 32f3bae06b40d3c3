package device;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

/**
 * Binding of esim_fiveg_enable_bottom_sheet_layout (renveren.summary.bottom_dialog.ESim5GEnableBottomSheetFragment: its OK button). The sheet binds no variable.
 */
public class EsimFivegEnableBottomSheetLayoutBinding extends ViewDataBinding {

    public final Button btnOk;

    public EsimFivegEnableBottomSheetLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        btnOk = root.findViewById(R.id.btnOk);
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
