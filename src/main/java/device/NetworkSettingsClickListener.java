package device;

import android.view.View;

import lanmetec.duapp.splash.views.roamingcallmeback.operatorlist.OperatorsListFragment;

/**
 * The operators sheet's network settings button: a click opens the phone's operator settings.
 */
public class NetworkSettingsClickListener implements View.OnClickListener {

    private final OperatorsListFragment fragment;

    public NetworkSettingsClickListener(OperatorsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        OperatorsListFragment.openNetworkSettings(fragment);
    }
}
