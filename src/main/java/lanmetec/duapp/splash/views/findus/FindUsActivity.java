/*
 * Hosts FindUsFragment in a plain container layout with the included error view hidden, and keeps
 * the map object passed to onMapReady in mapView.
 */
package lanmetec.duapp.splash.views.findus;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.ContainerLayoutBinding;

import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

import app.findus.FindUsFragment;

import org.xms.g.maps.ExtensionMap;
import org.xms.g.maps.OnMapReadyCallback;

public class FindUsActivity extends BaseActivity implements OnMapReadyCallback{

    public ExtensionMap mapView;
    public ContainerLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.empty_activity_layout);
        // This call inflates the layout again and replaces the view set just above; binding refers
        // to this second hierarchy.
        binding = DataBindingUtil.setContentView(this, R.layout.empty_activity_layout);
        binding.errorInclude.errorView.setVisibility(View.GONE);

        // On recreation the FragmentManager restores the fragment itself, so adding it again would
        // stack a duplicate.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.container, FindUsFragment.newInstance(null));
            fragmentTransaction.commit();
        }


    }

    @Override
    public void onMapReady(ExtensionMap googleMap) {
        // mapView stays null until this callback runs.
        mapView=googleMap;
    }
}
