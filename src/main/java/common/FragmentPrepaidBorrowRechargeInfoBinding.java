package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import lanmetec.duapp.splash.R;

/**
 * Binding of fragment_prepaid_borrow_recharge_info (dashboard.prepaid.borrow.PrepaidBorrowRechargeInfoFragment: the two points and the back button). The page binds no variable.
 */
public class FragmentPrepaidBorrowRechargeInfoBinding extends ViewDataBinding {

    public final TextView point1Text;
    public final TextView point2Text;
    public final ImageView backButton;

    public FragmentPrepaidBorrowRechargeInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        point1Text = root.findViewById(R.id.point1Text);
        point2Text = root.findViewById(R.id.point2Text);
        backButton = root.findViewById(R.id.backButton);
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
