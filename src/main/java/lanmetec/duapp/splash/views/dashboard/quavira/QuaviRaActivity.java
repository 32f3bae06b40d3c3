/*
 * Hosts the preferred-number screen: onCreate takes a "bundle" extra, keeps it in args and shows
 * this package's QuaviRaFragment with it. When that fragment asks to add or edit an entry, the
 * activity builds a new argument bundle, copying contract and servicePackageCode from args, and
 * passes app.quavira.QuaviRaFragment built from it to addFragment.
 */
package lanmetec.duapp.splash.views.dashboard.quavira;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.databinding.DataBindingUtil;

import app.databinding.ContainerLayoutBinding;

import lanmetec.duapp.datamodels.models.services.ServiceParameters.GetServiceParametersResponse;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

import app.quavira.QuaviRaFragment.OnQuaviRaAddListener;

import java.util.ArrayList;
import java.util.List;

public class QuaviRaActivity extends BaseActivity implements QuaviRaFragment.QuaviRaListener, OnQuaviRaAddListener {
    public QuaviRaFragment fragment;

    public ContainerLayoutBinding binding;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.empty_activity_layout);
        args = getIntent()
            .getBundleExtra("bundle");
        fragment = QuaviRaFragment.newInstance(args);

        replaceFragment(fragment);
    }
    /**
     * Set in onCreate and read by both callbacks, so they depend on the "bundle" extra having been
     * present.
     */
    public Bundle args;

    @Override public void onAddQuaviRa(int position,
        List<GetServiceParametersResponse.ServiceParameterNode> quaviRaList) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", position);
        bundle.putBoolean("isAddOperation", true);
        bundle.putParcelable("contract", args.getParcelable("contract"));
        bundle.putString("servicePackageCode", args.getString("servicePackageCode"));
        // The cast requires the list to be an ArrayList at runtime; another List type fails here
        // with ClassCastException.
        bundle.putParcelableArrayList("quaviRa", (ArrayList<? extends Parcelable>) quaviRaList);

        addFragment(app.quavira.QuaviRaFragment.newInstance(bundle), true);
    }

    @Override public void onEditQuaviRa(int position,
        GetServiceParametersResponse.ServiceParameterNode serviceParameterNode,
        List<GetServiceParametersResponse.ServiceParameterNode> quaviRaList) {
        Bundle bundle = new Bundle();
        // The edited node goes under the "contact" key, alongside the same position, list and
        // copied contract as in the add case, with isAddOperation false.
        bundle.putParcelable("contact",serviceParameterNode);
        bundle.putInt("pos", position);
        bundle.putBoolean("isAddOperation", false);
        bundle.putParcelable("contract", args.getParcelable("contract"));
        bundle.putString("servicePackageCode", args.getString("servicePackageCode"));
        bundle.putParcelableArrayList("quaviRa", (ArrayList<? extends Parcelable>) quaviRaList);
        addFragment(app.quavira.QuaviRaFragment.newInstance(bundle), true);
    }
}
