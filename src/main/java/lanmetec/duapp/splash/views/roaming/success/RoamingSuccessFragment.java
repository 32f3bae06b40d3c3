/*
 * Shows the roaming success screen: the chosen bundle, the monthly fee and the number, with
 * buttons to open the activate-roaming journey or to continue. newInstance stores the arguments,
 * and getViewModel copies the bundle, msisdn and monthFee strings from them into the view model.
 * onLoadCustomerAccount fills the views once the account arrives, wires both buttons and keeps the
 * account for building the journey URL. The continue tap goes to the RoamingSuccessListener that
 * onAttach casts from the context.
 */
package lanmetec.duapp.splash.views.roaming.success;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.text.DecimalFormat;

import device.ActivateRoamingClickListener;
import device.BaseViewModel;
import device.ContinueClickListener;
import device.LocaleHelper;
import device.RoamingSuccessBinding;
import device.RoamingSuccessListener;
import device.RoamingSuccessViewModel;
import device.UrlResolver;
import androidx.lifecycle.ViewModelProvider;

public class RoamingSuccessFragment extends BaseFragment {

    private RoamingSuccessViewModel viewModel;
    private RoamingSuccessListener listener;
    private RoamingSuccessBinding binding;
    private CustomerAccount customerAccount;
    private String amountPattern = "########";
    /**
     * The pattern has only optional digits and no decimal point, so just the whole part is printed
     * with the fraction rounded. For example 99.0 prints as "99" and 150.6 as "151".
     */
    private DecimalFormat amountFormat = new DecimalFormat(amountPattern);

    public static RoamingSuccessFragment newInstance(Bundle args) {
        RoamingSuccessFragment fragment = new RoamingSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.roaming_success_fragment;
    }

    @Override
    public BaseViewModel getViewModel() {
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(RoamingSuccessViewModel.class);
        Bundle args = getArguments();
        // Without arguments, the three view model fields keep the values they already held.
        if (args != null) {
            viewModel.bundle = args.getString("bundle");
            viewModel.msisdn = args.getString("msisdn");
            viewModel.monthFee = args.getString("monthFee");
        }
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity has to implement RoamingSuccessListener. A failed cast is rethrown
        // with a message naming that interface, so attaching to any other activity fails at once.
        try {
            listener = (RoamingSuccessListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement RoamingSuccessListener interface");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = (RoamingSuccessBinding) getViewDataBinding();
    }

    @Override
    public void onLoadCustomerAccount(CustomerAccount customerAccount) {
        super.onLoadCustomerAccount(customerAccount);
        this.customerAccount = customerAccount;
        // Uses the binding assigned in onViewCreated, so the view must exist before the account is
        // delivered.
        binding.bundleText.setText(viewModel.bundle);
        // monthFee must be text Float.parseFloat accepts: null throws NullPointerException, and
        // other non-numeric text throws NumberFormatException. Example: "120.50" parses to 120.5,
        // which the default half-even rounding formats as "120".
        String formattedCost = amountFormat.format(Float.parseFloat(viewModel.monthFee));
        binding.costText.setText(getString(R.string.commitment_aed_cost, formattedCost));
        binding.msisdnText.setText(viewModel.msisdn);
        binding.learnMoreButton.setOnClickListener(new ActivateRoamingClickListener(this));
        binding.continueButton.setOnClickListener(new ContinueClickListener(this));
        // Both text fields align left when the language is Arabic and right otherwise. The next
        // line writes the same test negated, with its branches swapped.
        binding.bundleText.setGravity("ar".equalsIgnoreCase(LocaleHelper.getLanguage(mContext)) ? Gravity.LEFT : Gravity.RIGHT);
        binding.msisdnText.setGravity(!"ar".equalsIgnoreCase(LocaleHelper.getLanguage(mContext)) ? Gravity.RIGHT : Gravity.LEFT);
    }

    /*
     * Open Activate Roaming Journey
     */
    public static void openActivateRoamingUrl(RoamingSuccessFragment fragment) {
        // customerAccount is assigned only in onLoadCustomerAccount, so the URL is built from the
        // account delivered there.
        fragment.showUrl(UrlResolver.buildUrl(UrlResolver.INSTANCE, "ActivateRoaming", TnpsConstants.Journey.CHANGE, fragment.customerAccount));
    }

    /*
     * Initiate continue button click
     */
    public static void onContinueClicked(RoamingSuccessFragment fragment) {
        // Uses the listener captured in onAttach.
        fragment.listener.continueBtClick();
    }
}
