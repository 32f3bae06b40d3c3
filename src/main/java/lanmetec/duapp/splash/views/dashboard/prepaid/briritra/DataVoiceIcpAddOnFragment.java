/*
 * Shows the prepaid add-on bundles for one filter, such as data, voice or IDD, and lets the user
 * pick one; for IDD it shows a country grid and an other-countries list instead. The static
 * factories pack the screen inputs into arguments. getViewModel fetches the ParentViewModel shared
 * through the parent fragment plus this fragment's own DataVoiceIcpViewModel, and onViewCreated
 * relies on it having run first, since it fills that view model from the arguments and the
 * parent's bundle maps. Picks go to the view model, whose navigator callbacks land here and are
 * passed on to the hosting activity through PrepaidBundlesListener, held between onAttach and
 * onDetach.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.briritra;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.bundle.VelroVia;
import lanmetec.duapp.datamodels.models.bundle.VelroViaType;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.data.local.models.CountryModelLocal;
import lanmetec.duapp.splash.views.base.BaseFragment;
import lanmetec.duapp.splash.views.roaming.RoamingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.base2.BaseViewModel;
import device.BundleAdapter;
import device.BundleItemAnimator;
import device.BundleSpaceItemDecoration;
import device.CountryListAdapter;
import device.CountrySpaceItemDecoration;
import device.DataVoiceIcpNavigator;
import device.DataVoiceIcpViewModel;
import device.DimensionUtils;
import device.FragmentDataVoiceIcpBinding;
import app.locale.LocaleHelper;
import device.OtherCountriesAdapter;
import device.ParentViewModel;
import device.ViewModelProvider;

public class DataVoiceIcpAddOnFragment extends BaseFragment implements DataVoiceIcpNavigator {

    /**
     * Argument key for the bundle sequence number to preselect; both factories write it and
     * onViewCreated reads it.
     */
    private static String BUNDLE_IDENTIFIER_KEY = "BUNDLE_IDENTIFIER_TO_SHOW_ORDER_SUMMARY";
    private FragmentDataVoiceIcpBinding mFragmentDataVoiceIcpBinding;
    private DataVoiceIcpViewModel mViewModel;
    private ParentViewModel mParentViewModel;
    private BundleAdapter mBundlesAdapter;
    private OtherCountriesAdapter mOtherCountriesAdapter;
    private BundleSpaceItemDecoration mBundleSpaceItemDecoration;
    /**
     * Hosting activity, cast in onAttach and cleared in onDetach, so it is null whenever the
     * fragment is detached.
     */
    PrepaidBundlesListener listener;

    /**
     * Callbacks the hosting activity must provide; onAttach fails with ClassCastException when it
     * does not.
     */
    public interface PrepaidBundlesListener {
        void displayOffers(Contract contract, String offerId);
        void displayNoCreditAvailable(int buyForTitle, Double buyForNumber, Contract contract, VelroVia bundle, VelroViaType mVelroViaType, int titleId);
        void onVelroViaSelected(Contract contract, VelroVia bundle, VelroViaType velroViaType);
        void showInternationalCallingBundleList(ArrayList<VelroVia> bundleList, double balance, Contract contract, CountryModelLocal countryModelLocal, VelroViaType filterType);
    }

    /**
     * Packs the screen inputs into arguments without country lists. The lists are cast to
     * ArrayList, so callers must pass ArrayList instances or null, or the cast throws
     * ClassCastException. The contract is stored too, but onViewCreated takes the contract from
     * ParentViewModel.
     */
    public static DataVoiceIcpAddOnFragment newInstance(Contract contract, double balance, String filterKey, String bundleID, List<VelroVia> mBundleList, List<VelroViaType> mBundleTypeList) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_CONTRACT", contract);
        bundle.putDouble("BALANCE_KEY", balance);
        bundle.putString("FILTER_KEY", filterKey);
        bundle.putString(BUNDLE_IDENTIFIER_KEY, bundleID);
        bundle.putParcelableArrayList("BUNDLE_LIST", (ArrayList<? extends Parcelable>) mBundleList);
        bundle.putParcelableArrayList("BUNDLES_TYPE_LIST", (ArrayList<? extends Parcelable>) mBundleTypeList);

        DataVoiceIcpAddOnFragment fragment = new DataVoiceIcpAddOnFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same arguments as newInstance plus the country lists. The IDD branch of onViewCreated reads
     * OTHER_COUNTRY_LIST and calls size() on it, so for the IDD filter the other-countries list
     * must be non-null.
     */
    public static DataVoiceIcpAddOnFragment newInstanceWithCountries(Contract contract, double balance, String filterKey, String bundleID, List<VelroVia> mBundleList, List<CountryModelLocal> mCountryList, List<CountryModelLocal> mOtherCountryList, List<VelroViaType> mBundleTypeList) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_CONTRACT", contract);
        bundle.putDouble("BALANCE_KEY", balance);
        bundle.putString("FILTER_KEY", filterKey);
        bundle.putString(BUNDLE_IDENTIFIER_KEY, bundleID);
        bundle.putParcelableArrayList("BUNDLE_LIST", (ArrayList<? extends Parcelable>) mBundleList);
        bundle.putParcelableArrayList("COUNTRY_LIST", (ArrayList<? extends Parcelable>) mCountryList);
        bundle.putParcelableArrayList("OTHER_COUNTRY_LIST", (ArrayList<? extends Parcelable>) mOtherCountryList);
        bundle.putParcelableArrayList("BUNDLES_TYPE_LIST", (ArrayList<? extends Parcelable>) mBundleTypeList);

        DataVoiceIcpAddOnFragment fragment = new DataVoiceIcpAddOnFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data_voice_icp;
    }

    @Override
    public BaseViewModel getViewModel() {
        // Scoped to the parent fragment, so sibling fragments under the same parent get the same
        // instance and its bundle maps. requireParentFragment throws IllegalStateException if this
        // fragment is not nested in another fragment.
        mParentViewModel = new ViewModelProvider(requireParentFragment(), this.viewModelFactory).get(ParentViewModel.class);
        // Scoped to this fragment alone; setting the navigator lets the view model call back into
        // the methods at the end of this class.
        mViewModel = new ViewModelProvider(getViewModelStore(), this.viewModelFactory).get(DataVoiceIcpViewModel.class);
        mViewModel.setNavigator(this);
        return mViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFragmentDataVoiceIcpBinding = (FragmentDataVoiceIcpBinding) getViewDataBinding();

        // Without arguments no list, adapter or spinner listener is set up and the layout stays as
        // inflated.
        if(getArguments() != null) {
            // Contract and both bundle maps come from the shared parent view model rather than
            // from the arguments.
            mViewModel.contract = mParentViewModel.contract;
            mViewModel.balance = getArguments().getDouble("BALANCE_KEY");
            List<VelroVia> mVelroViaList = getArguments().getParcelableArrayList("BUNDLE_LIST");
            mViewModel.bundleTypes = getArguments().getParcelableArrayList("BUNDLES_TYPE_LIST");

            mViewModel.bundlesByType = mParentViewModel.bundlesByType;
            mViewModel.bundlesByFilter = mParentViewModel.bundlesByFilter;

            // Defaults to an empty string, so the TextUtils.isEmpty checks below skip preselection
            // when no id was passed.
            mViewModel.bundleIdToShow = getArguments().getString(BUNDLE_IDENTIFIER_KEY, "");

            // 20 dp spacing between bundle cards. It is kept in a field so the IDD branch can
            // remove it again when the same RecyclerView shows countries.
            mBundleSpaceItemDecoration = new BundleSpaceItemDecoration((int) DimensionUtils.dpToPx(20.0F, mActivity));
            mFragmentDataVoiceIcpBinding.bundlesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mFragmentDataVoiceIcpBinding.bundlesRecyclerView.setItemAnimator(new BundleItemAnimator());
            mFragmentDataVoiceIcpBinding.bundlesRecyclerView.addItemDecoration(mBundleSpaceItemDecoration);

            // A tapped bundle is logged with its name and then handed to the view model.
            mBundlesAdapter = new BundleAdapter(model -> {
                trackEvent("Prepaid Data Bundles", "Prepaid Bundles Screen | Bundles Select", model.getName());
                mViewModel.selectBundle(model);
            }, mActivity, mViewModel.contract);

            mFragmentDataVoiceIcpBinding.bundlesRecyclerView.setAdapter(mBundlesAdapter);

            mFragmentDataVoiceIcpBinding.typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Spinner entries are expected to be VelroViaType items; any other
                    // adapter item type fails this cast.
                    VelroViaType velroViaType = (VelroViaType) parent.getAdapter().getItem(position);
                    trackEvent("Prepaid Data Bundles", "Prepaid Bundles Screen", velroViaType.getDescription());
                    // special_offer and manage_roaming act as actions, not filters. After acting,
                    // the spinner returns to position 0 so the same entry can be chosen again, and
                    // selectPosition(0) keeps the view model in step.
                    if (velroViaType.getEntityPeId().equalsIgnoreCase("special_offer")) {
                        // Analytics label is "Enterprise" only when the session customer type
                        // equals enterprise ignoring case, otherwise "Consumer".
                        trackForAnalytics(mSessionStorage.getCustomerType().equalsIgnoreCase("enterprise") ? "Enterprise" : "Consumer", "CLMS Special Offers",
                                "CLMS Special Offers Popup");
                        if (listener != null) {
                            listener.displayOffers(mViewModel.contract, "");
                        }

                        mFragmentDataVoiceIcpBinding.typeSpinner.setSelection(0);
                        mViewModel.selectPosition(0);
                    }
                    else if (velroViaType.getEntityPeId().equalsIgnoreCase("manage_roaming")) {
                        double balance = mViewModel.balance;
                        Intent intent = new Intent(mActivity, RoamingActivity.class);
                        intent.putExtra(RoamingActivity.EXTRA_CONTRACT, (Parcelable) mViewModel.contract);

                        // A balance of exactly -1.0 is left out of the intent, so RoamingActivity
                        // then receives no balance extra.
                        if (balance != -1.0)
                        intent.putExtra(RoamingActivity.EXTRA_BALANCE, balance);

                        startActivity(intent);

                        mFragmentDataVoiceIcpBinding.typeSpinner.setSelection(0);
                        mViewModel.selectPosition(0);
                    }
                    else
                    mViewModel.selectPosition(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Builds a filter type from the raw key with a localized description; keys not listed
            // leave the description unset. FILTER_KEY must be non-null, because switching on a
            // null String throws NullPointerException.
            String filterKey = getArguments().getString("FILTER_KEY");
            VelroViaType velroViaType = new VelroViaType();
            velroViaType.setEntityPeId(filterKey);
            switch (velroViaType.getEntityPeId()) {
                case "DATA":
                    velroViaType.setDescription(getString(R.string.bundle_data));
                    break;
                case "VOICE":
                    velroViaType.setDescription(getString(R.string.key345));
                    break;
                case "FNF":
                    velroViaType.setDescription(getString(R.string.fnf));
                    break;
                case "DATA+VOICE":
                    velroViaType.setDescription(getString(R.string.data_and_voice));
                    break;
                case "IDD":
                    velroViaType.setDescription(getString(R.string.idd));
                    break;
                case "VOICE+DATA":
                    velroViaType.setDescription(getString(R.string.voice_data));
                    break;
                case "manage_roaming":
                    velroViaType.setDescription(getString(R.string.key99));
                    break;
            }
            // filterKey and filterType feed the preselection loops below.
            mViewModel.filterKey = filterKey;
            mViewModel.filterType = velroViaType;

            List<CountryModelLocal> mCountryList = getArguments().getParcelableArrayList("COUNTRY_LIST");
            String filter = getArguments().getString("FILTER_KEY");
            List<CountryModelLocal> mOtherCountryList = getArguments().getParcelableArrayList("OTHER_COUNTRY_LIST");
            // IDD branch: an optional country grid sits in spinnerLayout, and the bundles
            // RecyclerView is reused for the other-countries list. It returns early so the bundle
            // list logic after it never runs. Both adapters send the chosen country to
            // selectCountry.
            if (filter.equalsIgnoreCase("IDD")) {
                if (mCountryList != null && mCountryList.size() > 0) {
                    CountryListAdapter adapter = new CountryListAdapter(countryModel -> mViewModel.selectCountry(countryModel), mActivity);
                    mFragmentDataVoiceIcpBinding.countriesRecyclerView.addItemDecoration(new CountrySpaceItemDecoration((int) DimensionUtils.dpToPx(16.0F, requireActivity())));
                    mFragmentDataVoiceIcpBinding.countriesRecyclerView.setAdapter(adapter);
                    // The adapter's items field is replaced directly, so notifyDataSetChanged is
                    // needed to redraw it.
                    adapter.items = mCountryList;
                    adapter.notifyDataSetChanged();
                    mFragmentDataVoiceIcpBinding.spinnerLayout.setVisibility(View.VISIBLE);
                }

                // Card spacing is dropped because this RecyclerView now lists countries rather
                // than bundles.
                mFragmentDataVoiceIcpBinding.bundlesRecyclerView.removeItemDecoration(mBundleSpaceItemDecoration);

                // Created only once per fragment instance, so the Arabic-language flag is fixed
                // when the adapter is first built.
                if (mOtherCountriesAdapter == null) {
                    final boolean isArabicLanguage = "ar".equalsIgnoreCase(LocaleHelper.getLanguageCode(mContext));
                    // A null country is ignored; the callback's return value is always null.
                    mOtherCountriesAdapter = new OtherCountriesAdapter(isArabicLanguage, countryModelLocal -> {
                        if (countryModelLocal != null) {
                            mViewModel.selectCountry(countryModelLocal);
                        }
                        return null;
                    }, false);
                }

                mFragmentDataVoiceIcpBinding.bundlesRecyclerView.setAdapter(mOtherCountriesAdapter);
                mOtherCountriesAdapter.setItems(mOtherCountryList);
                mFragmentDataVoiceIcpBinding.bundlesRecyclerView.setVisibility(View.VISIBLE);
                mFragmentDataVoiceIcpBinding.noBundlesView.setVisibility(View.INVISIBLE);

                // Section and its title are hidden when there are no other countries.
                mFragmentDataVoiceIcpBinding.otherCountriesView.setVisibility(mOtherCountryList.size() > 0 ? View.VISIBLE : View.GONE);
                mFragmentDataVoiceIcpBinding.countriesTitle.setVisibility(mOtherCountryList.size() > 0 ? View.VISIBLE : View.GONE);
                return;
            }

            // Non-IDD filters never show the country grid container.
            mFragmentDataVoiceIcpBinding.spinnerLayout.setVisibility(View.GONE);

            if (mVelroViaList != null && mVelroViaList.size() > 0) {
                mFragmentDataVoiceIcpBinding.bundlesRecyclerView.setVisibility(View.VISIBLE);
                mFragmentDataVoiceIcpBinding.noBundlesView.setVisibility(View.INVISIBLE);
                // Sorts the argument list in place with BundleComparator before handing it to the
                // adapter.
                Collections.sort(mVelroViaList, new DataVoiceIcpViewModel.BundleComparator());
                mBundlesAdapter.items = mVelroViaList;
                mBundlesAdapter.notifyDataSetChanged();

                // Select the bundle whose id was passed in, if it belongs to the current filter
                if(mViewModel.bundlesByType != null && !mViewModel.bundlesByType.isEmpty() && !TextUtils.isEmpty(mViewModel.bundleIdToShow) && mViewModel.filterType !=null) {
                    // First path: find the key in bundlesByType whose entityPeId matches filterKey
                    // ignoring case, then a bundle in it whose sequence number equals
                    // bundleIdToShow. The bundle is selected only if bundleTypes also holds a type
                    // with that entityPeId. Example: filterKey "DATA" and id "123" match key
                    // "data" and bundle "123", if bundleTypes lists "DATA". bundleTypes must be
                    // non-null here.
                    for (VelroViaType velroViaTypeKey : mViewModel.bundlesByType.keySet()) {
                        if ((velroViaTypeKey.getEntityPeId().equalsIgnoreCase(mViewModel.filterKey)) && mViewModel.bundlesByType.get(velroViaTypeKey) != null && !mViewModel.bundlesByType.get(velroViaTypeKey).isEmpty()) {
                            for (VelroVia b : mViewModel.bundlesByType.get(velroViaTypeKey)) {
                                if(b.getBundleSeqNum().equalsIgnoreCase(mViewModel.bundleIdToShow)) {
                                    for (VelroViaType type : mViewModel.bundleTypes) {
                                        if (type.getEntityPeId().equalsIgnoreCase(velroViaTypeKey.getEntityPeId())) {
                                            // Cleared before selecting, so later iterations of
                                            // these loops compare against an empty id rather than
                                            // the original one.
                                            mViewModel.bundleIdToShow = "";
                                            mViewModel.selectBundle(b);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                else if(!TextUtils.isEmpty(mViewModel.bundleIdToShow) && mViewModel.bundlesByFilter != null && !mViewModel.bundlesByFilter.isEmpty()) {
                    // Fallback when bundlesByType is null or empty (filterType is always set
                    // above): the same match, using bundlesByFilter keyed by the filter string
                    // itself.
                    for (String keyType : mViewModel.bundlesByFilter.keySet()) {
                        if (keyType.equalsIgnoreCase(mViewModel.filterKey) && mViewModel.bundlesByFilter.get(keyType) != null && !mViewModel.bundlesByFilter.get(keyType).isEmpty()) {
                            for (VelroVia b : mViewModel.bundlesByFilter.get(keyType)) {
                                if(b.getBundleSeqNum().equalsIgnoreCase(mViewModel.bundleIdToShow)) {
                                    for (VelroViaType type : mViewModel.bundleTypes) {
                                        if (type.getEntityPeId().equalsIgnoreCase(keyType)) {
                                            mViewModel.bundleIdToShow = "";
                                            mViewModel.selectBundle(b);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // With no bundles the empty-state view replaces the list; INVISIBLE keeps the
                // list's layout space.
                mFragmentDataVoiceIcpBinding.bundlesRecyclerView.setVisibility(View.INVISIBLE);
                mFragmentDataVoiceIcpBinding.noBundlesView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement PrepaidBundlesListener; the cast failure is rethrown as
        // a new ClassCastException with a message.
        try {
            listener = (PrepaidBundlesListener) context;
        } catch (ClassCastException castException) {
            throw new ClassCastException("Activity should implement ListPrepaidBundlesListener interface");
        }
    }

    @Override
    public void onDetach() {
        // Cleared before the base detach, so callbacks arriving afterward find no listener.
        listener = null;
        super.onDetach();
    }

    @Override
    public final void showInternationalCallingBundleList(ArrayList<VelroVia> list, CountryModelLocal selectedCountry, VelroViaType type) {
        // Adds the view model's balance and contract to the selected country's bundle list before
        // passing it on.
        if(listener != null)
        listener.showInternationalCallingBundleList(list, mViewModel.balance, mViewModel.contract, selectedCountry, type);
    }

    @Override
    public final void onNoCreditAvailable(int buyForTitle, Double buyForNumber, Contract buyForContract, VelroVia buyForBundle, VelroViaType mVelroViaType) {
        // Forwards the no-credit details and passes 1 as the final titleId argument.
        if(listener != null)
           listener.displayNoCreditAvailable(buyForTitle, buyForNumber, buyForContract, buyForBundle, mVelroViaType, 1);
    }

    @Override
    public final void onVelroViaSelected(Contract contract, VelroVia bundle, VelroViaType bundleType) {
        // Forwards the selected bundle to the activity only while one is attached.
        if(listener != null)
        listener.onVelroViaSelected(contract, bundle, bundleType);
    }

    @Override
    public void showError(String errorTitle, String error, String endPoint) {
        // Logs the error title, wraps the message and endpoint in an ErrorInfo, and passes it to
        // the showError(ErrorInfo) overload.
        trackEvent("Prepaid Data Bundles", "Prepaid Bundles Screen", "Error | " + errorTitle);
        ErrorInfo errorInfo = new ErrorInfo(1);
        errorInfo.setMessage(error);
        errorInfo.setApiEndPoint(endPoint);
        showError(errorInfo);
    }
}
