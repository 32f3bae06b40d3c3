/*
 * Shows the roaming activation screen and sends activation requests through its view model. A
 * request goes out at once when the arguments ask for it, or when the user taps the activate
 * button. The view model answers through the navigator callbacks: showError and
 * onShowManageAutoPayment clear the loading states, and onRoamingActivated shows a confirmation. A
 * matching successful activity result repeats the request. viewModel is only created in
 * getViewModel, so getViewModel must run before onViewCreated uses it.
 */
package lanmetec.duapp.splash.views.roaming.activate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;
import lanmetec.duapp.splash.views.roaming.RoamingActivity;
import lanmetec.duapp.splash.views.roaming.countries.RoamingCountryFragment;

import device.AnalyticsConstants;
import device.BaseViewModel;
import device.FragmentRoamingActivationBinding;
import device.RoamingActivationNavigator;
import device.RoamingActivationViewModel;
import androidx.lifecycle.ViewModelProvider;
import o.onSurfaceNotInUse;

public class RoamingActivationFragment extends BaseFragment implements RoamingActivationNavigator {
    /**
     * onActivityResult compares against this code; only this code together with result -1
     * (RESULT_OK) sends a new activation request.
     */
    private int activationRequestCode = 2022;

    FragmentRoamingActivationBinding binding;
    /**
     * Set from the host context in onAttach and used to hand the manage auto payment step to the
     * host.
     */
    private RoamingCountryFragment.OnRoamingActionListener listener;
    private String primaryValue;
    private String secondaryValue;
    /**
     * Read from the arguments; when true, the request is sent as soon as the view is created, with
     * no tap needed.
     */
    private boolean shouldActivate = false;
    RoamingActivationViewModel viewModel;

    public static RoamingActivationFragment newInstance() {
        return new RoamingActivationFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnRoamingActionListener, otherwise this cast throws
        // ClassCastException during attach.
        this.listener = (RoamingCountryFragment.OnRoamingActionListener) context;
    }

    @Override
    public String currentScreenName() {
        return AnalyticsConstants.SCREEN_ROAMING_ACTIVATION;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.binding = (FragmentRoamingActivationBinding) getViewDataBinding();
        // Arguments are required, since a null bundle throws here. A missing flag means no
        // automatic request, and missing values leave both strings null.
        this.shouldActivate = getArguments().getBoolean(RoamingActivity.KEY_ACTIVATE_ROAMING, false);
        this.primaryValue = getArguments().getString(RoamingCountryFragment.ARG_PRIMARY_VALUE);
        this.secondaryValue = getArguments().getString(RoamingCountryFragment.ARG_SECONDARY_VALUE);
        setupViews();
        // Enabling comes after setupViews, which has already passed the observer that copies this
        // value onto activateButton.
        this.viewModel.isButtonEnabled.setValue(Boolean.TRUE);
        if (this.shouldActivate) {
            showLoading();
            // The automatic request passes getCurrentUserCode as the customer code, as the button
            // and onActivityResult paths do.
            this.viewModel.activateRoaming(this.primaryValue, this.secondaryValue, this.mSessionStorage.getCurrentUserId(), this.mSessionStorage.getCurrentUserCode(), this.mSessionStorage.getCustomerType());
        }
    }

    private void setupViews() {
        String string = getString(R.string.key102);
        this.binding.titleText.setText(string);
        // The description is centred and the secondary view takes no space.
        this.binding.descriptionText.setGravity(Gravity.CENTER);
        this.binding.descriptionText.setText(getString(R.string.key499));
        this.binding.ratesLink.setText(R.string.key505);
        this.binding.secondaryView.setVisibility(View.GONE);
        this.binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                RoamingActivationFragment.this.getBaseActivity().onBackPressed();
            }
        });
        this.binding.ratesLink.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                RoamingActivationFragment.this.trackForAnalytics(AnalyticsConstants.ROAMING_ACTIVATION_CATEGORY, AnalyticsConstants.LINK_CLICK_ACTION, AnalyticsConstants.RATES_LINK_LABEL);
                RoamingActivationFragment.this.showUrl("https://www.telecom.example/personal/mobile/visiting-roaming/one-world-one-rate");
            }
        });
        // The fragment's view lifecycle is the owner here. setupViews runs again from
        // onActivityResult, so earlier observers are removed before a fresh one is passed.
        this.viewModel.isButtonEnabled.removeObservers(getViewLifecycleOwner());
        this.viewModel.isButtonEnabled.observe(getViewLifecycleOwner(), new onSurfaceNotInUse() {
            @Override
            public final void onChanged(Object obj) {
                RoamingActivationFragment.this.binding.activateButton.setEnabled(((Boolean) obj).booleanValue());
            }
        });
        this.binding.activateButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // The button keeps its loading state until showError or onShowManageAutoPayment
                // clears it; onRoamingActivated does not clear it.
                RoamingActivationFragment.this.binding.activateButton.setLoading(true);
                RoamingActivationFragment.this.viewModel.activateRoaming(RoamingActivationFragment.this.primaryValue, RoamingActivationFragment.this.secondaryValue, RoamingActivationFragment.this.mSessionStorage.getCurrentUserId(), RoamingActivationFragment.this.mSessionStorage.getCurrentUserCode(), RoamingActivationFragment.this.mSessionStorage.getCustomerType());
            }
        });
    }

    @Override
    public BaseViewModel getViewModel() {
        if (this.viewModel == null) {
            // The view model is created once and cached. setNavigator(this) makes this fragment
            // the RoamingActivationNavigator that receives its callbacks.
            this.viewModel = new ViewModelProvider(getViewModelStore(), this.viewModelFactory).get(RoamingActivationViewModel.class);
            this.viewModel.setNavigator(this);
        }
        return this.viewModel;
    }

    @Override
    public void showError(String str, String str2, String str3) {
        // Both the screen loading shown for the automatic request and the button's loading state
        // are cleared, since either path can end here.
        hideLoading(null);
        this.binding.activateButton.setLoading(false);
        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setMessage(str2);
        errorInfo.setApiEndPoint(str3);
        errorInfo.setAction(getString(R.string.key332));
        showError(errorInfo);
    }

    @Override
    public final void onRoamingActivated() {
        hideLoading(null);
        trackScreenName(AnalyticsConstants.SCREEN_ROAMING_ACTIVATED);
        // Success is shown through showInfo with an ErrorInfo built with 2, carrying the
        // ActivateRoaming TNPS values.
        ErrorInfo errorInfo = new ErrorInfo(2);
        errorInfo.setTitle(getString(R.string.key585));
        errorInfo.setMessage(getString(R.string.key104));
        errorInfo.setAction(getString(R.string.key332));
        errorInfo.setTnpsValues("ActivateRoaming", TnpsConstants.Journey.CHANGE);
        showInfo(errorInfo);
    }

    @Override
    public final void onShowManageAutoPayment() {
        hideLoading(null);
        this.binding.activateButton.setLoading(false);
        this.listener.showManageAutoPayment();
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // A retry happens only for a matching code with result OK; setupViews runs again first,
        // re-applying the texts and click listeners.
        if (i == this.activationRequestCode && i2 == Activity.RESULT_OK) {
            this.binding.activateButton.setLoading(true);
            setupViews();
            this.viewModel.activateRoaming(this.primaryValue, this.secondaryValue, this.mSessionStorage.getCurrentUserId(), this.mSessionStorage.getCurrentUserCode(), this.mSessionStorage.getCustomerType());
        }
    }

    @Override
    public void trackForAnalytics(String str, String str2, String str3) {
        super.trackForAnalytics(str, str2, str3);
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_roaming_activation;
    }
}
