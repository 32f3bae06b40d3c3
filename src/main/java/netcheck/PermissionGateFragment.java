/*
 * Builds the fragment with the caller's Bundle as its arguments and creates no view model
 * (createViewModel returns null). The continue button's click casts hostActivity to
 * netcheck.NavigationHost and calls onInfoAcknowledged, so the activity that shows this fragment
 * must implement that interface or the click throws a ClassCastException.
 */
package netcheck;

import android.os.Bundle;
import android.view.View;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;

import lanmetec.duapp.splash.R;

/**
 * Tells what the network check measures and which permissions it needs; continuing acknowledges
 * it, once, through the host.
 */
public class PermissionGateFragment extends BaseFragment2 {

    public static PermissionGateFragment newInstance(Bundle args) {
        PermissionGateFragment fragment = new PermissionGateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.continueButton).setOnClickListener(v -> ((NavigationHost) hostActivity).onInfoAcknowledged());
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.network_check_permission_gate_fragment;
    }
}
