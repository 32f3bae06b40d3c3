package device;

import android.view.View;

import lanmetec.duapp.splash.views.roamingcallmeback.operatorlist.OperatorsListFragment;

/**
 * The operators sheet's OK button: a click closes the sheet and hands back the operator check.
 */
public class OperatorsListOkClickListener implements View.OnClickListener {

    private final OperatorsListFragment fragment;

    public OperatorsListOkClickListener(OperatorsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        OperatorsListFragment.onOkClicked(fragment);
    }
}
