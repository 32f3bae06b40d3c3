/*
 * Shows the confirmation screen after a TV package, optionally with an add-on, has been
 * subscribed. getViewModel obtains the view model, makes this fragment its navigator and copies
 * both parcelable packages from the arguments. onViewCreated then takes the binding and logs an
 * analytics event. When the view model calls onLoadCustomerAccount, the names, decoder and cost
 * are written to the screen and the two buttons are wired. The hosting context must implement
 * TvPackageSuccessCallback, because onAttach casts it.
 */
package lanmetec.duapp.splash.views.tv.successful;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import device.FragmentTvPackageSuccessBinding;
import device.TvPackageSuccessCallback;
import device.TvPackageSuccessNavigator;
import device.LocaleHelper;
import device.UrlBuilder;
import device.BaseViewModel;
import device.TvPackageSuccessViewModel;

import java.math.BigDecimal;

public class TvPackageSuccessFragment extends BaseFragment
        implements TvPackageSuccessNavigator {

    private static final String TAG = TvPackageSuccessFragment.class.getSimpleName();

    private FragmentTvPackageSuccessBinding binding;
    private TvPackageSuccessViewModel viewModel;
    private TvPackageSuccessCallback callback;
    private CustomerAccount account;

    @Override
    public BaseViewModel getViewModel() {
        // The provider is scoped to this fragment's ViewModelStore, so repeated calls return the
        // same instance. The arguments must be present and hold "tv_package_model"; the add-on
        // entry may be missing, which leaves addOnPackage null.
        this.viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(TvPackageSuccessViewModel.class);
        this.viewModel.setNavigator(this);
        this.viewModel.tvPackage =
                getArguments().getParcelable("tv_package_model");
        this.viewModel.addOnPackage =
                getArguments().getParcelable("tv_package_add_on_model");
        return viewModel;
    }

    public static TvPackageSuccessFragment newInstance(Bundle args) {
        TvPackageSuccessFragment fragment = new TvPackageSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement TvPackageSuccessCallback makes this cast throw
        // ClassCastException.
        this.callback = (TvPackageSuccessCallback) context;
    }

    @Override
    public void onLoadCustomerAccount(CustomerAccount account) {
        this.account = account;
        // The Arabic name is used only when the app language is "ar"; any other language falls
        // back to the English name.
        String packageName = "ar".equalsIgnoreCase(LocaleHelper.getLanguage(getContext())) ?
                viewModel.tvPackage.getName_ar() : viewModel.tvPackage.getName_en();
        if (viewModel.addOnPackage != null) {
            String addOnPackageName = "ar".equalsIgnoreCase(LocaleHelper.getLanguage(getContext())) ?
                    viewModel.addOnPackage.getName_ar() : viewModel.addOnPackage.getName_en();
            // The two names are joined on separate lines, for example "Basic" and "Sports" become
            // "Basic\nSports".
            packageName = packageName + "\n" + addOnPackageName;
        }
        binding.tvPackageName.setText(packageName);
        binding.tvDecoderName.setText(mSessionStorage.getSelectedDecoderName());
        // With an add-on, both costs are parsed as decimals and summed, so "100" plus "25" shows
        // "125" and "30.5" plus "20" shows "50.5". Without an add-on the main cost string is shown
        // unchanged. "5%" fills the VAT slot of the string resource.
        binding.tvCost.setText(getContext().getString(R.string.tv_package_cost_value_plus_vat,
                viewModel.addOnPackage != null ?
                        new BigDecimal(viewModel.tvPackage.getCost()).add(new BigDecimal(viewModel.addOnPackage.getCost())).toPlainString() :
                        viewModel.tvPackage.getCost(),
                "5%"));
        binding.btnManage.setOnClickListener(v -> {
            // This reads the stored account field when the click happens, so it uses the account
            // from the latest onLoadCustomerAccount call.
            showUrl(UrlBuilder.buildUrl(UrlBuilder.INSTANCE, "ManageTVPackage", TnpsConstants.Journey.CHANGE, this.account));
        });
        binding.btnOk.setOnClickListener(v -> {
            DuLogs.v(TAG, "Dismiss Success Screen");
            // Analytics always records the English package name, whatever the display language is.
            trackForAnalytics("TV Packages", "TV Packages Thank you", "Ok Click – " + viewModel.tvPackage.getName_en());
            callback.onSuccessDismissed();
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding = (FragmentTvPackageSuccessBinding) getViewDataBinding();
        // viewModel and its tvPackage must already be set when this runs, or the dereference
        // fails.
        trackForAnalytics("TV Packages", "TV Packages Thank you", "Package Subscribed – " + viewModel.tvPackage.getName_en());

    }

    @LayoutRes
    @Override
    public int getLayoutId() {
        return R.layout.fragment_tv_package_success;
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public String currentScreenName() {
        return "TV Packages Thank you";
    }
}
