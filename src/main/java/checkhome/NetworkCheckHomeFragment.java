package checkhome;

import android.os.Bundle;
import android.view.View;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import netcheck.NavigationHost;

import lanmetec.duapp.splash.R;

/**
 * The network check's start screen: opens the speed check, the network usage and the about screen
 * through the host, which asks for the permissions each needs first.
 */
public class NetworkCheckHomeFragment extends BaseFragment2 {

    public static NetworkCheckHomeFragment newInstance(Bundle args) {
        NetworkCheckHomeFragment fragment = new NetworkCheckHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NavigationHost host = (NavigationHost) hostActivity;
        view.findViewById(R.id.speedCheckButton).setOnClickListener(v -> host.checkSpeedCheckPermissions());
        view.findViewById(R.id.networkUsageButton).setOnClickListener(v -> host.checkNetworkUsagePermissions());
        view.findViewById(R.id.aboutButton).setOnClickListener(v -> host.openAbout());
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
        return R.layout.network_check_home_fragment;
    }
}
