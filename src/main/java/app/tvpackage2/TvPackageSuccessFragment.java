package app.tvpackage2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.databinding.SummaryBinding2;
import app.locale.LocaleHelper;
import app.talvonix.TnpsSurveyBuilder;
import app.tv.packages.TvPackageNavigator;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.TvPackageLocal;

/**
 * Thank-you screen after a TV package subscription. It shows the package names, the user's email
 * and the total price.
 */
public class TvPackageSuccessFragment extends BaseFragment2 {

    public static final String TAG = TvPackageSuccessFragment.class.getSimpleName();
    public TvPackageViewModel viewModel;
    public SummaryBinding2 binding;
    public TvPackageNavigator listener;
    public CustomerAccount customerAccount;

    public static TvPackageSuccessFragment newInstance(Bundle args) {
        TvPackageSuccessFragment fragment = new TvPackageSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tv_package_success;
    }

    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public BaseViewModel createViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(TvPackageViewModel.class);
        viewModel.setView(this);
        // Arguments are required and must hold "tv_package_model". A missing add-on yields null,
        // which hasAddOnPackage treats as no add-on.
        viewModel.setSelectedPackage((TvPackageLocal) getArguments().getParcelable("tv_package_model"));
        viewModel.setAddOnPackage((TvPackageLocal) getArguments().getParcelable("tv_package_add_on_model"));
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (SummaryBinding2) getViewDataBinding();
        // Analytics always use the English package name, whatever the locale.
        sendRequest("TV Packages", "TV Packages Thank you", "Package Subscribed \u2013 " + viewModel.getSelectedPackage().getNameEn());
    }

    /**
     * Views are filled only here, because the survey link needs the selected account.
     */
    @Override
    public void onAccountSelected2(CustomerAccount selectedCustomerAccount) {
        customerAccount = selectedCustomerAccount;
        initViews();
    }

    public final void initViews() {
        // With an add-on, its name goes on a second line, e.g. "Base\nSports".
        String package1 = LocaleHelper.isArabic(getContext()) ? viewModel.getSelectedPackage().getNameAr() : viewModel.getSelectedPackage().getNameEn();
        if (viewModel.hasAddOnPackage()) {
            String package2 = LocaleHelper.isArabic(getContext()) ? viewModel.getAddOnPackage().getNameAr()
                    : viewModel.getAddOnPackage().getNameEn();
            package1 = package1 + "\n" + package2;
        }
        binding.eighthText.setText(package1);
        binding.fifthText.setText(sessionManager.getUserEmail());
        // The summed price is formatted together with the "5%" VAT label.
        binding.secondText.setText(getContext().getString(R.string.tv_package_cost_value_plus_vat, viewModel.getTotalPrice(), "5%"));

        binding.primaryButton.setOnClickListener(this::onDismissClicked);
        binding.secondaryButton.setOnClickListener(this::onChangeClicked);
    }

    private void onDismissClicked(View view) {
        DuLogs.v(TAG, "Dismiss Success Screen");
        sendRequest("TV Packages", "TV Packages Thank you", "Ok Click \u2013 " + viewModel.getSelectedPackage().getNameEn());
        listener.onManageTvOpened();
    }

    private void onChangeClicked(View view) {
        // customerAccount is assigned before this listener is attached in initViews.
        String url = TnpsSurveyBuilder.INSTANCE.buildSurveyTagWith("ManageTVPackage", TnpsConstants.Journey.CHANGE, customerAccount);
        openUrlInBrowser(url);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement TvPackageNavigator; otherwise the cast throws
        // ClassCastException.
        listener = (TvPackageNavigator) context;
    }

    @Override
    public String getScreenName() {
        return "TV Packages Thank you";
    }
}
