/*
 * Bare dialog fragment that only inflates the dropdown_msg_item layout. It has no view model:
 * getViewModel returns null, the variable id is 0, and onActivityCreated just defers to the base
 * class.
 */
package lanmetec.duapp.splash.views.dialogs;

import android.os.Bundle;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseDialogFragment;

import app.base2.BaseViewModel;

public class DropDownNag extends BaseDialogFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dropdown_msg_item;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return null;
    }

    @Override
    public final int getBindingVariable() {
        return 0;
    }
}
