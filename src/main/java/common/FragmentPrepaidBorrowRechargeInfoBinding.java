/*
 * Finds the borrow recharge info page's two point texts and back button by id once, when the
 * binding is built on an already inflated root. It then tags that root through StaticBinding so
 * the binding can be found from the view.
 */
package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import device.StaticBinding;
import lanmetec.duapp.splash.R;

/**
 * Binding of fragment_prepaid_borrow_recharge_info (dashboard.prepaid.borrow.PrepaidBorrowRechargeInfoFragment: the two points and the back button).
 */
public class FragmentPrepaidBorrowRechargeInfoBinding extends StaticBinding {

    public final TextView point1Text;
    public final TextView point2Text;
    public final ImageView backButton;

    public FragmentPrepaidBorrowRechargeInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        point1Text = root.findViewById(R.id.point1Text);
        point2Text = root.findViewById(R.id.point2Text);
        backButton = root.findViewById(R.id.backButton);
        setRootTag(root);
    }
}
