/*
 * Finds the eSIM 5G enable sheet's one OK button by id on the inflated root, at construction, and
 * keeps it in a final field; findViewById gives null if the layout has no such id.
 */
package device;

import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import lanmetec.duapp.splash.R;

/**
 * Binding of esim_fiveg_enable_bottom_sheet_layout (renveren.summary.bottom_dialog.ESim5GEnableBottomSheetFragment: its OK button).
 */
public class EsimFivegEnableBottomSheetLayoutBinding extends StaticBinding {

    public final Button btnOk;

    public EsimFivegEnableBottomSheetLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        btnOk = root.findViewById(R.id.btnOk);
        setRootTag(root);
    }
}
