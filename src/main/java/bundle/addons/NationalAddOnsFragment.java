/*
 * Shows national postpaid add-on bundles from NationalAddOnsViewModel in a PostPaidBundleAdapter
 * list filtered by one of three category tabs. createViewModel fills the view model from the
 * fragment arguments. onViewCreated then wires the header, builds the adapter and tab listeners,
 * and opens the data-and-voice tab. Every tab tap goes through filterBundles, which repaints the
 * tab borders, refills the list with bundles of the matching offer category, falls back to the
 * data tab when the data-and-voice or voice tab is empty, and dims empty tabs. A selected bundle
 * is forwarded, with the account type, contract and service flag, to the host captured in
 * onAttach.
 */
package bundle.addons;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base2.BaseFragment2;
import app.base2.BaseViewModel;
import app.bundles.postpaid.PostPaidBundleAdapter;
import app.contract.events.DataBundleSelectionListener;
import app.databinding.ContentBinding;
import app.locale.LocaleHelper;
import app.ui.theme.ThemeResources;
import app.util2.AppUtils2;

import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Contract;
import lanmetec.duapp.datamodels.models.databundle.EligibleDataBundleResponse;
import lanmetec.duapp.datamodels.models.databundle.PostPaidBundleHolder;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists national add-on bundles under three tabs: subtitleTextView is data-and-voice,
 * descriptionTextView is data, pageTitleTextView is voice.
 */
public class NationalAddOnsFragment extends BaseFragment2 implements BundleSelectionListener {

    /**
     * Hosting activity, set by onAttach; onBundleSelected calls it without a null check.
     */
    public DataBundleSelectionListener  listener;
    public PostPaidBundleAdapter adapter;
    public List<EligibleDataBundleResponse.PostPaidDataBundle> bundles = new ArrayList<>();
    /**
     * Alpha for a tab with no bundles of its category versus one with bundles; updateTabAlpha
     * casts both to float.
     */
    public double inactiveAlpha = 0.4;
    public double activeAlpha =  0.9;


    /**
     * Does nothing when the fragment has no host activity.
     */
    private void onBackClicked(View view) {
        BaseActivity activity = hostActivity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    private void onDataVoiceClicked(View v) {
        filterBundles("DATAVOICE");
    }

    private void onDataClicked(View v) {
        filterBundles("DATA");
    }

    private void onVoiceClicked(View view) {
        filterBundles("VOICE");
    }

    /**
     * Picks the Arabic or English page of the bundles site from the current locale and opens it in
     * a browser.
     */
    private void onLearnMoreClicked(View view) {
        String url = LocaleHelper.isArabic(getContext()) ? "https://www.telco.example/ar/personal/mobile/data/databundles" :  "https://www.telco.example/personal/mobile/data/databundles";
        openUrlInBrowser(url);
    }

    public static NationalAddOnsFragment newInstance(Bundle bundle) {
        NationalAddOnsFragment fragment = new NationalAddOnsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Categories are compared with exact, case-sensitive equals, so only DATA, DATAVOICE and VOICE
     * match, and bundles with a null offer category never appear in any tab.
     */
    public final void filterBundles(String code) {
        updateTabBackgrounds(code);
        // The list is emptied and redrawn before refilling, so bundles from the previous tab never
        // stay visible.
        adapter.clearBundles();
        adapter.notifyDataSetChanged();
        boolean isDataVoiceBundleFound = false;
        boolean isVoiceBundleFound = false;
        boolean isDataBundleFound = false;
        if(viewModel.bundles.size() != 0) {
            for (EligibleDataBundleResponse.PostPaidDataBundle bundle : viewModel.bundles) {
                switch (code ) {
                    case "DATA":
                        if (bundle.getOfferCate() != null && bundle.getOfferCate().equals("DATA")) {
                            adapter.addBundle(bundle);
                        }
                        break;
                    case "DATAVOICE":
                        if (bundle.getOfferCate() != null && bundle.getOfferCate().equals("DATAVOICE")) {
                            adapter.addBundle(bundle);
                        }
                        break;
                    case "VOICE":

                        if (bundle.getOfferCate() != null && bundle.getOfferCate().equals("VOICE")) {
                            adapter.addBundle(bundle);
                        }
                        break;
                    default:
                        break;
                }

                // The found flags are gathered over all bundles whatever the selected code, so
                // they describe every tab, not just the one being shown.
                if(bundle.getOfferCate() != null && bundle.getOfferCate().equals("DATAVOICE")) {
                    isDataVoiceBundleFound = true;
                } else if(bundle.getOfferCate() != null && bundle.getOfferCate().equals("DATA")){
                    isDataBundleFound = true;
                } else if(bundle.getOfferCate() != null && bundle.getOfferCate().equals("VOICE")){
                    isVoiceBundleFound = true;
                }
            }
        }
        // Fall back to the data tab when the requested category has no bundles
        if (!isDataVoiceBundleFound && code.equals("DATAVOICE") ){
            // The recursion stops after one step because the DATA call never falls back further,
            // and an empty DATA tab simply stays empty. Example: with only DATA and VOICE bundles,
            // the initial DATAVOICE call lists nothing and calls itself with DATA. That call
            // highlights and fills the data tab. Both calls then set data and voice to 0.9 and
            // data-and-voice to 0.4.
            filterBundles("DATA");
        }
        if (!isVoiceBundleFound && code.equals("VOICE") ){
            filterBundles("DATA");
        }
        // Also runs after a fallback, but with the same flags, so the final alpha is unchanged.
        updateTabAlpha(isDataBundleFound, isVoiceBundleFound,isDataVoiceBundleFound);
    }

    public final void setupHeader() {
        binding.pageTitleInclude.backButton.setOnClickListener(this::onBackClicked);
        binding.pageTitleInclude.titleText.setVisibility(View.VISIBLE);
        binding.pageTitleInclude.subtitleText.setVisibility(View.VISIBLE);

        binding.pageTitleInclude.titleText.setText(getString(R.string.key143));
        // Reads the contract's MSISDN, so viewModel.contract must already be set here; it comes
        // only from the contract argument.
        binding.pageTitleInclude.subtitleText.setText(getString(R.string.speed_check_mobile) + ": " + viewModel.contract.getMSISDN());

    }

    public final void setupListeners() {
        // The adapter is created here, so setupListeners must run before any filterBundles call;
        // the fragment itself receives the row selections.
        adapter =  new PostPaidBundleAdapter(appContext, this);
        binding.itemsRecyclerView.setAdapter(adapter);
        binding.subtitleTextView.setOnClickListener(this::onDataVoiceClicked);
        binding.descriptionTextView.setOnClickListener(this::onDataClicked);
        binding.pageTitleTextView.setOnClickListener(this::onVoiceClicked);
        binding.footerTextView.setOnClickListener(this::onLearnMoreClicked);
    }

    public ContentBinding binding;
    public NationalAddOnsViewModel viewModel;


    @Override
    public int getBindingVariableId() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.national_add_ons_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // binding must be assigned before setupHeader, setupListeners and filterBundles, which all
        // reach views through it; the data-and-voice tab opens first and falls back to data when
        // it has no bundles.
        binding = (ContentBinding) getBinding();

        setupHeader();
        setupListeners();
        filterBundles("DATAVOICE");


    }

    @Override
    public BaseViewModel createViewModel() {

        // The view model is scoped to this fragment's ViewModelStore and created with component as
        // the factory.
        viewModel = new ViewModelProvider(getViewModelStore(), component).get(NationalAddOnsViewModel.class);
        final Bundle arguments = getArguments();
        // Without arguments the view model keeps its empty bundle list and null contract; with
        // them, the holder and contract are cast from parcelables, and is_service_active reads as
        // false when absent.
        if (arguments != null) {
            viewModel.setBundleHolder((PostPaidBundleHolder)arguments.getParcelable("bundle_holder"));
            viewModel.setContract((Contract)arguments.getParcelable("contract"));
            viewModel.setServiceActive(arguments.getBoolean("is_service_active"));
        }
        viewModel.setView(this);
        return viewModel;
    }


    @Override
    public void onPlaceholderClick() {

    }

    @Override
    public void onBundleSelected(EligibleDataBundleResponse.PostPaidDataBundle bundle, boolean isMBB) {
        // The account type name is derived from the current user code in repository and sent to
        // the host together with the contract and the service flag stored in the view model.
        String type = AppUtils2.getAccountTypeName(repository.getCurrentUserCode());
        listener.onDataBundleSelected(type,viewModel.contract,bundle,isMBB,viewModel.serviceActive);
    }

    @Override
    public void onResultIgnored(String errCode, String msg, String apiEndPoint) {
        // Clears the progress state, then shows the failure as an error-type ErrorInfo carrying
        // the code, message and endpoint.
        resetProgress(null);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(errCode);
        errorInfo.setMessage(msg);
        errorInfo.setApiEndPoint(apiEndPoint);
        showError2(errorInfo);
    }

    /**
     * Each tab gets activeAlpha (0.9) when its category has at least one bundle, and inactiveAlpha
     * (0.4) otherwise.
     */
    public final void updateTabAlpha(Boolean isDataBundleExists, Boolean isVoiceBundleExists, Boolean isDataVoiceBundleExists) {
        if (!isDataBundleExists) {
            binding.descriptionTextView.setAlpha((float) inactiveAlpha);
        } else {
            binding.descriptionTextView.setAlpha((float) activeAlpha);
        }
        if (!isVoiceBundleExists) {
            binding.pageTitleTextView.setAlpha((float) inactiveAlpha);
        } else {
            binding.pageTitleTextView.setAlpha((float) activeAlpha);
        }
        if (!isDataVoiceBundleExists) {
            binding.subtitleTextView.setAlpha((float) inactiveAlpha);
        } else {
            binding.subtitleTextView.setAlpha((float) activeAlpha);
        }
    }

    /**
     * The selected tab gets the pink border and the other two get grey; any code other than DATA
     * or VOICE highlights the data-and-voice tab.
     */
    public final void updateTabBackgrounds(String bundle) {
        switch (bundle ) {
            case "DATA":
                binding.subtitleTextView.setBackground(ThemeResources.getDrawable(appContext, R.drawable.full_radius_grey_border_small_bg));
                binding.descriptionTextView.setBackground(ThemeResources.getDrawable(appContext, R.drawable.full_radius_pink_border_small_bg));
                binding.pageTitleTextView.setBackground(ThemeResources.getDrawable(appContext, R.drawable.full_radius_grey_border_small_bg));
                break;
            case "VOICE":
                binding.subtitleTextView.setBackground(ThemeResources.getDrawable(appContext, R.drawable.full_radius_grey_border_small_bg));
                binding.descriptionTextView.setBackground(ThemeResources.getDrawable(appContext, R.drawable.full_radius_grey_border_small_bg));
                binding.pageTitleTextView.setBackground(ThemeResources.getDrawable(appContext, R.drawable.full_radius_pink_border_small_bg));
                break;
            default:
                binding.subtitleTextView.setBackground(ThemeResources.getDrawable(appContext, R.drawable.full_radius_pink_border_small_bg));
                binding.descriptionTextView.setBackground(ThemeResources.getDrawable(appContext, R.drawable.full_radius_grey_border_small_bg));
                binding.pageTitleTextView.setBackground(ThemeResources.getDrawable(appContext, R.drawable.full_radius_grey_border_small_bg));
                break;
        }

    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The host context must implement DataBundleSelectionListener; if it does not, attaching
        // fails with a new ClassCastException carrying a fixed message.
        try {
            listener = (DataBundleSelectionListener) activity;
        } catch (ClassCastException castException) {
            /** The hosting activity does not implement the events,
             * ClassCastException is thrown.
             */
            throw new ClassCastException("Activity should implement OnLocalDataBundleSummary interface");
        }
    }
}
