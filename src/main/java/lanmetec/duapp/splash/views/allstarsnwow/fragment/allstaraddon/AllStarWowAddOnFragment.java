/*
 * Shows the prepaid bundle picker for one contract: a type spinner, a bundle list and, for some
 * types, a country list, all driven by the view model's LiveData. onViewCreated copies the
 * fragment arguments into the view model, wires the adapters and observers, then starts the
 * bundle-types request on the IO scheduler. The view model's BundleTypesObserver receives the
 * result. The view model calls back through the AddOnView methods below, and the fragment forwards
 * selections to the host activity's AllStarBundleListener. onViewCreated reads the viewModel
 * field, which only getViewModel assigns, so getViewModel must have run first.
 */
package lanmetec.duapp.splash.views.allstarsnwow.fragment.allstaraddon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.react.devsupport.CxxInspectorPackagerConnection;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.splash.views.base.BaseFragment;
import lanmetec.duapp.splash.views.roaming.RoamingActivity;

import java.util.ArrayList;
import java.util.List;

import device.AddOnView;
import device.AllStarWowAddOnFragmentBinding;
import device.AllStarWowAddOnViewModel;
import device.AsyncRequest;
import device.BundleAdapter;
import device.BundleItemDecoration;
import device.CommandWrapper;
import device.CountryAdapter;
import device.CountryItemDecoration;
import device.CountryListAdapter;
import device.IoScheduler;
import device.ListItemAnimator;
import device.LocaleUtils;
import device.OrderSummary;
import device.UiScheduler;
import device.UnitUtils;
import device.UseCase;
import device.ViewModelLocator;

public class AllStarWowAddOnFragment extends BaseFragment<AllStarWowAddOnFragmentBinding, AllStarWowAddOnViewModel>
        implements AddOnView {

    /**
     * Argument keys read in onViewCreated; the top index uses the literal "BUNDLE_FOR_TOP" instead
     * of a field.
     */
    private static String prepaidBalanceKey = "BUNDLE_PREPAID_BALANCE";
    private static String contractKey = "BUNDLE_CONTRACT";
    private static String identifierKey = "BUNDLE_IDENTIFIER_TO_SHOW_ORDER_SUMMARY";
    private AllStarWowAddOnFragmentBinding binding;
    private CountryAdapter countryAdapter;
    private AllStarWowAddOnViewModel viewModel;
    private BundleAdapter bundleAdapter;
    private BundleItemDecoration bundleDecoration;
    /**
     * Host activity, set in onAttach and cleared in onDetach, so it is null outside that window.
     */
    private AllStarBundleListener listener;
    /**
     * Built lazily on the first showCountries call and reused after that, so the Arabic flag is
     * fixed when it is created.
     */
    private CountryListAdapter countryListAdapter;

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.all_star_wow_add_on_fragment;
    }

    @Override
    public AllStarWowAddOnViewModel getViewModel() {
        // Besides returning the view model, this assigns the field used everywhere else and
        // registers the fragment as its navigator, so the AddOnView callbacks reach this instance.
        viewModel = new ViewModelLocator(getViewModelStore(), viewModelFactory)
                .get(AllStarWowAddOnViewModel.class);

        viewModel.setNavigator(this);
        return viewModel;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();
        // Without arguments the view model keeps its own defaults. With arguments, missing keys
        // give 0.0 for the balance, null for the contract, -1 for the top index and "" for the
        // identifier.
        if (getArguments() != null) {
            viewModel.creditBalance = getArguments().getDouble(prepaidBalanceKey);
            viewModel.contract = getArguments().getParcelable(contractKey);
            viewModel.topIndex = getArguments().getInt("BUNDLE_FOR_TOP", -1);
            viewModel.identifier = getArguments().getString(identifierKey, "");
        }

        int spacing = (int) UnitUtils.dpToPx(20, mActivity);
        bundleDecoration = new BundleItemDecoration(spacing);
        binding.header.titleText.setVisibility(View.VISIBLE);
        binding.header.balanceText.setVisibility(View.VISIBLE);
        binding.header.titleText.setText(getString(R.string.prepaid_bundles_list_title));
        // Concatenating with "" uses Double's string form, so a balance of 10 shows as "10.0".
        binding.header.balanceText.setText(getString(R.string.credit_balance, viewModel.creditBalance + ""));
        // Alias captured by the lambdas and the anonymous spinner listener, where this would mean
        // the listener.
        AllStarWowAddOnFragment fragment = this;
        binding.header.backButton.setOnClickListener(v -> goBack(fragment));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.bundleRecycler.setLayoutManager(layoutManager);
        binding.bundleRecycler.setItemAnimator(new ListItemAnimator());
        binding.bundleRecycler.addItemDecoration(bundleDecoration);
        bundleAdapter = new BundleAdapter(bundle -> viewModel.selectBundle(bundle), mActivity);
        // Stable ids tell RecyclerView that BundleAdapter's item ids stay fixed for the same
        // bundle.
        bundleAdapter.setHasStableIds(true);
        binding.bundleRecycler.setAdapter(bundleAdapter);


        countryAdapter = new CountryAdapter(country -> viewModel.selectCountry(country), mActivity);
        binding.countryRecycler.addItemDecoration(new CountryItemDecoration((int) UnitUtils.dpToPx(16, requireActivity())));
        binding.countryRecycler.setAdapter(countryAdapter);

        binding.typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                VelroViaType type = (VelroViaType) parent.getAdapter().getItem(position);
                // The manage_roaming entry is not a bundle list. It opens RoamingActivity, then
                // moves the spinner back to position 0 and selects that type, so the list never
                // stays on the roaming entry.
                if (type.getEntityPeId().equalsIgnoreCase("manage_roaming")) {
                    Intent intent = new Intent(fragment.mActivity, RoamingActivity.class);
                    intent.putExtra(RoamingActivity.EXTRA_CONTRACT, (Parcelable) fragment.viewModel.contract);
                    double creditBalance = fragment.viewModel.creditBalance;
                    // -1.0 marks a balance that is not known, and in that case the extra is left
                    // out.
                    if (creditBalance != -1.0) {
                        intent.putExtra(RoamingActivity.EXTRA_CREDIT_BALANCE, creditBalance);
                    }
                    startActivity(intent);
                    fragment.binding.typeSpinner.setSelection(0);
                    fragment.viewModel.selectType((VelroViaType) parent.getAdapter().getItem(0));

                } else {
                    fragment.viewModel.selectType(type);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        viewModel.selectedCountry.observe(getViewLifecycleOwner(), country -> {
            // The adapter reads selectedCountry while binding rows, so the whole list is redrawn
            // to move the highlight.
            countryAdapter.selectedCountry = country;
            countryAdapter.notifyDataSetChanged();
        });
        viewModel.bundleTypes.observe(getViewLifecycleOwner(), bundleTypes -> {
            if (bundleTypes != null) {
                // Known entity ids get a localized description. Ids not listed here keep the
                // description they arrived with.
                for (VelroViaType type : bundleTypes) {
                    switch (type.getEntityPeId()) {
                        case "manage_roaming":
                            type.setDescription(fragment.getString(R.string.key99));
                            break;
                        case "VOICE":
                            type.setDescription(fragment.getString(R.string.key345));
                            break;
                        case "DATA":
                            type.setDescription(fragment.getString(R.string.bundle_data));
                            break;
                        case "DATA+VOICE":
                            type.setDescription(fragment.getString(R.string.data_and_voice));
                            break;
                        case "VOICE+DATA":
                            type.setDescription(fragment.getString(R.string.voice_data));
                            break;
                        case "FNF":
                            type.setDescription(fragment.getString(R.string.fnf));
                            break;
                        case "IDD":
                            type.setDescription(fragment.getString(R.string.idd));
                            break;
                    }
                }
                // A fresh ArrayAdapter is built on every emission, replacing the spinner's
                // previous items.
                ArrayAdapter<VelroViaType> adapter = new ArrayAdapter<>(fragment.mActivity, R.layout.spinner_item, bundleTypes);
                adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                fragment.binding.typeSpinner.setAdapter(adapter);
            }
        });
        viewModel.selectedPosition.observe(getViewLifecycleOwner(), index -> {
            // A null index is ignored, so the spinner keeps its current position.
            if (index != null) {
                fragment.binding.typeSpinner.setSelection(index);
            }
        });
        viewModel.bundles.observe(getViewLifecycleOwner(), bundles -> {
            fragment.bundleAdapter.bundles = bundles;
            fragment.bundleAdapter.notifyDataSetChanged();
            // Setting the adapter again switches the list back from the country adapter that
            // showCountries may have installed.
            fragment.binding.bundleRecycler.setAdapter(fragment.bundleAdapter);
            fragment.binding.bundleRecycler.removeItemDecoration(fragment.bundleDecoration);
            fragment.binding.bundleRecycler.addItemDecoration(fragment.bundleDecoration);
            // An empty list hides the recycler and shows the empty view.
            fragment.setListVisible(bundles.size() > 0);
            // Opens the bundle whose sequence number was passed in the arguments
            if (!TextUtils.isEmpty(viewModel.getIdentifier())) {
                // Searches every type's bundles for a sequence number equal to the identifier,
                // ignoring case. On a match it clears the identifier, so later emissions do not
                // reopen the bundle. It then sets selectedType to the type whose entity id equals
                // the map key and selects the bundle. The break leaves only the innermost type
                // loop.
                if (viewModel.bundlesByType != null && !viewModel.bundlesByType.isEmpty()) {
                    for (String typeId : viewModel.bundlesByType.keySet()) {
                        if (viewModel.bundlesByType.get(typeId) != null
                                && !viewModel.bundlesByType.get(typeId).isEmpty()) {
                            for (VelroVia bundle : viewModel.bundlesByType.get(typeId)) {
                                if (bundle.getBundleSeqNum().equalsIgnoreCase(viewModel.getIdentifier())) {
                                    for (VelroViaType type : viewModel.bundleTypes.getValue()) {
                                        if (type.getEntityPeId().equalsIgnoreCase(typeId)) {
                                            viewModel.identifier = "";
                                            viewModel.selectedType = type;
                                            viewModel.selectBundle(bundle);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        viewModel.loading.observe(getViewLifecycleOwner(), loading -> {
            // A null value is ignored and leaves the overlay as it is.
            if (loading != null) {
                if (loading) {
                    fragment.showColoredLoading();
                } else {
                    fragment.hideLoading(null);
                }
            }
        });

        // Copied from the session's access status before the request starts.
        viewModel.addRoaming = mSessionStorage.getAccessStatus().isAddRoaming();
        // Starts the request; its result is handled by the view model's callback
        Object[] requestArgs = new Object[2];
        // Loading is switched on before dispatch. onError clears it only for screens 1 and 2.
        viewModel.loading.setValue(true);
        UseCase useCase = viewModel.useCaseProvider.prepaidBundlesUseCase();
        // The first argument wraps the bundles use case and the second is the UI scheduler. The
        // showAlertDialogDu() results and the two integer literals are passed through unchanged.
        requestArgs[0] = AsyncRequest.from(new CommandWrapper(useCase));
        requestArgs[1] = UiScheduler.get();
        int dispatchKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        int dispatchKey1 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu();
        ((AsyncRequest) AsyncRequest.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, requestArgs, dispatchKey1, dispatchKey,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120))
                .runOn(IoScheduler.get())
                .subscribe(viewModel.getResponseWrapperCustomError(new AllStarWowAddOnViewModel.BundleTypesObserver(viewModel)));

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement AllStarBundleListener. Otherwise the cast failure is rethrown
        // with a clearer message and the attach fails.
        try {
            listener = (AllStarBundleListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity should implement AllStarBundleBundlesListener interface");
        }
    }

    @Override
    public void onDetach() {
        // Cleared so no reference to the detached activity remains. onBundleSelected and
        // onNoCreditBuy then drop their calls.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onBundleSelected(Contract contract, VelroVia bundle, VelroViaType type) {
        if (listener != null) {
            listener.onAllStarAndWowVelroViaSelected(contract, bundle, type);
        }
    }

    @Override
    public void onInternationalCallingBundles(ArrayList<VelroVia> bundles, CountryModelLocal countryModelLocal, VelroViaType type) {
        // The balance and contract come from the view model, not from the caller.
        if (listener != null) {
            listener.showInternationalCallingBundleList(bundles, viewModel.creditBalance, viewModel.contract, countryModelLocal, type);
        }
    }


    @Override
    public void onNoCreditBuy(boolean fromAddon, int messageId, Double availableCredit, Contract contract, VelroVia bundle, VelroViaType type) {
        if (listener != null) {
            // The arguments are passed by position, so fromAddon fills showOrderSummery and
            // messageId fills addonAmmount. The fixed bundleFlow value 7 is added at the end.
            listener.showAllStarBuyBundleNoCredit(
                    fromAddon,
                    messageId,
                    availableCredit,
                    contract,
                    bundle,
                    type,
                    7
            );
        }
    }

    @Override
    public void setLoadingVisibility(int visibility) {
        // One visibility value drives both views, so hiding the progress also hides the country
        // container until showCountries sets it again.
        binding.progressView.setVisibility(visibility);
        binding.countryContainer.setVisibility(visibility);

    }

    private void setListVisible(Boolean visible) {
        // INVISIBLE rather than GONE keeps the space reserved, so the recycler and the empty view
        // never shift the layout.
        if (visible) {
            binding.bundleRecycler.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.INVISIBLE);
        } else {
            binding.bundleRecycler.setVisibility(View.INVISIBLE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String title, String error, int screenErrorNum) {
        // Screens 1 and 2 stop the loading overlay, and any other number leaves it unchanged.
        // Every case shows an ErrorInfo of kind 1, with the title as the code and the text as the
        // message.
        if (screenErrorNum == 1) {
            viewModel.loading.setValue(false);
        }
        if (screenErrorNum == 2) {
            viewModel.loading.setValue(false);
        }
        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setCode(title);
        errorInfo.setMessage(error);
        showError(errorInfo);
    }

    /**
     * Static and given the fragment explicitly, so the back-button lambda can call it. It does
     * nothing while mActivity is null.
     */
    public static void goBack(AllStarWowAddOnFragment fragment) {
        if (fragment.mActivity != null) {
            fragment.mActivity.onBackPressed();
        }
    }

    @Override
    public void showCountries(List<CountryModelLocal> countryViewList) {
        // The bundle decoration is removed because the same recycler now shows countries through a
        // different adapter.
        binding.bundleRecycler.removeItemDecoration(bundleDecoration);
        if (countryListAdapter == null) {
            countryListAdapter = new CountryListAdapter(
                    ("ar".equalsIgnoreCase(LocaleUtils.currentLanguage(mContext))),
                    countryModelLocal -> {
                        // Null rows are ignored. The lambda returns null because the adapter
                        // expects a value-returning callback.
                        if (countryModelLocal != null)
                            viewModel.selectCountry(countryModelLocal);
                        return null;
                    },
                    false);
        }
        binding.bundleRecycler.setAdapter(countryListAdapter);
        countryListAdapter.setCountries(countryViewList);
        // The list is always marked visible, so the empty view stays hidden even for an empty
        // country list. Only the container and header fall back to GONE.
        setListVisible(true);
        binding.countryContainer.setVisibility(countryViewList.size() > 0 ? View.VISIBLE : View.GONE);
        binding.countryHeader.setVisibility(countryViewList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Callbacks the host activity must implement. onAttach enforces this by casting the context.
     */
    public interface AllStarBundleListener {
        void onAllStarAndWowVelroViaSelected(Contract contract, VelroVia bundle, VelroViaType velroViaType);

        void showAllStarBuyBundleNoCredit(boolean showOrderSummery, int addonAmmount, Double creditBalance, Contract contract, VelroVia bundle, VelroViaType type, int bundleFlow);

        void showIDDSummeryScreen(VelroVia bundle, Contract contract, VelroViaType type);

        void showInternationalCallingBundleList(ArrayList<VelroVia> bundles, double creditBalance, Contract contract, CountryModelLocal countryModelLocal, VelroViaType type);

        void showSuccessScreenWithSummery(String contractId, String title, String noCreditBalanceLeft, String telHash, String bundleAmount, ArrayList<OrderSummary.SummaryItem> summaryItems);
    }
}
