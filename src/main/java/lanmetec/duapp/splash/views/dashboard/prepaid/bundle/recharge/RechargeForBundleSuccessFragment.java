/*
 * Shows the receipt after a prepaid recharge made in the middle of a bundle, add-on, special
 * offer, All Star or roaming purchase, then lets the user resume that purchase. One of four
 * factories stores the payment data and a flow code in the fragment arguments. onViewCreated
 * copies them into the view model and into LiveData that the observers write into the binding. The
 * Continue click goes from onContinueClick to the view model's navigator, which is this fragment,
 * and then to the hosting activity through RechargeForBundleSuccessListener. The listener is set
 * in onAttach and cleared in onDetach, so every forward is skipped while the fragment is detached.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.bundle.recharge;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle;
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle;
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails;
import lanmetec.duapp.datamodels.models.summary.SummaryModel;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.splash.views.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.base2.BaseViewModel;
import device.ContinueClickListener;
import device.FragmentRechargeForBundleSuccessBinding;
import device.RechargeForBundleSuccessNavigator;
import device.RechargeForBundleSuccessViewModel;
import device.TrackRechargeCompleteClickListener;
import device.TrackingConstants;
import androidx.lifecycle.ViewModelProvider;

/**
 * The host activity must implement RechargeForBundleSuccessListener, because onAttach throws
 * otherwise; this fragment never starts a purchase itself.
 */
public class RechargeForBundleSuccessFragment extends BaseFragment
        implements RechargeForBundleSuccessNavigator {


    /**
     * This argument key is shared by all four factories and by onViewCreated; if it is missing,
     * getInt returns 0, which matches no branch in onContinueClick.
     */
    private static String continueFlowKey = "CONTINUE_FLOW_AFTER_PAYMENT_KEY";
    private FragmentRechargeForBundleSuccessBinding binding;
    /**
     * Receipt times are parsed with this pattern, and Locale.US keeps the parsing independent of
     * the device language.
     */
    private SimpleDateFormat inputDateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    /**
     * The output gives the day, short month name, year, then hour, minutes and an AM/PM marker,
     * always with English month names because of Locale.US.
     */
    private SimpleDateFormat outputDateformat = new SimpleDateFormat("dd MMM yyyy, h:mm a", Locale.US);
    private RechargeForBundleSuccessViewModel viewModel;
    /**
     * Set in onAttach and set back to null in onDetach; every continueTo method checks it before
     * forwarding.
     */
    private RechargeForBundleSuccessListener listener;

    public RechargeForBundleSuccessFragment() {
    }

    // Bundle Flow
    public static RechargeForBundleSuccessFragment newInstance(String amount, String transaction, Contract contract, VelroVia bundle, VelroViaType bundleType, SummaryModel allStarSummaryModel, int continueFlow, String timeData) {
        // Each factory writes only its own flow's keys, so onViewCreated reads the other flows'
        // keys back as null; the caller must pass the continueFlow code that matches the data
        // given here, 1 for this bundle flow or 3 if the All Star summary is the one used.
        RechargeForBundleSuccessFragment fragment = new RechargeForBundleSuccessFragment();
        Bundle args = new Bundle();
        args.putString("AMOUNT", amount);
        args.putString("TRANSACTION", transaction);
        args.putParcelable("BUNDLE", bundle);
        args.putParcelable("BUNDLE_TYPE", bundleType);
        args.putParcelable("ALL_STAR_SUMMARY", allStarSummaryModel);
        args.putParcelable("CONTRACT", contract);
        args.putInt(continueFlowKey, continueFlow);
        args.putString("timeData", timeData);
        fragment.setArguments(args);
        return fragment;
    }

    // Manage Add On Bundle Flow
    public static RechargeForBundleSuccessFragment newInstance(String amount, String transaction, Contract contract, BririTraBundle bundle, int continueFlow, String timeData) {
        // Manage add-on flow; onContinueClick forwards the add-on only when continueFlow is 4.
        RechargeForBundleSuccessFragment fragment = new RechargeForBundleSuccessFragment();
        Bundle args = new Bundle();
        args.putString("AMOUNT", amount);
        args.putString("TRANSACTION", transaction);
        args.putParcelable("BUNDLE_MANAGE_ADD_ON_BUNDLE", bundle);
        args.putParcelable("CONTRACT", contract);
        args.putInt(continueFlowKey, continueFlow);
        args.putString("timeData", timeData);
        fragment.setArguments(args);
        return fragment;
    }

    // Special Offer Flow
    public static RechargeForBundleSuccessFragment newInstance(String amount, String transaction, Contract contract, SelectedSpecialOfferDetails bundle, int continueFlow, String timeData) {
        // Special offer flow; onContinueClick forwards these details only when continueFlow is 2.
        RechargeForBundleSuccessFragment fragment = new RechargeForBundleSuccessFragment();
        Bundle args = new Bundle();
        args.putString("AMOUNT", amount);
        args.putString("TRANSACTION", transaction);
        args.putParcelable("BUNDLE_SPECIAL_OFFER", bundle);
        args.putParcelable("CONTRACT", contract);
        args.putInt(continueFlowKey, continueFlow);
        args.putString("timeData", timeData);
        fragment.setArguments(args);
        return fragment;
    }

    // Roaming Bundle Flow
    public static RechargeForBundleSuccessFragment newInstance(String amount, String transaction, Contract contract, PrepaidDataBundle bundle, CountryModelLocal countryModel, ArrayList<CountryModelLocal> countryModels, int continueFlow, String timeData) {
        // Roaming flow; the chosen country and the full country list travel with the data bundle
        // and are used only when continueFlow is 5.
        RechargeForBundleSuccessFragment fragment = new RechargeForBundleSuccessFragment();
        Bundle args = new Bundle();
        args.putString("AMOUNT", amount);
        args.putString("TRANSACTION", transaction);
        args.putParcelable("BUNDLE_MANAGE_ROAMING_BUNDLE", bundle);
        args.putParcelable("BUNDLE_MANAGE_ROAMING_COUNTRY", countryModel);
        args.putParcelableArrayList("BUNDLE_MANAGE_ROAMING_COUNTRY_LIST", countryModels);
        args.putParcelable("CONTRACT", contract);
        args.putInt(continueFlowKey, continueFlow);
        args.putString("timeData", timeData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout comes from getLayoutId, and the cast relies on that layout producing this
        // binding class.
        binding = (FragmentRechargeForBundleSuccessBinding) getViewDataBinding();
        // The Continue label is set before the arguments are read, so the button shows it in every
        // flow.
        binding.continueButton.setText(getString(R.string.prepaid_bundle_continue_buy));
        // With no arguments nothing is copied, the LiveData stay empty, and the null checks in the
        // observers below leave the layout's own text in place.
        if (getArguments() != null) {
            String amount = getArguments().getString("AMOUNT");
            String transaction = getArguments().getString("TRANSACTION");
            Contract contract = getArguments().getParcelable("CONTRACT");
            VelroVia velroVia = getArguments().getParcelable("BUNDLE");
            VelroViaType velroViaType = getArguments().getParcelable("BUNDLE_TYPE");
            SummaryModel allStarSummaryModel = getArguments().getParcelable("ALL_STAR_SUMMARY");
            BririTraBundle bririTraBundle = getArguments().getParcelable("BUNDLE_MANAGE_ADD_ON_BUNDLE");
            SelectedSpecialOfferDetails specialOfferDetails = getArguments().getParcelable("BUNDLE_SPECIAL_OFFER");
            PrepaidDataBundle prepaidDataBundle = getArguments().getParcelable("BUNDLE_MANAGE_ROAMING_BUNDLE");
            CountryModelLocal countryModel = getArguments().getParcelable("BUNDLE_MANAGE_ROAMING_COUNTRY");
            ArrayList<CountryModelLocal> countryModels = getArguments().getParcelableArrayList("BUNDLE_MANAGE_ROAMING_COUNTRY_LIST");
            int continueFlow = getArguments().getInt(continueFlowKey);
            String timeData = getArguments().getString("timeData");
            // The viewModel field is assigned only in getViewModel, so that call must have run
            // before these assignments.
            viewModel.amount = amount;
            viewModel.contract = contract;
            viewModel.velroVia = velroVia;
            viewModel.velroViaType = velroViaType;
            viewModel.bririTraBundle = bririTraBundle;
            viewModel.specialOfferDetails = specialOfferDetails;
            viewModel.prepaidDataBundle = prepaidDataBundle;
            viewModel.countryModel = countryModel;
            viewModel.countryModels = countryModels;
            viewModel.allStarSummaryModel = allStarSummaryModel;
            viewModel.continueFlow = continueFlow;
            viewModel.timeDataLiveData.setValue(timeData);
            // Every factory stores CONTRACT, and this line reads the MSISDN from it directly.
            viewModel.msisdnLiveData.setValue(viewModel.contract.getMSISDN());
            viewModel.transactionLiveData.setValue(transaction);
            viewModel.amountLiveData.setValue(viewModel.amount);
            VelroVia selectedBundle = viewModel.velroVia;
            // Only the bundle flow supplies a VelroVia, so in the other flows the still-buy
            // text is never filled in.
            if (selectedBundle != null) {
                viewModel.bundleNameLiveData.setValue(selectedBundle.getName());
            }
        }

        // The listener objects receive this fragment and work with it through the static methods
        // trackRechargeComplete and onContinueClick below.
        binding.doneButton.setOnClickListener(new TrackRechargeCompleteClickListener(this));
        binding.continueButton.setOnClickListener(new ContinueClickListener(this));
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed even
        // if the fragment itself lives on.
        viewModel.bundleNameLiveData.observe(getViewLifecycleOwner(), bundleName -> {
            if (bundleName != null) {
                binding.stillBuyTextView.setText(getString(R.string.prepaid_bundle_still_buy, bundleName));
            }
        });
        viewModel.msisdnLiveData.observe(getViewLifecycleOwner(), msisdn -> {
            if (msisdn != null) {
                binding.msisdnTextView.setText(msisdn);
            }
        });
        viewModel.transactionLiveData.observe(getViewLifecycleOwner(), transaction -> {
            if (transaction != null) {
                binding.transactionTextView.setText(transaction);
            }
        });
        viewModel.amountLiveData.observe(getViewLifecycleOwner(), amount -> {
            if (amount != null) {
                binding.amountTextView.setText(amount);
            }
        });
        viewModel.timeDataLiveData.observe(getViewLifecycleOwner(), timeData -> {
            // A null timeData makes parse throw as well, so a missing or unreadable time hides
            // both date views instead of showing an empty date.
            try {
                Date date = inputDateformat.parse(timeData);
                String formattedDate = outputDateformat.format(date);
                binding.dateTextView.setText(formattedDate);
            } catch (Exception e) {
                // hide the date row when the time can't be read
                binding.dateLabelView.setVisibility(View.GONE);
                binding.dateGroupView.setVisibility(View.GONE);
            }
        });
        // track event
        trackEvent("Prepaid Data Bundles", "Recharge complete", "Recharge Cuccess");
    }

    @Override
    public void onAttach(Context context) {
        // Throwing here stops a host that lacks the callback interface as early as possible,
        // before any view exists.
        super.onAttach(context);
        if (context instanceof RechargeForBundleSuccessListener) {
            listener = (RechargeForBundleSuccessListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement RechargeForBundleSuccessListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the activity reference after detach means the continueTo methods and onDestroy
        // do nothing from then on.
        listener = null;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge_for_bundle_success;
    }

    @Override
    public BaseViewModel getViewModel() {
        // The view model comes from RotationProvider using this fragment's ViewModelStore and the
        // injected factory, and the navigator is set to this fragment so onContinueClick can call
        // back into it.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(RechargeForBundleSuccessViewModel.class);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public void showError(String code, String message, String action) {
        // Any loading indicator is hidden first, then code, message and action go into an
        // ErrorInfo, with the action stored as the API endpoint, and are passed on to the
        // ErrorInfo overload of showError.
        hideLoading(null);
        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setCode(code);
        errorInfo.setMessage(message);
        errorInfo.setApiEndPoint(action);
        showError(errorInfo);
    }


    @Override
    public final void continueToBundleOrder(Contract contract, VelroVia velroVia, VelroViaType
            velroViaType) {
        // Each continueTo method forwards only; the host activity decides what screen opens next.
        if (listener != null) {
            listener.displayOrderForBundle(contract, velroVia, velroViaType);
        }
    }

    @Override
    public final void continueToSpecialOfferPurchase(Contract contract, SelectedSpecialOfferDetails specialOfferDetails) {
        if (listener != null) {
            listener.onContinueToSpecialOfferPurchase(contract, specialOfferDetails);
        }
    }

    @Override
    public final void continueToAllStarMigration(Contract contract, SummaryModel summaryModel) {
        if (listener != null) {
            listener.onContinueToAllStarMigration(contract, summaryModel);
        }
    }

    @Override
    public final void continueToBririTraPurchase(Contract contract, BririTraBundle bririTraBundle) {
        if (listener != null) {
            listener.onContinueToBririTraPurchase(contract, bririTraBundle);
        }
    }

    @Override
    public final void continueToPrepaidManageRoamingPurchase(Contract contract, PrepaidDataBundle dataBundle, CountryModelLocal countryModel, ArrayList<CountryModelLocal> allCountries) {
        if (listener != null) {
            listener.onContinueToPrepaidManageRoamingPurchase(contract, dataBundle, countryModel, allCountries);
        }
    }

    @Override
    public void onDestroy() {
        // The dashboard refresh is asked for only while the fragment still has an activity and a
        // listener, which is normally the case here because onDetach runs after onDestroy.
        if (getActivity() != null) {
            if (listener != null) {
                listener.forceDashboardUpdate(1);
            }
        }
        super.onDestroy();
    }

    // Continues with the purchase flow that led to this payment
    public static void onContinueClick(RechargeForBundleSuccessFragment fragment) {
        // The branch is chosen only by the stored flow code, not by which bundle object is
        // present: for example, continueFlow 4 with an add-on from the add-on factory reaches
        // continueToBririTraPurchase, while a mismatched code forwards null data. Any code
        // other than 1 to 5 does nothing.
        if (fragment.viewModel.continueFlow == 1) {
            RechargeForBundleSuccessViewModel viewModel = fragment.viewModel;
            // The navigator is the fragment itself, set in getViewModel, so this call comes back
            // to continueToBundleOrder above.
            if (viewModel.getNavigator() != null) {
                viewModel.getNavigator().continueToBundleOrder(viewModel.contract, viewModel.velroVia,
                        viewModel.velroViaType);
            }
            return;
        }
        if (fragment.viewModel.continueFlow == 2) {
            RechargeForBundleSuccessViewModel viewModel = fragment.viewModel;
            if (viewModel.getNavigator() != null) {
                viewModel.getNavigator().continueToSpecialOfferPurchase(viewModel.contract, viewModel.specialOfferDetails);
            }
            return;
        }
        if (fragment.viewModel.continueFlow == 3) {
            RechargeForBundleSuccessViewModel viewModel = fragment.viewModel;
            if (viewModel.getNavigator() != null) {
                viewModel.getNavigator().continueToAllStarMigration(viewModel.contract, viewModel.allStarSummaryModel);
            }
            return;
        }
        if (fragment.viewModel.continueFlow == 4) {
            RechargeForBundleSuccessViewModel viewModel = fragment.viewModel;
            if (viewModel.getNavigator() != null) {
                viewModel.getNavigator().continueToBririTraPurchase(viewModel.contract, viewModel.bririTraBundle);
            }
            return;
        }
        if (fragment.viewModel.continueFlow == 5) {
            RechargeForBundleSuccessViewModel viewModel = fragment.viewModel;
            if (viewModel.getNavigator() != null) {
                viewModel.getNavigator().continueToPrepaidManageRoamingPurchase(viewModel.contract,
                        viewModel.prepaidDataBundle, viewModel.countryModel, viewModel.countryModels);
            }
        }
    }

    /**
     * The event category is the bundle prefix joined to a label for the session's customer type,
     * and the action and label are fixed constants from TrackingConstants.
     */
    public static void trackRechargeComplete(RechargeForBundleSuccessFragment fragment) {
        RechargeForBundleSuccessViewModel viewModel = fragment.viewModel;
        fragment.trackEvent(TrackingConstants.bundleCategoryPrefix
                        + TrackingConstants.customerTypeLabel(fragment.mSessionStorage.getCustomerType()),
                TrackingConstants.doneAction, TrackingConstants.doneLabel);
    }

    /**
     * Implemented by the host activity, which onAttach enforces; each method receives exactly the
     * objects that the matching factory stored.
     */
    public interface RechargeForBundleSuccessListener {

        void displayOrderForBundle(Contract contract, VelroVia velroVia, VelroViaType velroViaType);

        /**
         * Called only from onDestroy, always with the argument 1.
         */
        void forceDashboardUpdate(int type);

        void onContinueToAllStarMigration(Contract contract, SummaryModel summaryModel);

        void onContinueToBririTraPurchase(Contract contract, BririTraBundle bririTraBundle);

        void onContinueToPrepaidManageRoamingPurchase(Contract contract, PrepaidDataBundle dataBundle,
                                                      CountryModelLocal countryModel, ArrayList<CountryModelLocal> allCountries);

        void onContinueToSpecialOfferPurchase(Contract contract, SelectedSpecialOfferDetails specialOfferDetails);
    }
}
