/*
 * Shows the support menu and runs the action behind each entry. onViewCreated binds the views and
 * creates the location helper. It then either builds the list at once or, when logged in, calls
 * fetchAccounts; the list is built again whenever accountLiveData gets a value, as
 * onAccountSelected2 sets it. Taps reach onItemClicked as the type numbers assigned in
 * SupportViewModel.buildSupportItems and are dispatched to open methods, which log through
 * submitRequest, start an activity, open a URL or call the host's SupportFragmentActions. Roaming
 * self-support chains several steps before it opens the roaming request screen: permission,
 * location fix, reverse geocoding, country lookup and contract choice.
 */
package app.support.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import adapter.SupportAdapter;
import app.base2.BaseFragment2;
import ui.bottomsheet.BaseBottomSheetDialog;
import contractpicker.ContractPickerDialog;
import app.databinding.ListHeaderBinding;
import ui.dialog.MessageSheet;
import app.listeners.ListResultCallback;
import app.locale.LocaleHelper;
import app.permissions.PermissionConfig;
import app.talvonix.TnpsSurveyBuilder;
import app.util2.AppUtils2;
import app.util2.AppUtils3;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.splash.utils.gautils.GaTagInfo;
import lanmetec.duapp.splash.views.chatbotnative.BotActivity;
import lanmetec.duapp.splash.views.checknetwork.CheckNetworkActivity;
import lanmetec.duapp.splash.views.login2fa.LoginTwoFaActivity;
import lanmetec.duapp.splash.views.mnmireewal.MNMIRenewalActivity;
import lanmetec.duapp.splash.views.roamingcallmeback.RoamingRenmeLixActivity;
import lanmetec.duapp.splash.views.router.RouterPlacementActivity;

import location.LocationManager2;
import location.LocationManagerImpl;
import location.LocationView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SupportFragment extends BaseFragment2 implements LocationView, SupportAdapter.SupportItemClickCallback, ListResultCallback {

    /**
     * Set in onAttach by casting the host; the host must implement SupportFragmentActions, or
     * attaching throws ClassCastException.
     */
    public SupportFragmentActions listener;
    public SupportViewModel viewModel;
    public ListHeaderBinding binding;
    public SupportAdapter adapter;

    /**
     * Last permission set requested, kept so that onItemsFailed can tell whether every one of them
     * was denied.
     */
    public String[] permissions;
    public LocationManager2 locationHelper;
    public MessageSheet selfSupportDialog;
    /**
     * Set once the first location update has been handled. A direct call to onLocationReceived
     * from openSelfSupport neither checks nor sets it.
     */
    public Boolean locationHandled = false;

    public static SupportFragment newInstance(Bundle args) {
        SupportFragment fragment = new SupportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariableId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_support;
    }

    @Override
    public SupportViewModel createViewModel() {
        // Scopes the view model to this fragment's store through the factory in component and
        // registers the fragment as its view. A repeated call returns the same stored instance, so
        // the call in onViewCreated reuses it rather than making a second one.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(SupportViewModel.class);
        viewModel.setView(this);
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (SupportFragmentActions) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // locationHelper is assigned in onViewCreated, so this detach expects the view to have
        // been created earlier in this fragment's life.
        locationHelper.detach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (ListHeaderBinding) getBinding();
        // Must exist before any menu tap or location callback, since openSelfSupport and all the
        // LocationView callbacks go through it.
        locationHelper = new LocationManagerImpl(this, hostActivity);
        setupViews();

        // When logged in, the list waits for an account and is built by the accountLiveData
        // observer registered in setupViews. When logged out, it is built right away with only the
        // items that need no account.
        if (repository.isLoggedIn()) {
            createViewModel().fetchAccounts();
        } else {
            setupAdapter();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper sees every result first. Code 2022 is the one openIdRenewal starts with;
        // resultCode is not checked, so any return from that screen calls onIdRenewed.
        locationHelper.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2022) {
            listener.onIdRenewed();
        }
    }

    public final void setupViews() {
        binding.footer.backButton.setVisibility(View.INVISIBLE);
        binding.footer.titleText.setVisibility(View.VISIBLE);
        binding.footer.titleText.setText(R.string.key447);
        animateViews();

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed;
        // each new account value rebuilds the adapter.
        viewModel.accountLiveData.observe(getViewLifecycleOwner(), this::onCustomerAccountLoaded);
    }

    public final void animateViews() {
        // Title and subtitle slide in with start offsets of 200 ms and 300 ms, so the subtitle
        // trails the title by 100 ms.
        Animation animation = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120);
        animation.setStartOffset(200);
        binding.title.startAnimation(animation);
        Animation subtitleAnimation = AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120);
        subtitleAnimation.setStartOffset(300);
        binding.subtitle.startAnimation(subtitleAnimation);
    }

    public final void setupAdapter() {
        // A whole new adapter replaces the old one on each call. If getActivity() is null,
        // buildSupportItems skips the rebuild and the previous items are shown again.
        adapter = new SupportAdapter(getContext(), viewModel.buildSupportItems(getActivity()), this::onItemClicked);
        binding.list.setAdapter(adapter);
    }

    @Override
    public void onItemClicked(int type) {
        // Each case matches a type set in SupportViewModel.buildSupportItems, for example 6 for
        // the your-request item and 11 for router placement; a value outside 0 to 11 does nothing.
        switch (type) {
            case 0:
                openIdRenewal();
                break;
            case 1:
                openSupportSite();
                break;
            case 2:
                openHelpSupport();
                break;
            case 3:
                openLiveChat();
                break;
            case 4:
                openRoamingSelfSupport();
                break;
            case 5:
                openNetworkCheck();
                break;
            case 6:
                openTroubleTickets();
                break;
            case 7:
                openContactUs();
                break;
            case 10:
                openComplaint() ;
                break;
            case 9:
                openSpamReport();
                break;
            case 8:
                openWorkOrders();
                break;
            case 11:
                openRouterPlacement();
                break;
        }
    }

    @Override
    public void onAccountSelected2(CustomerAccount account) {
        super.onAccountSelected2(account);
        // Storing the account fires the accountLiveData observer, which rebuilds the list so the
        // account-dependent items can appear.
        viewModel.setCustomerAccount(account);
    }

    /**
     * The argument is not read here, because buildSupportItems takes the current account from
     * accountLiveData itself.
     */
    private void onCustomerAccountLoaded(CustomerAccount account) {
        setupAdapter();
    }

    @Override
    public void onItemsLoaded(List<String> approvedPermissions) {
        // All requested permissions were approved, so the helper is told to carry on.
        locationHelper.onPermissionResult();
    }

    @Override
    public void onItemsUpdated(List<String> requestPermissions) {
        // nothing interesting to do here
    }

    @Override
    public void onItemsFailed(List<String> deniedPermissions) {
        // The helper is told only when every requested permission was denied: with 2 requested and
        // 1 denied, nothing happens here. This relies on permissions having been set by
        // requestPermissions.
        if (deniedPermissions.size() == permissions.length)
            locationHelper.onPermissionResult();
    }

    @Override
    public void onResultIgnored(String requestId, String errorCode, String errorMessage) {
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(requestId);
        errorInfo.setMessage(errorCode);
        errorInfo.setApiEndPoint(errorMessage);
        showError2(errorInfo);
    }

    @Override
    public void onLocationUpdated(Location location) {
        // Only the first update is acted on; later fixes are ignored for the rest of this
        // fragment's life.
        if (!locationHandled){
            onLocationReceived(location);
            locationHandled = true ;
        }
    }

    /**
     * A null location does nothing at all, and progress is not reset in that case.
     */
    public final void onLocationReceived(Location location) {
        if (location != null) {
            String countryCode = getCountryCodeFromLocation(location);
            // A null code, an empty code from a failed or empty geocoder lookup, or "ae" in any
            // case shows the in_uae_message sheet instead of continuing to the country lookup.
            if (countryCode == null || countryCode.isEmpty() || countryCode.equalsIgnoreCase("ae")) {
                showBottomSheet(getString(R.string.support_roaming_self_support_card_title),
                        getString(R.string.in_uae_message),
                        getString(R.string.close), createGaTagInfo());
                resetProgress(null);
            } else {
                LiveData<List<CountryModelLocal>> countries = viewModel.getCountries();
                // The observer removes itself before it handles the list, so only the first
                // emitted list is used, and a later emission cannot open a second roaming screen.
                countries.observe(getViewLifecycleOwner(), list -> {
                    countries.removeObservers(getViewLifecycleOwner());
                    onCountriesLoaded(countryCode, list);
                });
            }
        }
    }

    private void onCountriesLoaded(String countryCode, List<CountryModelLocal> list) {
        // The first country whose flag matches the code, ignoring case, wins. With no match,
        // nothing opens and only the progress is reset.
        for (CountryModelLocal country : list) {
            if (country.countryCode.equalsIgnoreCase(countryCode)) {
                selectContractForCountry(country);
                break;
            }
        }
        resetProgress(null);
    }

    @Override
    public void requestLocationPermission() {
        // This LocationView callback does not ask for permission itself: it resets progress and
        // shows the sheet that points the user to the app settings.
        resetProgress(null);
        showSelfSupportDialog();
    }

    @Override
    public void showLocationAvailability(Boolean locationEnabled) {
        // With location on, the settings sheet is closed and runWhenReadyClearingSession runs;
        // with it off, the sheet is shown again.
        if (locationEnabled) {
            dismissSelfSupportDialog();
            runWhenReadyClearingSession();
        } else {
            showSelfSupportDialog();
        }
    }

    public final void showSelfSupportDialog() {
        // Show Dialog to inform user
        if (isAdded()) {
            // The sheet is created once and reused, so its texts are fixed when it is first
            // created.
            if (selfSupportDialog == null) {
                selfSupportDialog = MessageSheet.newInstance(
                        getString(R.string.support_roaming_self_support_card_title),
                        getString(R.string.for_roaming_support),
                        getString(R.string.go_to_app_settings));
            }
            selfSupportDialog.show(hostActivity.getSupportFragmentManager(), BaseBottomSheetDialog.class.getSimpleName());
        }
    }

    public final void dismissSelfSupportDialog() {
        if (selfSupportDialog != null) {
            selfSupportDialog.dismiss();
        }
    }

    @Override
    public void showError(String error) {
        // Any location error stops location handling by detaching the helper.
        locationHelper.detach();
    }

    @Override
    public void showLocationDisabled() {
        // nothing interesting to do here
    }

    @Override
    public void requestPermissions(@NonNull String[] requestedPermissions) {
        // Stored before the request so that onItemsFailed can compare the denied count with it.
        permissions = requestedPermissions;
        watcher.requestPermissions(buildPermissionRequest(requestedPermissions));
    }

    @Override
    public void showMessage(int messageId) {
        resetProgress(null);
        showSelfSupportDialog();
    }

    @Override
    public void onPermissionGranted() {
        // Granting permission starts the helper's build, the same step openSelfSupport takes when
        // permission exists but no last location is known.
        locationHelper.build();
    }

    @Override
    public void showPermissionRationale() {
        // nothing interesting to do here
    }

    public final String getCountryCodeFromLocation(Location location) {
        Geocoder gcd = new Geocoder(getActivity(), Locale.getDefault());
        try {
            // Asks for at most one address and returns its country code, which may be null. An
            // IOException and an empty result both give "", which onLocationReceived treats like a
            // missing code.
            List<Address> addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty())
                return addresses.get(0).getCountryCode();
        } catch (IOException e) {
            return "";
        }
        return "";
    }

    @Override
    public boolean shouldShowPermissionRationale() {
        return shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public final PermissionConfig buildPermissionRequest(String[] requestedPermissions) {
        // The listener and rationale are set on the config: on the builder their setters clash with the properties' own.
        PermissionConfig config = PermissionConfig.create(requireContext()).setMandatoryPermissionsList(requestedPermissions).build();
        config.setPermissionManagerListener(this);
        config.setShouldShowRationaleDialog(false);
        return config;
    }

    public final GaTagInfo createGaTagInfo() {
        return new GaTagInfo("", "", "");
    }

    public final void openRoamingRenmeLix(Contract contract, CountryModelLocal countryModelLocal) {
        Intent roamingRenmeLix = new Intent(getActivity(), RoamingRenmeLixActivity.class);
        // The casts select the Parcelable overload of putExtra for the contract and the account,
        // while the country is put as passed.
        roamingRenmeLix.putExtra("BUNDLE_CONTRACT", (Parcelable) contract);
        roamingRenmeLix.putExtra("BUNDLE_CUSTOMER_ACCOUNT", (Parcelable) viewModel.getCustomerAccount());
        roamingRenmeLix.putExtra("BUNDLE_ROAMING_COUNTRY", countryModelLocal);
        startActivity(roamingRenmeLix);
    }

    public final void openHelpSupport() {
        // Logs the tap, then opens a survey URL built for the help journey from the current
        // account.
        submitRequest("Need Help Screen", "Help us improve", "Take a Survey");
        String url = TnpsSurveyBuilder.INSTANCE.buildSurveyTagWith("Support", TnpsConstants.Journey.HELP, viewModel.getCustomerAccount());
        openUrlInBrowser(url);
    }

    public final void openSupportSite() {
        submitRequest("Need Help Screen", "Support Site", "Browse our help articles");
        // The support URL depends on the repository's customer type and on the saved language.
        openUrlInBrowser(AppUtils3.supportUrl(repository.getCustomerType(), LocaleHelper.loadLanguage(getContext())));
    }

    public final void openRoamingSelfSupport() {
        openSelfSupport();
    }

    public final void openSelfSupport() {
        submitRequest("Roaming Self Support", "Support Screen", "Roaming Self-support click");
        // There are three paths. Without permission, the helper asks for it. With permission and a
        // cached fix, the fix goes straight to onLocationReceived. With permission but no fix, the
        // helper's build is started.
        if (locationHelper.hasLocationPermission()) {
            if (locationHelper.getLastKnownLocation() != null) {
                onLocationReceived(locationHelper.getLastKnownLocation());
            } else {
                locationHelper.build();
            }
        } else {
            locationHelper.requestLocationPermission();
        }
    }

    public final void selectContractForCountry(CountryModelLocal countryModelLocal) {
        // Needs a loaded account, because getCustomerAccount() is dereferenced here. Only
        // post-paid GSM contracts count: exactly one opens the roaming screen directly, while zero
        // or several open the picker, so with zero the picker gets an empty list.
        ArrayList<Contract> contracts = AppUtils2.filterPostPaidGsmContracts(viewModel.getCustomerAccount().getContractsList());
        // Verify if there are several contracts or just one
        if (contracts.size() == 1) {
            // There is only one contract, so go to the call me back screen
            openRoamingRenmeLix(contracts.get(0), countryModelLocal);
            resetProgress(null);
        } else {
            Bundle bundle = new Bundle();
            // No header key: the picker shows its default title.
            bundle.putParcelableArrayList(ContractPickerDialog.KEY_CONTRACTS, contracts);

            ContractPickerDialog dialog = ContractPickerDialog.newInstance(bundle);
            // The chosen contract is paired with the country captured here when the picker reports
            // back.
            dialog.setOnContractSelectedListener((contract) -> onContractSelected(countryModelLocal, contract));
            dialog.show(getChildFragmentManager(), ContractPickerDialog.TAG);
            // Progress is reset as soon as the picker is shown, not after a contract is chosen.
            resetProgress(null);
        }
    }

    private void onContractSelected(CountryModelLocal countryModelLocal, Contract contract) {
        openRoamingRenmeLix(contract, countryModelLocal);
    }

    public final void openLiveChat() {
        submitRequest("Need Help Screen", "Live Chat", "Get in touch");
        BotActivity.start(requireContext());
    }

    public final void openNetworkCheck() {
        submitRequest("Net Perform", "Need Help Section", "Check your Mobile or WiFI network");
        Intent ixneBexIntent = new Intent(hostActivity, CheckNetworkActivity.class);
        startActivity(ixneBexIntent);
    }

    public final void openRouterPlacement() {
        Intent routerPlacement = new Intent(hostActivity, RouterPlacementActivity.class);
        startActivity(routerPlacement);
    }

    public final void openIdRenewal() {
        submitRequest("MNMI -  ID Renewal", "Check Status", "Click - Renew ID");
        Intent idRenewal = new Intent(hostActivity, MNMIRenewalActivity.class);
        idRenewal.putExtra("launchFragFlag", "checkStatus");
        // Started for a result so that onActivityResult can match code 2022 and notify the host
        // through onIdRenewed.
        startActivityForResult(idRenewal, 2022);
    }

    public final void openComplaint() {
        DuLogs.v(SupportFragment.class.getSimpleName(), "complaint");
        // Complaints are only opened with a session; a logged-out user is sent to
        // LoginTwoFaActivity instead.
        if (repository.isLoggedIn()) {
            listener.openComplaints();
        } else {
            LoginTwoFaActivity.Companion.start(getActivity());
        }
    }

    public final void openTroubleTickets() {
        submitRequest("View Trouble Ticket", "Support Screen",
                "Track your trouble Tickets \u2013 " + AppUtils2.safeString(repository.getCustomerType()));
        listener.openTroubleTickets();
    }

    public final void openWorkOrders() {
        listener.openWorkOrders();
    }

    public final void openContactUs() {
        DuLogs.v(SupportFragment.class.getSimpleName(), "Get in touch with us");
        listener.openContactUs();
    }

    public final void openSpamReport() {
        String SPAM_SECTION_URL_EN = "https://myaccount.operator.example/servlet/myaccount/en/mya-voice-spam-report-a-number.html";
        String SPAM_SECTION_URL_AR = "https://myaccount.operator.example/servlet/myaccount/ar/mya-voice-spam-report-a-number.html";
        // Chooses the Arabic or the English page by the language of the app context.
        String spamUrl = LocaleHelper.isArabic(appContext) ? SPAM_SECTION_URL_AR : SPAM_SECTION_URL_EN;

        openUrlInBrowser(spamUrl);
    }

    /**
     * Navigation that this fragment hands back to its host activity, which onAttach requires to
     * implement these methods.
     */
    public interface SupportFragmentActions {
        void openTroubleTickets();
        void openComplaints();
        void openWorkOrders();
        void openContactUs();
        void onIdRenewed();
    }
}
